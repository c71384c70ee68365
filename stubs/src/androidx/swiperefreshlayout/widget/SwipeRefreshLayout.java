// Stand-in for androidx's SwipeRefreshLayout: a layout around one child that refreshes on a downward drag.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A drag that starts with the child at its top and moves down past the touch slop refreshes once.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            if (child == null || !child.canScrollVertically(-1)) {
                // Refresh starts mid-drag once the touch slop is passed, with no spinner; androidx
                // starts it on release past a longer pull distance and shows one.
                refreshing = true;
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
