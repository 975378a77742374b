package b.c.b.b.z;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.navigation.NavigationView;

/**
 * Forwards menu item selections to the NavigationView's item selected listener.
 */
public class a_2 implements MenuBuilder.Callback {
    public final NavigationView b;

    public a_2(NavigationView navigationView) {
        this.b = navigationView;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Read on every selection, so a listener set after construction is still used; with none
        // set this returns false.
        NavigationView.a_2 listener = this.b.i;
        return listener != null && listener.a(item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }
}
