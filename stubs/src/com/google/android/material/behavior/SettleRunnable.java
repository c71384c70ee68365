// Stand-in for Material's SwipeDismissBehavior.SettleRunnable: settles a released view frame by frame; a dismissed one is then hidden.
package com.google.android.material.behavior;

import android.view.View;

import viewcompat.ViewCompat;

public final class SettleRunnable implements Runnable {
    private final SwipeDismissBehavior behavior;
    private final View view;
    private final boolean dismissed;

    public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismissed) {
        this.behavior = behavior;
        this.view = view;
        this.dismissed = dismissed;
    }

    @Override
    public void run() {
        if (behavior.viewDragHelper.continueSettling()) {
            ViewCompat.postOnAnimation(view, this);
        } else if (dismissed) {
            view.setVisibility(View.GONE);
        }
    }
}
