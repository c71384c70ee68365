// Stand-in for AppCompat's ActionMenuItemView: the view of one action item; touches go to its forwarding listener.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.widget.TextView;

import app.menu.ActionMenuItemForwardingListener;
import app.menu.ItemInvoker;
import app.menu.ItemPopupCallback;
import app.menu.MenuItemImpl;

public class ActionMenuItemView extends TextView {
    public ItemPopupCallback popupCallback;
    public ItemInvoker itemInvoker;
    public MenuItemImpl itemData;

    public ActionMenuItemView(Context context) {
        super(context);
        setOnTouchListener(new ActionMenuItemForwardingListener(this));
    }
}
