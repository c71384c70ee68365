// Stand-in for Material's SwipeDismissBehavior.SettleRunnable: settles a released view frame by frame; a dismissed one is then hidden.
package androidx.lifecycle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import viewcompat.ViewCompat;

public final class j0_2 implements Runnable {
    private final SwipeDismissBehavior behavior;
    private final View view;
    private final boolean dismissed;

    public j0_2(SwipeDismissBehavior behavior, View view, boolean dismissed) {
        this.behavior = behavior;
        this.view = view;
        this.dismissed = dismissed;
    }

    @Override
    public void run() {
        if (behavior.a.continueSettling()) {
            ViewCompat.postOnAnimation(view, this);
        } else if (dismissed) {
            view.setVisibility(View.GONE);
        }
    }
}
