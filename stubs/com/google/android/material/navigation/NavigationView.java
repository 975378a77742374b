// Stand-in for the material library's NavigationView: a vertical panel showing one row per
// visible item of the menu given by the layout attribute app:menu.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import a.b.o.i.g;

public class NavigationView extends LinearLayout {

    /** Told of the item that was selected. */
    public interface a_2 {
        boolean a(MenuItem item);
    }

    public a_2 i;
    private final g menu;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        Menu items = new PopupMenu(context, this).getMenu();
        for (int index = 0; index < attrs.getAttributeCount(); index++) {
            if ("menu".equals(attrs.getAttributeName(index))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(index, 0), items);
            }
        }
        menu = new g(items, new b.c.b.b.z.a_2(this));
        float density = getResources().getDisplayMetrics().density;
        for (int index = 0; index < items.size(); index++) {
            final MenuItem item = items.getItem(index);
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
                    menu.callback.a(menu, item);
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

    public void setNavigationItemSelectedListener(a_2 listener) {
        i = listener;
    }
}
