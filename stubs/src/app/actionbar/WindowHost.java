// Stand-in for AppCompat's WindowDecorActionBar: the action bar of the window decor, sliding in and out.
package app.actionbar;

import android.view.View;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

import actionmode.ActionModeCallback;
import actionmode.ActionModeSession;

import androidx.appcompat.app.ActionBar;

import viewcompat.ViewCompat;

import viewutil.PropertyAnimation;

public class WindowHost extends ActionBar {
    /** Whether the content slides along with the bar. */
    public boolean hasOverlay = true;
    public View overlayView;
    public ActionBarContainer actionBarContainer;
    public PropertyAnimation currentAnimator;
    /** An action mode to end once the bar has hidden. */
    public ActionModeCallback actionModeCallback;
    public ActionModeSession actionModeInstance;
    public ActionBarOverlayLayout overlayLayout;

    public WindowHost(ActionBarOverlayLayout overlayLayout, ActionBarContainer container, View content) {
        this.overlayLayout = overlayLayout;
        this.actionBarContainer = container;
        this.overlayView = content;
    }

    /** Slides the bar up out of view, then hides it (ActionModeHider kind 0). */
    public void hide() {
        slide(-actionBarContainer.getHeight(), 0);
    }

    /** Slides the bar back into view (ActionModeHider kind 1). */
    public void show() {
        actionBarContainer.setVisibility(View.VISIBLE);
        slide(0f, 1);
    }

    /** Hides the bar and ends the action mode once it is hidden. */
    public void hideThenFinish(ActionModeSession mode, ActionModeCallback callback) {
        actionModeInstance = mode;
        actionModeCallback = callback;
        hide();
    }

    private void slide(float y, int kind) {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        actionBarContainer.setTransitioning(true);
        if (hasOverlay && overlayView != null) {
            ViewCompat.animate(overlayView).translationY(y);
        }
        PropertyAnimation animation = ViewCompat.animate(actionBarContainer).translationY(y);
        animation.setListener(new ActionModeHider(this, kind));
        currentAnimator = animation;
    }
}
