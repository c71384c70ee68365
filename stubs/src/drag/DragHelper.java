// Stand-in for androidx.customview's ViewDragHelper: drags a captured view sideways by touch and settles it.
package drag;

import android.view.MotionEvent;
import android.view.View;

public class DragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    public final DragCallback callback;
    private View captured;
    private int finalLeft;
    private int finalTop;
    private float lastX;
    private long lastTime;
    private float xVelocity;

    public DragHelper(DragCallback callback) {
        this.callback = callback;
    }

    /** Feeds a touch on the view; true while a pointer holds it. */
    public boolean processTouchEvent(View view, MotionEvent event) {
        int pointerId = event.getPointerId(event.getActionIndex());
        float x = event.getRawX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!callback.tryCaptureView(view, pointerId)) {
                    return captured != null;
                }
                captured = view;
                xVelocity = 0f;
                callback.onViewCaptured(view, pointerId);
                callback.onViewDragStateChanged(STATE_DRAGGING);
                break;
            case MotionEvent.ACTION_MOVE:
                if (captured == null) {
                    return false;
                }
                // Only the horizontal clamp is asked and the view never moves vertically while
                // dragged; ViewDragHelper also calls clampViewPositionVertical.
                int left = callback.clampViewPositionHorizontal(view, view.getLeft() + Math.round(x - lastX));
                view.offsetLeftAndRight(left - view.getLeft());
                callback.onViewPositionChanged(view, left, view.getTop());
                long time = event.getEventTime() - lastTime;
                xVelocity = time > 0 ? (x - lastX) * 1000f / time : 0f;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (captured == null) {
                    return false;
                }
                callback.onViewReleased(view, xVelocity, 0f);
                break;
            default:
                break;
        }
        lastX = x;
        lastTime = event.getEventTime();
        return true;
    }

    /** Starts moving the captured view to (left, top); true while it must keep settling. */
    public boolean settleCapturedViewAt(int left, int top) {
        // Nothing checks that this runs inside onViewReleased, where ViewDragHelper throws
        // IllegalStateException when it does not.
        finalLeft = left;
        finalTop = top;
        callback.onViewDragStateChanged(STATE_SETTLING);
        return continueSettling();
    }

    /** Moves the captured view half way on to where it settles; true while it is not there yet. */
    public boolean continueSettling() {
        View view = captured;
        int dx = finalLeft - view.getLeft();
        int dy = finalTop - view.getTop();
        // Halves the gap on each call instead of following a Scroller over time as ViewDragHelper
        // does.
        view.offsetLeftAndRight(Math.abs(dx) > 1 ? dx / 2 : dx);
        view.offsetTopAndBottom(Math.abs(dy) > 1 ? dy / 2 : dy);
        callback.onViewPositionChanged(view, view.getLeft(), view.getTop());
        if (view.getLeft() != finalLeft || view.getTop() != finalTop) {
            return true;
        }
        captured = null;
        callback.onViewDragStateChanged(STATE_IDLE);
        return false;
    }
}
