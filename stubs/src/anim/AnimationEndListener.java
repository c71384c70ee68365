// Stand-in for androidx.core's ViewPropertyAnimatorListenerAdapter: told when a view animation ends.
package anim;

public abstract class AnimationEndListener {
    public abstract void hideAfterAnimation();
}
