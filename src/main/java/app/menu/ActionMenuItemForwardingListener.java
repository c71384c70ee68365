package app.menu;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.f2_2;

public final class ActionMenuItemForwardingListener extends f2_2 {
    public final ActionMenuItemView item;

    public ActionMenuItemForwardingListener(ActionMenuItemView itemView) {
        super(itemView);
        item = itemView;
    }

    /**
     * Returns null when the item has no callback or the chain yields no popup helper.
     */
    @Override
    public final ShowableMenu b() {
        ItemPopupCallback invoker = item.E;
        MenuPopupHelper popup = null;
        if ((invoker) != null) {

                popup = ((androidx.appcompat.widget.i_2) invoker).a.M;

        }

            return popup == null ? null : popup.getPopup();
    }

    /**
     * True only if the item was invoked and its popup is showing afterwards. A rejected invoke
     * skips the popup lookup.
     */
    @Override
    public final boolean c() {
        boolean result = false;

        ItemInvoker invoker = item.C;
        if (invoker != null && invoker.invokeItem(item.z)) {
            ShowableMenu popup = b();
            if (popup != null && popup.isShowing()) {
                result = true;
            }
        }

        return result;
    }
}
