// Stand-in for AppCompat's MenuPopup: a menu's items listed in a framework PopupWindow dropped from an anchor.
package app.menu;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public abstract class MenuPopup implements ShowableMenu {
    public final PopupWindow window;
    public MenuBuilder menu;
    public View anchor;
    public PresenterCallback callback;
    public boolean overlapAnchor;
    public int gravity;
    public boolean showAtTouchPoint;
    public int horizontalOffset;
    public int verticalOffset;
    /** Where the popup grows from, when set. */
    public Rect touchBounds;

    protected MenuPopup(Context context, int styleAttr, int styleRes) {
        this.window = new PopupWindow(context, null, styleAttr, styleRes);
    }

    public void addMenu(MenuBuilder menu) {
        this.menu = menu;
    }

    /** On dismiss the listener is told, then the callback that the menu closed. */
    public void setListener(PopupWindow.OnDismissListener listener) {
        window.setOnDismissListener(() -> {
            listener.onDismiss();
            if (callback != null) {
                callback.onCloseMenu(menu, true);
            }
        });
    }

    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    public void setCallback(PresenterCallback callback) {
        this.callback = callback;
    }

    public void setOverlapAnchor(boolean overlapAnchor) {
        this.overlapAnchor = overlapAnchor;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Stored but never read in this stub; AppCompat uses it to place the popup at the touch point.
     */
    public void setShowAtTouchPoint(boolean showAtTouchPoint) {
        this.showAtTouchPoint = showAtTouchPoint;
    }

    public void setHorizontalOffset(int offset) {
        this.horizontalOffset = offset;
    }

    public void setVerticalOffset(int offset) {
        this.verticalOffset = offset;
    }

    /** Lists the item titles; a tap runs the item and closes the popup. */
    public void show() {
        Context context = anchor.getContext();
        // Every item's title is listed, hidden ones too, with no icons or checks; AppCompat's menu
        // adapter shows only the visible or overflow items.
        ArrayAdapter<CharSequence> titles = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle());
        }
        ListView list = new ListView(context);
        list.setAdapter(titles);
        list.setOnItemClickListener((parent, view, position, id) -> {
            menu.performItemAction(menu.getItem(position), 0);
            window.dismiss();
        });
        window.setContentView(list);
        window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOverlapAnchor(overlapAnchor);
        window.setEpicenterBounds(touchBounds);
        window.showAsDropDown(anchor, horizontalOffset, verticalOffset, gravity);
    }

    @Override
    public boolean isShowing() {
        return window.isShowing();
    }
}
