// Stand-in for AppCompat's AppCompatDelegateImpl: window set-up, support action bar and action mode state of a host activity.
package app.actionbar;

import android.app.Activity;
import android.content.Context;
import android.view.ActionMode;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import actionmode.ActionModeSession;

import app.menu.MenuBuilder;

import callbacks.ModeCallbackAdapter;

import androidx.appcompat.app.ActionBar;

import viewutil.PropertyAnimation;

public class DelegateHost {
    /** Holds the window's own callback and the callback that serves the action bar's menu. */
    public static final class WindowCallbacks {
        public final Window.Callback base;
        public Window.Callback actionBarCallback;

        public WindowCallbacks(Window.Callback base) {
            this.base = base;
        }
    }

    public final Object host;
    public WindowCallbacks windowCallbacks;
    public ActionBar actionBar;
    public MenuInflater menuInflater;
    public CharSequence title;

    public Window window;
    public ViewGroup contentParent;
    public PopupWindow pendingHide;
    public Runnable hideRunnable;
    public View fadeTarget;
    public PropertyAnimation fadeAnimation;
    public ActionModeObserver actionModeHelper;
    public ActionModeSession actionMode;

    public DelegateHost(Object host) {
        this.host = host;
        if (host instanceof ActionModeObserver) {
            this.actionModeHelper = (ActionModeObserver) host;
        }
        if (host instanceof Activity) {
            this.title = ((Activity) host).getTitle();
        }
    }

    /** Sets up the window and the content parent, once. */
    public final void ensureSubDecor() {
        if (window == null && host instanceof Activity) {
            // Unlike AppCompatDelegateImpl, no sub-decor layout is inflated; the window's existing
            // content view is used as is.
            window = ((Activity) host).getWindow();
            windowCallbacks = new WindowCallbacks(window.getCallback());
            contentParent = (ViewGroup) window.findViewById(android.R.id.content);
        }
    }

    /** Invalidates the options menu of the host. */
    public final void invalidateOptionsMenu() {
        if (host instanceof Activity) {
            ((Activity) host).invalidateOptionsMenu();
        }
    }

    /** Brings the window's state in line with the current action mode. */
    public void updateCompatState() {
        if (contentParent != null) {
            contentParent.requestLayout();
        }
    }

    /** Starts a support action mode for a framework callback; null when the callback declines it. */
    public ActionModeSession startSupportActionMode(ActionMode.Callback callback) {
        endSupportActionMode();
        Context context = (Context) host;
        ActionModeCallbackWrapper wrapper = new ActionModeCallbackWrapper(this, new ModeCallbackAdapter(callback));
        ActionModeSession mode = new ActionModeSession(context, new MenuBuilder(context), wrapper);
        if (!wrapper.onCreateActionMode(mode, mode.menu)) {
            return null;
        }
        wrapper.onPrepareActionMode(mode, mode.menu);
        if (fadeTarget != null) {
            if (fadeAnimation != null) {
                fadeAnimation.cancel();
            }
            fadeTarget.setAlpha(1f);
            fadeTarget.setVisibility(View.VISIBLE);
        }
        // Unlike AppCompat, no action bar or window callback is asked to start the mode, and
        // onSupportActionModeStarted is never sent.
        actionMode = mode;
        updateCompatState();
        return mode;
    }

    /** Ends the running support action mode, if any. */
    public void endSupportActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }
}
