// Stand-in for the support library's drawer toggle: the toolbar's navigation button opens and
// closes the drawer.
package a.b.k;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDescription;
    private final int closeDescription;

    public c(Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar,
            int openDescription, int closeDescription) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawerLayout.o(Gravity.START)) {
                    drawerLayout.c(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** Sets the navigation button's icon and description for the drawer's current state. */
    public void f() {
        boolean open = drawerLayout.o(Gravity.START);
        toolbar.setNavigationIcon(open ? android.R.drawable.ic_menu_close_clear_cancel
                : android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription(open ? closeDescription : openDescription);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        f();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        f();
    }
}
