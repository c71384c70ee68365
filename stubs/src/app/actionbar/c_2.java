// Stand-in for AppCompat's ActionBarDrawerToggle toolbar delegate: sets the toolbar's navigation icon.
package app.actionbar;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public class c_2 {
    public final Toolbar toolbar;

    public c_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** Whether the navigation button can show. */
    public boolean b() {
        return toolbar.getVisibility() == Toolbar.VISIBLE;
    }

    public void e(Drawable icon, int contentDescriptionRes) {
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationContentDescription(contentDescriptionRes);
    }
}
