/*
 * Handles the end of an action bar container animation, with the behaviour chosen by the kind
 * passed in. For kind 0 it undoes the hide animation's vertical offsets when an overlay is used.
 * It then sets the container to GONE, stops it transitioning, and ends any stored action mode
 * exactly once. For every other kind it only forgets the running animator and asks the container
 * to lay itself out again.
 */
package app.actionbar;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import actionmode.ActionModeCallback;

import anim.AnimationEndListener;

import viewcompat.ViewCompat;

/**
 * Animation end listener for the action bar container. Kind 0 resets the container
 * after it was hidden and ends the pending action mode; other kinds clear the running
 * animator and lay the container out again.
 */
public final class ActionModeHider extends AnimationEndListener {
    /**
     * 0 selects the hide-completion path; every other value takes the default branch.
     */
    public final int kind;
    public final WindowHost host;

    public ActionModeHider(WindowHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void hideAfterAnimation() {
        int kind = this.kind;
        WindowHost owner = this.host;
        switch (kind) {
            case 0: {
                // Translations are reset only when the overlay flag is set and an overlay view
                // exists; the container's translation is reset inside the same check.
                if (owner.hasOverlay) {
                    View overlayView = owner.overlayView;
                    if (overlayView != null) {
                        overlayView.setTranslationY(0.0F);
                        owner.actionBarContainer.setTranslationY(0.0F);
                    }
                }
                // Runs for kind 0 regardless of overlay, so the container ends hidden and no
                // longer marked as transitioning.
                owner.actionBarContainer.setVisibility(View.GONE);
                owner.actionBarContainer.setTransitioning(false);
                owner.currentAnimator = null;
                // The stored callback and mode are ended once, then both are nulled, so a later
                // end event finds nothing to destroy.
                ActionModeCallback callback = owner.actionModeCallback;
                if (callback != null) {
                    callback.onDestroyActionMode(owner.actionModeInstance);
                    owner.actionModeInstance = null;
                    owner.actionModeCallback = null;
                }
                ActionBarOverlayLayout overlayLayout = owner.overlayLayout;
                if (overlayLayout != null) {
                    // Insets are re-requested only when an overlay layout exists, so it can adjust
                    // to the hidden container.
                    ViewCompat.requestApplyInsets(overlayLayout);
                }
                return;
            }
            default: {
                // Visibility and translation stay untouched here; only the animator reference is
                // dropped and layout requested.
                owner.currentAnimator = null;
                owner.actionBarContainer.requestLayout();
                return;
            }
        }
    }
}
