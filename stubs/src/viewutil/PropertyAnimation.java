// Stand-in for androidx.core's ViewPropertyAnimatorCompat: a view's property animation (a framework ViewPropertyAnimator).
package viewutil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import anim.AnimationEndListener;

public final class PropertyAnimation {
    private final ViewPropertyAnimator animator;

    public PropertyAnimation(View view) {
        this.animator = view.animate();
    }

    public PropertyAnimation alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public PropertyAnimation translationY(float value) {
        animator.translationY(value);
        return this;
    }

    public void cancel() {
        animator.cancel();
    }

    /** The listener's hideAfterAnimation runs when the animation ends; null removes it. */
    public void setListener(AnimationEndListener listener) {
        // Only the end is forwarded; the ViewPropertyAnimatorCompat listener also gets start and
        // cancel calls.
        animator.setListener(listener == null ? null : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.hideAfterAnimation();
            }
        });
    }
}
