// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and closes the start drawer, its icon follows the drawer.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.actionbar.ToolbarCompatDelegate;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final ToolbarCompatDelegate toolbarDelegate;
    public final DrawerLayout drawerLayout;
    public final DrawerArrowDrawable arrowDrawable;
    /** Descriptions of the open action (shown while closed) and the close action; 0 means none. */
    public final int openDrawerContentDescRes;
    public final int closeDrawerContentDescRes;
    /** Set once the "navigation icon not visible" warning was logged. */
    public boolean warnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.toolbarDelegate = new ToolbarCompatDelegate(toolbar);
        this.drawerLayout = drawerLayout;
        this.arrowDrawable = new DrawerArrowDrawable(toolbar.getContext());
        // Both descriptions are fixed at 0 in this stub; AppCompat's toggle takes them as
        // constructor arguments.
        this.openDrawerContentDescRes = 0;
        this.closeDrawerContentDescRes = 0;
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
    }

    /** Sets the icon's position: 0 bars, 1 arrow. */
    public void setPosition(float position) {
        // This stub only sets the progress; AppCompat's toggle also mirrors the arrow vertically
        // at positions 0 and 1.
        arrowDrawable.setProgress(Math.min(1.0f, Math.max(0.0f, position)));
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0f);
        toolbarDelegate.setActionBarUpIndicator(arrowDrawable, closeDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0f);
        toolbarDelegate.setActionBarUpIndicator(arrowDrawable, openDrawerContentDescRes);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
