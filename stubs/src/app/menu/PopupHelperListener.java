// Stand-in for AppCompat's MenuPopupHelper dismiss listener: a dismissed popup dismisses its helper.
package app.menu;

import android.widget.PopupWindow;

public final class PopupHelperListener implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper helper;

    public PopupHelperListener(MenuPopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss() {
        helper.dismiss();
    }
}
