// Stand-in for the support library's activity base class: hands on to android.app.Activity.
package a.b.k;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class j extends Activity {

    /** The back handling that a screen falls back to when it does not use the back press itself. */
    public final BackDispatcher f = new BackDispatcher();

    /** Makes the toolbar this screen's action bar. */
    public void u(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public class BackDispatcher {
        /** Runs the platform's default back handling. */
        public void a() {
            j.super.onBackPressed();
        }
    }
}
