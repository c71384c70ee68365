/*
 * Robolectric tests for the app.menu popup classes. helper builds a new activity whose only
 * content is a 100×50 anchor view, adds a one-item menu and returns a MenuPopupHelper with the
 * given gravity. shown calls showAtPosition with 300 and 40, and cascades swaps device qualifiers
 * to see which popup type getPopup builds. helper must run before a or anchor is used, and shown
 * before popup is read.
 */
package app.menu;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.view.*;
import android.widget.FrameLayout;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuPresenter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Records callback order: "l" from the dismiss listener and "c" from the presenter callback,
     * so "lc" means the listener ran first.
     */
    String log = "";
    Activity a;
    View anchor;

    MenuPopupHelper helper(int gravity) {
        a = Robolectric.setupActivity(Activity.class);
        // Android ignores an RTL layout direction unless the app declares RTL support, so this
        // flag is what lets the RTL case in popupHelperShiftsAndCascades take effect.
        a.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        FrameLayout f = new FrameLayout(a);
        anchor = new View(a);
        f.addView(anchor, 100, 50);
        a.setContentView(f);
        // Runs the main-thread work queued by setContentView before any popup is built against the
        // anchor.
        ShadowLooper.idleMainLooper();
        MenuBuilder m = new MenuBuilder(a);
        m.add("x");
        MenuPopupHelper p = new MenuPopupHelper(a, m, anchor, false);
        p.gravity = gravity;
        return p;
    }

    MenuPopup shown(MenuPopupHelper p, boolean protect) {
        p.showAtPosition(300, 40, protect, true);
        return p.popup;
    }

    /**
     * Qualifiers are set before helper creates its activity, so the popup is chosen under the new
     * configuration. The change stays in force for the rest of the calling test.
     */
    boolean cascades(String q) {
        RuntimeEnvironment.setQualifiers(q);
        return helper(0).getPopup() instanceof CascadingMenuPopup;
    }

    @Test
    public void popupHelperShowsOnePopupAndDismisses() {
        MenuPopupHelper p = helper(Gravity.END);
        p.overlapAnchor = true;
        p.presenterCallback = (menu, all) -> log += "c";
        p.dismissListener = () -> log += "l";
        MenuPopup u = shown(p, true);
        assertTrue(u instanceof StandardMenuPopup && u.overlapAnchor && u.anchor == anchor && u.showAtTouchPoint);
        assertTrue(p.isShowing() && u == p.getPopup() && u.gravity == Gravity.END);
        // The 240 matches the touch rectangle below, whose centre (200, 40) also sums to 240.
        assertEquals(240, u.horizontalOffset + u.verticalOffset);
        // A 48-pixel square centred on (200, 40): 200 ± 24 across and 40 ± 24 down.
        assertEquals(new Rect(176, 16, 224, 64), u.touchBounds);
        // The window is dismissed directly rather than through the helper, yet both listeners must
        // still fire and the helper's popup must be cleared.
        u.window.dismiss();
        assertEquals("lc", log);
        assertNull(p.popup);
    }

    @Test
    public void popupHelperShiftsAndCascades() {
        assertEquals(300, shown(helper(Gravity.START), true).horizontalOffset);
        // With protect false, no touch bounds are recorded.
        assertNull(shown(helper(Gravity.END), false).touchBounds);
        MenuPopupHelper p = helper(Gravity.START);
        anchor.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // 200 is 100 less than the LTR START result above, and 100 is the width helper gave the
        // anchor.
        assertEquals(200, shown(p, true).horizontalOffset);
        // Of the three configurations tried, only 720×900 dp gets a CascadingMenuPopup.
        assertFalse(cascades("w1000dp-h700dp") || cascades("w700dp-h1000dp"));
        assertTrue(cascades("w720dp-h900dp"));
    }

    @Test
    public void itemPressForwardsWhenInvokedAndShown() {
        // Called only to create activity a and attach anchor to a FrameLayout that the item view
        // can join.
        helper(0);
        ActionMenuItemView v = new ActionMenuItemView(a);
        ((ViewGroup) anchor.getParent()).addView(v);
        ActionMenuPresenter pr = new ActionMenuPresenter(anchor);
        SubMenuBuilder s = new SubMenuBuilder(a);
        s.add("x");
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        pr.bindItemView(new MenuItemImpl(s), v);
        // With an item whose submenu is s, a down touch on the bound view is consumed and opens
        // actionButtonPopup.
        assertTrue(v.dispatchTouchEvent(down) && pr.actionButtonPopup.isShowing());
        pr.bindItemView(new MenuItemImpl(null), v);
        // An item built with null has no submenu, so the same touch is not handled.
        assertFalse(v.dispatchTouchEvent(down));
        pr.actionButtonPopup.popup.window.dismiss();
        v.itemInvoker = item -> true;
        assertFalse(v.dispatchTouchEvent(down));
        pr.bindItemView(new MenuItemImpl(s), v);
        // popupCallback is cleared after rebinding, so even an item with a submenu no longer
        // handles the touch.
        v.popupCallback = null;
        assertFalse(v.dispatchTouchEvent(down));
    }
}
