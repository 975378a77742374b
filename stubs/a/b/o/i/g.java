// Stand-in for the support library's menu builder: holds a framework Menu and the callback that
// its item selections go to.
package a.b.o.i;

import android.view.Menu;
import android.view.MenuItem;

public class g {

    /** Told of the menu's item selections. */
    public interface a_2 {
        boolean a(g menu, MenuItem item);

        void b(g menu);
    }

    public final Menu menu;
    public final a_2 callback;

    public g(Menu menu, a_2 callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
