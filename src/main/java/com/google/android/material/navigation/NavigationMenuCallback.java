/*
 * Hands each selection from the NavigationView's menu to that view's listener field and returns
 * the listener's result as the handled flag. Menu mode changes are ignored.
 */
package com.google.android.material.navigation;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Forwards menu item selections to the NavigationView's item selected listener.
 */
public class NavigationMenuCallback implements MenuBuilder.Callback {
    public final NavigationView navigationView;

    public NavigationMenuCallback(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Read on every selection, so a listener set after construction is still used; with none
        // set this returns false.
        NavigationView.OnNavigationItemSelectedListener listener = this.navigationView.listener;
        return listener != null && listener.onNavigationItemSelected(item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {

    }
}
