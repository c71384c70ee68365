/*
 * Passes every action mode callback straight to a delegate, adding owner side effects on prepare
 * and on destroy. Preparing re-requests window insets on the owner's content parent before
 * delegating. Destroying runs the delegate first, then cleans up shared owner state. The cleanup
 * drops a queued hide runnable, replaces any running fade with a fade to zero alpha, tells the
 * optional observer the mode finished, clears the owner's action mode, and re-requests insets
 * before refreshing the owner's compat state.
 */
package app.actionbar;

import android.view.MenuItem;
import android.view.ViewGroup;

import actionmode.ActionModeCallback;
import actionmode.ActionModeSession;

import callbacks.ModeCallbackAdapter;

import menu.MenuModel;

import viewcompat.ViewCompat;
import viewutil.PropertyAnimation;

/**
 * Forwards action mode callbacks to a delegate and tidies up the owner's action mode
 * views when the mode is destroyed.
 */
public final class ActionModeCallbackWrapper implements ActionModeCallback {
    /**
     * Receives every callback first; the wrapper only adds owner bookkeeping around it.
     */
    public final ActionModeCallback delegate;
    public final DelegateHost owner;

    /**
     * The adapter is stored as an ActionModeCallback, so it must implement that interface.
     */
    public ActionModeCallbackWrapper(DelegateHost owner, ModeCallbackAdapter delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final boolean onCreateActionMode(ActionModeSession mode, MenuModel menu) {
        return this.delegate.onCreateActionMode(mode, menu);
    }

    @Override
    public final boolean onPrepareActionMode(ActionModeSession mode, MenuModel menu) {
        ViewGroup contentParent = this.owner.contentParent;
        // Insets are requested again on every prepare, before the delegate runs, so the content
        // parent is re-laid out while the mode is shown.
        ViewCompat.requestApplyInsets(contentParent);
        return this.delegate.onPrepareActionMode(mode, menu);
    }

    @Override
    public final boolean onActionItemClicked(ActionModeSession mode, MenuItem item) {
        return this.delegate.onActionItemClicked(mode, item);
    }

    @Override
    public final void onDestroyActionMode(ActionModeSession mode) {
        // The delegate runs before any cleanup, so it still sees the owner's action mode field as
        // it was.
        this.delegate.onDestroyActionMode(mode);
        DelegateHost owner = this.owner;
        // Only when a hide is pending is the owner's hide runnable removed from the decor view, so
        // it cannot fire after the mode ended.
        if (owner.pendingHide != null) {
            owner.window.getDecorView().removeCallbacks(owner.hideRunnable);
        }
        if (owner.fadeTarget != null) {
            PropertyAnimation previous = owner.fadeAnimation;
            // An earlier fade is cancelled so two animations never drive the target's alpha at
            // once.
            if (previous != null) {
                previous.cancel();
            }
            PropertyAnimation fade = ViewCompat.animate(owner.fadeTarget);
            fade.alpha(0.0F);
            owner.fadeAnimation = fade;
            fade.setListener(new ActionModeViewListener(2, this));
        }
        ActionModeObserver observer = owner.actionModeHelper;
        if (observer != null) {
            observer.onActionModeFinished();
        }
        // Cleared before the inset request and compat update below, so both see no active mode.
        owner.actionMode = null;
        ViewGroup contentParent = owner.contentParent;
        ViewCompat.requestApplyInsets(contentParent);
        owner.updateCompatState();
    }
}
