// Stand-in for AppCompat's ActionBarDrawerToggle toolbar delegate: sets the toolbar's navigation icon.
package app.actionbar;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public class ToolbarCompatDelegate {
    public final Toolbar toolbar;

    public ToolbarCompatDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** Whether the navigation button can show. */
    public boolean isNavigationVisible() {
        return toolbar.getVisibility() == Toolbar.VISIBLE;
    }

    public void setActionBarUpIndicator(Drawable icon, int contentDescriptionRes) {
        toolbar.setNavigationIcon(icon);
        // A 0 clears the description here; AppCompat's delegate restores the toolbar's original
        // one.
        toolbar.setNavigationContentDescription(contentDescriptionRes);
    }
}
