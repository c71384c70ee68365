// Stand-in for androidx.customview's ViewDragHelper.Callback: decides how a dragged view moves.
package drag;

import android.view.View;

/**
 * Every method is abstract here; in ViewDragHelper.Callback only tryCaptureView is.
 */
public abstract class DragCallback {
    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewCaptured(View view, int pointerId);

    public abstract void onViewPositionChanged(View view, int left, int top);

    public abstract void onViewReleased(View view, float xVelocity, float yVelocity);

    public abstract boolean tryCaptureView(View view, int pointerId);

    public abstract int getViewHorizontalDragRange(View view);

    public abstract int getViewVerticalDragRange(View view, int top);

    public abstract int clampViewPositionHorizontal(View view, int left);
}
