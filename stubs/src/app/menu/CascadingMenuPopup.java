// Stand-in for AppCompat's CascadingMenuPopup (the menu popup of wide displays): a plain menu popup.
package app.menu;

import android.content.Context;
import android.view.View;

public final class CascadingMenuPopup extends MenuPopup {
    /**
     * Ignores anchor; submenus never cascade here.
     */
    public CascadingMenuPopup(Context context, View anchor, int styleAttr, int styleRes, boolean overflowOnly) {
        super(context, styleAttr, styleRes);
    }
}
