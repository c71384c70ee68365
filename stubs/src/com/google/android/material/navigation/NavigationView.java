// Stand-in for Material's NavigationView: a vertical list of the items of its app:menu, one checked.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends FrameLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public final Menu menu;
    public final LinearLayout itemViews;
    public OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        itemViews = new LinearLayout(context);
        itemViews.setOrientation(LinearLayout.VERTICAL);
        addView(itemViews);
        // Rows are built once here, so items added to the menu later get none, unlike Material's
        // view.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(context);
            view.setText(item.getTitle());
            view.setPadding(48, 32, 48, 32);
            view.setOnClickListener(v -> {
                if (listener != null && listener.onNavigationItemSelected(item)) {
                    setCheckedItem(item.getItemId());
                }
            });
            itemViews.addView(view);
        }
    }

    /**
     * An id not in the menu unchecks every item; Material's ignores such an id.
     */
    public void setCheckedItem(int id) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setChecked(item.getItemId() == id);
            itemViews.getChildAt(i).setBackgroundColor(item.isChecked() ? Color.LTGRAY : Color.TRANSPARENT);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
