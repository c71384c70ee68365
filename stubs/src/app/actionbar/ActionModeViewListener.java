// Stand-in for AppCompat's action mode view fade listeners: kind 2 hides the mode's bar when its fade-out ends.
package app.actionbar;

import android.view.View;

import anim.AnimationEndListener;

public final class ActionModeViewListener extends AnimationEndListener {
    public final int kind;
    public final ActionModeCallbackWrapper wrapper;

    public ActionModeViewListener(int kind, ActionModeCallbackWrapper wrapper) {
        this.kind = kind;
        this.wrapper = wrapper;
    }

    @Override
    public void hideAfterAnimation() {
        if (kind == 2) {
            DelegateHost owner = wrapper.owner;
            owner.fadeTarget.setVisibility(View.GONE);
            if (owner.fadeAnimation != null) {
                owner.fadeAnimation.setListener(null);
            }
            owner.fadeAnimation = null;
        }
    }
}
