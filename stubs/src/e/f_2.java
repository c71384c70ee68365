// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and closes the start drawer, its icon follows the drawer.
package e;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.actionbar.c_2;

import f.j_2;

public class f_2 implements DrawerLayout.DrawerListener {
    public final c_2 a;
    public final DrawerLayout b;
    public final j_2 c;
    /** Content description resources while the drawer is closed (d) and open (e); 0 means none. */
    public final int d;
    public final int e;
    /** Set once the "navigation icon not visible" warning was logged. */
    public boolean f;

    public f_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.a = new c_2(toolbar);
        this.b = drawerLayout;
        this.c = new j_2(toolbar.getContext());
        this.d = 0;
        this.e = 0;
        toolbar.setNavigationOnClickListener(v -> {
            if (b.isDrawerOpen(Gravity.START)) {
                b.closeDrawer(Gravity.START);
            } else {
                b.openDrawer(Gravity.START);
            }
        });
    }

    /** Sets the icon's position: 0 bars, 1 arrow. */
    public void a(float position) {
        c.setProgress(Math.min(1.0f, Math.max(0.0f, position)));
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        a(slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        a(1.0f);
        a.e(c, e);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        a(0.0f);
        a.e(c, d);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
