// Stand-in for AppCompat's StandardMenuPopup: a plain menu popup.
package app.menu;

import android.content.Context;
import android.view.View;

public final class StandardMenuPopup extends MenuPopup {
    /**
     * Anchor, menu and overflowOnly are ignored; AppCompat's StandardMenuPopup keeps them.
     */
    public StandardMenuPopup(int styleAttr, int styleRes, Context context, View anchor, MenuBuilder menu,
                             boolean overflowOnly) {
        super(context, styleAttr, styleRes);
    }
}
