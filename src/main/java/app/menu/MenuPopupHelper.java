/*
 * Builds and shows a menu popup on demand for a MenuBuilder anchored to a view. getPopup creates
 * the popup once, choosing a cascading or a standard kind from the display size, and copies the
 * helper's settings into it. showAtPosition then places and shows it, and dismiss drops the cached
 * popup so the next call builds a fresh one.
 */
package app.menu;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.my.maadhaarapp.R;

import viewcompat.ViewCompat;

import java.util.WeakHashMap;

public class MenuPopupHelper {

    public final Context context;

    public final MenuBuilder menu;

    public final int popupStyleAttr;

    public final int defStyleRes;

    public final boolean overflowOnly;

    public View anchorView;

    /**
     * Cached popup; it is null until getPopup first runs and again after dismiss.
     */
    public MenuPopup popup;

    public int gravity = Gravity.START;

    public boolean overlapAnchor;

    public PopupWindow.OnDismissListener dismissListener;

    public PresenterCallback presenterCallback;

    public final PopupHelperListener touchListener = new PopupHelperListener(this);

    public MenuPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly) {
        // Uses the overflow menu style attribute with no default style resource.
        this(R.attr.actionOverflowMenuStyle, 0, context, anchorView, menu, overflowOnly);
    }

    public MenuPopupHelper(int popupStyleAttr, int defStyleRes, Context context, View anchorView, MenuBuilder menu,
                           boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.defStyleRes = defStyleRes;
    }

    public final MenuPopup getPopup() {
        if (popup == null) {
            Context context = this.context;
            Display d =
                    ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay();
            Point displaySize = new Point();
            DisplayHelper.getSize(d, displaySize);
            int smallestWidth = Math.min(displaySize.x, displaySize.y);
            int minSmallestWidthCascading =
                    context.getResources()
                            .getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
            // Cascading submenus need enough room on the smaller screen side. For example, a 1080
            // by 1920 pixel display with a 600 pixel threshold has 1080 ≥ 600 and cascades, while
            // a 500 pixel side falls back to the standard popup.
            boolean enableCascadingSubmenus = smallestWidth >= minSmallestWidthCascading;

            final MenuPopup popup;
            if (enableCascadingSubmenus) {
                popup =
                        new CascadingMenuPopup(
                                this.context,
                                this.anchorView,
                                this.popupStyleAttr,
                                this.defStyleRes,
                                this.overflowOnly);
            } else {
                popup =
                        new StandardMenuPopup(
                                this.popupStyleAttr,
                                this.defStyleRes,
                                this.context,
                                this.anchorView,
                                this.menu,
                                this.overflowOnly);
            }
            // Settings are copied only here, at creation. Later changes to anchorView, gravity,
            // overlapAnchor or presenterCallback do not reach an existing popup until dismiss
            // clears it.
            popup.addMenu(this.menu);
            popup.setListener(touchListener);
            popup.setAnchorView(this.anchorView);
            popup.setCallback(this.presenterCallback);
            popup.setOverlapAnchor(this.overlapAnchor);
            popup.setGravity(this.gravity);
            this.popup = popup;

        }
        return popup;
    }


    public final boolean isShowing() {
        return this.popup != null && this.popup.isShowing();
    }

    /**
     * Only clears the cache and notifies dismissListener; the next getPopup call rebuilds the
     * popup.
     */
    public void dismiss() {
        this.popup = null;
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }
    }

    public final void showAtPosition(int x, int y, boolean protectAgainstClipping, boolean showAtTouchPoint) {
        MenuPopup popup = this.getPopup();
        popup.setShowAtTouchPoint(showAtTouchPoint);
        if (protectAgainstClipping) {
            WeakHashMap viewMap = ViewCompat.viewMap;
            // shift left by the anchor width when the popup is right-aligned
            if ((Gravity.getAbsoluteGravity(this.gravity, ViewCompat.getLayoutDirection(this.anchorView)) & Gravity.HORIZONTAL_GRAVITY_MASK)
                    == Gravity.RIGHT) {
                x -= this.anchorView.getWidth();
            }

            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            float pos = this.context.getResources().getDisplayMetrics().density;
            // The touch area is a 48 dp square centred on the shifted point. At density 2.0,
            // halfSize is 48 px, giving bounds from (x-48, y-48) to (x+48, y+48).
            int halfSize = (int) (48 * pos / 2);
            Rect rect = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
            popup.touchBounds = rect;
        }

        popup.show();
    }
}
