// Stand-in for AppCompat's ActionMenuPresenter: binds action item views and opens an item's submenu in a popup.
package androidx.appcompat.widget;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

import app.menu.ItemInvoker;
import app.menu.MenuItemImpl;
import app.menu.MenuPopupHelper;

public class ActionMenuPresenter implements ItemInvoker {
    /** The view holding the action items; submenus drop from it. */
    public final View menuView;
    /** The popup of the submenu opened last. */
    public MenuPopupHelper actionButtonPopup;

    public ActionMenuPresenter(View menuView) {
        this.menuView = menuView;
    }

    public void bindItemView(MenuItemImpl item, ActionMenuItemView view) {
        view.itemData = item;
        view.itemInvoker = this;
        view.popupCallback = new ActionMenuPopupCallback(this);
    }

    /** An item with a submenu opens it in a popup; any other item is not handled here. */
    @Override
    public boolean invokeItem(MenuItemImpl item) {
        if (item.subMenu == null) {
            return false;
        }
        actionButtonPopup = new MenuPopupHelper(menuView.getContext(), item.subMenu, menuView, false);
        actionButtonPopup.showAtPosition(0, 0, false, false);
        return true;
    }
}
