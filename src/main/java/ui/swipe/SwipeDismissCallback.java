package ui.swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SettleRunnable;
import com.google.android.material.behavior.SwipeDismissBehavior;

import drag.DragCallback;

import viewcompat.ViewCompat;

/**
 * Drag callback that moves a view sideways, fades it with distance, then settles it either back at
 * its start or one full width away.
 */
public final class SwipeDismissCallback extends DragCallback {
    public final SwipeDismissBehavior swipeBehavior;
    public int originalLeft;
    /**
     * -1 means no pointer holds the view. Only then can any pointer capture it.
     */
    public int activePointerId = -1;

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        // Every offset, fade and clamp later in the drag is measured from this start position.
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // The behavior's flag is set only around the disallow request, so it is true just while
            // that call runs.
            this.swipeBehavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.swipeBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float alphaStartDistance = view.getWidth() * this.swipeBehavior.alphaStartSwipeDistance;
        float alphaEndDistance = view.getWidth() * this.swipeBehavior.alphaEndSwipeDistance;
        // The fade uses distance in either direction. Example: width 200, shares 0.1 and 0.6 give 20
        // and 120, so a 70px offset gives alpha 1 - 50/100 = 0.5.
        float distance = Math.abs(left - this.originalLeft);
        if (distance <= alphaStartDistance) {
            view.setAlpha(1.0f);
        } else {
            if (distance >= alphaEndDistance) {
                view.setAlpha(0.0f);
            } else {
                // The clamp keeps the result within 0..1.
                view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - alphaStartDistance) / (alphaEndDistance - alphaStartDistance))), 1.0f));
            }
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int targetLeft;
        boolean dismiss;
        this.activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior sdb = this.swipeBehavior;
        boolean dismissed = true;
        // A nonzero horizontal fling decides by its direction alone, and the distance dragged is
        // ignored.
        if (xVelocity != 0.0f) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
            int direction = sdb.swipeDirection;
            // With direction 2 every fling dismisses. With 0 or 1, only a fling toward the allowed
            // side does, mirrored under RTL.
            if (direction == 2) {
                dismiss = true;
            } else {
                if (direction != 0) {
                    dismiss = direction == 1 ? isRtl ? xVelocity > 0.0f : xVelocity < 0.0f : false;
                } else if (isRtl) {
                    if (xVelocity >= 0.0f) {
                        dismissed = false;
                    }
                    dismiss = dismissed;
                } else {
                    if (xVelocity <= 0.0f) {
                        dismissed = false;
                    }
                    dismiss = dismissed;
                }
            }
        } else {
            // With no velocity, the view dismisses once the offset reaches a fraction of the
            // width. Example: width 300 and threshold 0.5 give a threshold of 150.
            int offset = view.getLeft() - this.originalLeft;
            int threshold = Math.round(view.getWidth() * sdb.dragDismissThreshold);
            dismiss = Math.abs(offset) >= threshold;
        }
        if (dismiss) {
            // The view goes one width to the left on a leftward fling or when it already sits left
            // of its start. Otherwise it goes one width to the right.
            if (!(xVelocity < 0.0f) && view.getLeft() >= this.originalLeft) {
                targetLeft = this.originalLeft + width;
            } else {
                targetLeft = this.originalLeft - width;
            }
        } else {
            targetLeft = this.originalLeft;
            // dismissed starts true, so it must be cleared here for the follow-up task to see that
            // the view returned.
            dismissed = false;
        }
        // The follow-up runs on the next animation frame, only when settleCapturedViewAt is true.
        if (sdb.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
            SettleRunnable settleTask = new SettleRunnable(sdb, view, dismissed);
            ViewCompat.postOnAnimation(view, settleTask);
        }
    }

    public SwipeDismissCallback(SwipeDismissBehavior sdb) {
        this.swipeBehavior = sdb;
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int capturedPointerId = this.activePointerId;
        // A second pointer cannot take a view that another pointer already holds.
        return (capturedPointerId == -1 || capturedPointerId == pointerId) && this.swipeBehavior.canSwipeDismissView(view);
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final int getViewVerticalDragRange(View view, int top) {
        return view.getTop();
    }

    /**
     * Limits travel to one width from originalLeft. With direction 0 or 1 this is one side only,
     * mirrored under RTL. Otherwise it is both sides.
     */
    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        int minLeft;
        int maxLeft;
        boolean isRtl = ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
        int direction = this.swipeBehavior.swipeDirection;
        if (direction == 0) {
            if (isRtl) {
                minLeft = this.originalLeft - view.getWidth();
            } else {
                minLeft = this.originalLeft;
            }
            if (isRtl) {
                maxLeft = this.originalLeft;
            } else {
                maxLeft = view.getWidth() + this.originalLeft;
            }
        } else if (direction == 1) {
            if (isRtl) {
                minLeft = this.originalLeft;
            } else {
                minLeft = this.originalLeft - view.getWidth();
            }
            if (isRtl) {
                maxLeft = view.getWidth() + this.originalLeft;
            } else {
                maxLeft = this.originalLeft;
            }
        } else {
            minLeft = this.originalLeft - view.getWidth();
            maxLeft = view.getWidth() + this.originalLeft;
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }
}
