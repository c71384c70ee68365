/*
 * Robolectric tests of the support action mode. The first checks that the wrapper from
 * startSupportActionMode forwards to an ActionMode.Callback and that ending it tears down the
 * delegate's state. The second checks that the hider ends a mode and restores the bar container.
 * The shared callback appends one letter per call to log, so the order of calls can be checked as
 * a string.
 */
package app.actionbar;

import static org.junit.Assert.*;

import actionmode.ActionModeSession;
import android.app.Activity;
import android.view.*;
import android.widget.PopupWindow;
import androidx.appcompat.widget.*;
import app.menu.MenuBuilder;
import callbacks.ModeCallbackAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActionModeTest {
    String log = "";
    int layouts;

    /**
     * The callback logs c on create (adding item 7), p on prepare, i plus the item id on a click,
     * and d on destroy.
     */
    ActionMode.Callback callback = new ActionMode.Callback() {
        public boolean onCreateActionMode(ActionMode m, Menu u) {
            log += "c";
            u.add(0, 7, 0, "x");
            return true;
        }

        public boolean onPrepareActionMode(ActionMode m, Menu u) {
            log += "p";
            return true;
        }

        public boolean onActionItemClicked(ActionMode m, MenuItem i) {
            log += "i" + i.getItemId();
            return true;
        }

        public void onDestroyActionMode(ActionMode m) {
            log += "d";
        }
    };

    @Test
    public void wrapperForwardsThenTearsDown() {
        DelegateHost d = Robolectric.setupActivity(ActivityHolder.class).getDelegate();
        d.ensureSubDecor();
        View bar = new View(d.window.getContext());
        d.contentParent.addView(bar);
        d.fadeTarget = bar;
        // The helper logs o and the hide runnable logs h. The expected "cpi7do" has no h, so the
        // pending hide must never run, even though the looper is advanced far past its 9 ms delay.
        d.actionModeHelper = () -> log += "o";
        d.pendingHide = new PopupWindow();
        d.hideRunnable = () -> log += "h";
        d.window.getDecorView().postDelayed(d.hideRunnable, 9);
        d.startSupportActionMode(callback).getMenu().performIdentifierAction(7, 0);
        d.endSupportActionMode();
        // The fade-out is still running right after the mode ends; advancing the looper lets it
        // finish and clear the references.
        assertNotNull(d.fadeAnimation);
        ShadowLooper.idleMainLooper(999);
        assertEquals("cpi7do", log);
        assertTrue(d.actionMode == null && d.fadeAnimation == null);
        assertTrue(bar.getVisibility() == View.GONE && bar.getAlpha() == 0);
    }

    @Test
    public void hiderEndsModeThenRelaysOut() {
        Activity a = Robolectric.setupActivity(Activity.class);
        ActionBarOverlayLayout o = new ActionBarOverlayLayout(a);
        // The subclass counts requestLayout calls, so the test can see that showing again triggers
        // a new layout.
        ActionBarContainer c = new ActionBarContainer(a) {
            public void requestLayout() {
                super.requestLayout();
                layouts++;
            }
        };
        View content = new View(a);
        o.addView(content);
        // The container is added with full width and a height of 50.
        o.addView(c, -1, 50);
        a.setContentView(o);
        ShadowLooper.idleMainLooper(999);
        WindowHost h = new WindowHost(o, c, content);
        ModeCallbackAdapter cb = new ModeCallbackAdapter(callback);
        h.hideThenFinish(new ActionModeSession(a, new MenuBuilder(a), cb), cb);
        ShadowLooper.idleMainLooper(999);
        // Only the destroy callback is expected, because this mode was never created through the
        // callback.
        assertEquals("d", log);
        assertTrue(content.getTranslationY() == 0 && c.getTranslationY() == 0 && c.getVisibility() == View.GONE);
        // Focus handling on the container is expected to be back at FOCUS_AFTER_DESCENDANTS.
        assertEquals(ViewGroup.FOCUS_AFTER_DESCENDANTS, c.getDescendantFocusability());
        assertTrue(h.actionModeCallback == null && h.actionModeInstance == null && h.currentAnimator == null);
        h.show();
        // The count is reset after show, so only layouts during the following idle are counted.
        layouts = 0;
        ShadowLooper.idleMainLooper(999);
        assertTrue(layouts > 0 && h.currentAnimator == null);
    }
}
