// Stand-in for Material's SwipeDismissBehavior: a view swiped sideways far or fast enough goes away.
package com.google.android.material.behavior;

import android.view.MotionEvent;
import android.view.View;

import drag.DragHelper;

import ui.swipe.SwipeDismissCallback;

/**
 * A View.OnTouchListener here, where Material's is a CoordinatorLayout.Behavior fed by its parent.
 */
public class SwipeDismissBehavior implements View.OnTouchListener {
    /** Drags the view by its SwipeDismissCallback. */
    public final DragHelper viewDragHelper = new DragHelper(new SwipeDismissCallback(this));
    /** True while the behavior asks the view's parent not to take the touch. */
    public boolean requestingDisallowInterceptTouchEvent;
    /** Swipe direction: 0 start to end, 1 end to start, 2 either way. */
    public int swipeDirection = 2;
    /** Share of the width a drag must reach to dismiss. */
    public float dragDismissThreshold = 0.5f;
    /** Shares of the width where the fade starts and ends. */
    public float alphaStartSwipeDistance = 0f;
    public float alphaEndSwipeDistance = 0.5f;

    /** Only a shown view can be swiped. */
    public boolean canSwipeDismissView(View view) {
        // Material's returns true for any view.
        return view.getVisibility() == View.VISIBLE;
    }

    /** Set as the view's touch listener, the behavior drags the view. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return viewDragHelper.processTouchEvent(view, event);
    }
}
