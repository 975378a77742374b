// Stand-in for the material library's NavigationView: a vertical panel showing one row per
// visible item of the menu given by the layout attribute app:menu.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

public class NavigationView extends LinearLayout {

    /** Told of the item that was selected. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public OnNavigationItemSelectedListener listener;
    private final MenuBuilder menu;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        menu = new MenuBuilder(context);
        // The menu attribute is found here by its bare name and attrs must not be null; the
        // material class reads app:menu through its styled attributes.
        for (int index = 0; index < attrs.getAttributeCount(); index++) {
            if ("menu".equals(attrs.getAttributeName(index))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(index, 0), menu);
            }
        }
        menu.setCallback(new NavigationMenuCallback(this));
        float density = getResources().getDisplayMetrics().density;
        // Rows are built only once, so items later hidden, shown or changed are not reflected,
        // unlike the material class, which refreshes its list when the menu changes.
        for (int index = 0; index < menu.size(); index++) {
            final MenuItem item = menu.getItem(index);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextColor(Color.BLACK);
            row.setTextSize(16);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
            row.setCompoundDrawablePadding((int) (16 * density));
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    menu.performItemAction(item, 0);
                }
            });
            addView(row);
        }
    }

    /** Tints the rows' icons; null shows them in their own colours. */
    public void setItemIconTintList(ColorStateList tint) {
        for (int index = 0; index < getChildCount(); index++) {
            Drawable icon = ((TextView) getChildAt(index)).getCompoundDrawablesRelative()[0];
            if (icon != null) {
                icon.mutate().setTintList(tint);
            }
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
