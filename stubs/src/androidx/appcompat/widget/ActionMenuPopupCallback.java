// Stand-in for AppCompat's ActionMenuPresenter.ActionMenuPopupCallback: leads an item view to its presenter's popup.
package androidx.appcompat.widget;

import app.menu.ItemPopupCallback;

/**
 * Has no getPopup, unlike AppCompat's callback.
 */
public final class ActionMenuPopupCallback implements ItemPopupCallback {
    public final ActionMenuPresenter presenter;

    public ActionMenuPopupCallback(ActionMenuPresenter presenter) {
        this.presenter = presenter;
    }
}
