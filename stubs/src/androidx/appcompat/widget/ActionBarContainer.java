// Stand-in for AppCompat's ActionBarContainer: the frame of the action bar.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionBarContainer extends FrameLayout {
    public ActionBarContainer(Context context) {
        super(context);
    }

    /** While the bar moves, its children take no focus. */
    public void setTransitioning(boolean transitioning) {
        setDescendantFocusability(transitioning ? FOCUS_BLOCK_DESCENDANTS : FOCUS_AFTER_DESCENDANTS);
    }
}
