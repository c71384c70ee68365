// Stand-in for AppCompat's ActionMenuPresenter.ActionMenuPopupCallback: leads an item view to its presenter's popup.
package androidx.appcompat.widget;

import app.menu.ItemPopupCallback;

public final class i_2 implements ItemPopupCallback {
    public final ActionMenuPresenter a;

    public i_2(ActionMenuPresenter a) {
        this.a = a;
    }
}
