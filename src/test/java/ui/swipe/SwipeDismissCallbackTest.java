/*
 * Drives SwipeDismissBehavior through its touch listener on a 200×50 view that rests at left 50
 * inside a padded FrameLayout. swipe makes the view visible, lets earlier animation settle, and
 * sends a down at x 0 followed by a move and an up at x and time t. It records the alpha during
 * the drag, settles again, and returns the final left position. The behaviour's swipeDirection
 * field and the view's layout direction are changed between swipes in the same test.
 */
package ui.swipe;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.view.*;
import android.widget.FrameLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissCallbackTest {
    SwipeDismissBehavior b = new SwipeDismissBehavior();
    View v;
    float faded;

    @Before
    public void setUp() {
        Activity a = Robolectric.setupActivity(Activity.class);
        // Without declared RTL support, setLayoutDirection(RTL) would have no effect.
        a.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        FrameLayout f = new FrameLayout(a);
        // The padding puts the view's left at 50. A result of 250 or -150 means it moved a full
        // 200-pixel width right or left.
        f.setPadding(50, 0, 0, 0);
        v = new View(a);
        f.addView(v, 200, 50);
        a.setContentView(f);
        v.setOnTouchListener(b);
    }

    void touch(int action, float x, long t) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, t, action, x, 0, 0));
    }

    // Left once settled; "x": dismissed
    String swipe(float x, long t) {
        v.setVisibility(View.VISIBLE);
        // Advances 999 ms of looper time so any settle animation from the previous swipe has
        // finished.
        ShadowLooper.idleMainLooper(999);
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        touch(MotionEvent.ACTION_MOVE, x, t);
        faded = v.getAlpha();
        touch(MotionEvent.ACTION_UP, x, t);
        ShadowLooper.idleMainLooper(999);
        return v.getLeft() + (v.getVisibility() == View.GONE ? "x " : " ");
    }

    @Test
    public void fadesThenSettlesBackOrAway() {
        assertEquals("50 ", swipe(70, 0));
        // A 70-pixel drag leaves the view at about 0.3 alpha; it returns to 1 once it settles
        // back.
        assertEquals(0.3f, faded, 0.01f);
        assertTrue(v.getAlpha() == 1);
        assertEquals("-150x ", swipe(-120, 0));
        assertTrue(v.getAlpha() == 0);
    }

    @Test
    public void directionAndRtlDecideClampAndFling() {
        // Reading the expected string in order shows the following. A rightward swipe dismisses
        // under the default direction and under 0 in LTR, and under 1 in RTL. A leftward one
        // dismisses under 1 in LTR and under 0 in RTL. The opposite swipes tried settle back at
        // 50.
        String s = swipe(10, 10);
        b.swipeDirection = 0;
        s += swipe(-150, 0) + swipe(10, 10);
        b.swipeDirection = 1;
        s += swipe(10, 10) + swipe(-10, 10);
        v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        s += swipe(-150, 0) + swipe(150, 0) + swipe(10, 10);
        b.swipeDirection = 0;
        assertEquals("250x 50 250x 50 -150x 50 250x 250x -150x ", s + swipe(-10, 10));
    }
}
