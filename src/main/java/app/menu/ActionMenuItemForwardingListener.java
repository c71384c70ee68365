/*
 * Lets a drag that starts on an action menu item flow on into that item's popup.
 * onForwardingStarted invokes the item and reports success only if the popup, reached through the
 * item's popup callback and its presenter, is then showing. getPopup returns null when there is no
 * callback or no popup helper.
 */
package app.menu;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuPopupCallback;
import androidx.appcompat.widget.ForwardingListener;

public final class ActionMenuItemForwardingListener extends ForwardingListener {
    public final ActionMenuItemView item;

    public ActionMenuItemForwardingListener(ActionMenuItemView itemView) {
        super(itemView);
        item = itemView;
    }

    @Override
    public final ShowableMenu getPopup() {
        ItemPopupCallback invoker = item.popupCallback;
        MenuPopupHelper popup = null;
        if ((invoker) != null) {

                popup = ((ActionMenuPopupCallback) invoker).presenter.actionButtonPopup;

        }

            // The helper's getPopup builds the popup on its first call, so this lookup can create
            // the popup.
            return popup == null ? null : popup.getPopup();
    }

    @Override
    public final boolean onForwardingStarted() {
        boolean result = false;

        ItemInvoker invoker = item.itemInvoker;
        if (invoker != null && invoker.invokeItem(item.itemData)) {
            ShowableMenu popup = getPopup();
            if (popup != null && popup.isShowing()) {
                result = true;
            }
        }

        return result;
    }
}
