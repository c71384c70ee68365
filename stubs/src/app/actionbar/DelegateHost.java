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

import v2.f_2;

import viewutil.PropertyAnimation;

public class DelegateHost {
    /** Holds the window's own callback and the callback that serves the action bar's menu. */
    public static final class WindowCallbacks {
        public final Window.Callback base;
        public Window.Callback t;

        public WindowCallbacks(Window.Callback base) {
            this.base = base;
        }
    }

    public final Object B;
    public WindowCallbacks E;
    public f_2 G;
    public MenuInflater H;
    public CharSequence I;

    public Window window;
    public ViewGroup contentParent;
    public PopupWindow pendingHide;
    public Runnable hideRunnable;
    public View fadeTarget;
    public PropertyAnimation fadeAnimation;
    public ActionModeObserver actionModeHelper;
    public ActionModeSession actionMode;

    public DelegateHost(Object host) {
        this.B = host;
        if (host instanceof ActionModeObserver) {
            this.actionModeHelper = (ActionModeObserver) host;
        }
        if (host instanceof Activity) {
            this.I = ((Activity) host).getTitle();
        }
    }

    /** Sets up the window and the content parent, once. */
    public final void E() {
        if (window == null && B instanceof Activity) {
            window = ((Activity) B).getWindow();
            E = new WindowCallbacks(window.getCallback());
            contentParent = (ViewGroup) window.findViewById(android.R.id.content);
        }
    }

    /** Invalidates the options menu of the host. */
    public final void c() {
        if (B instanceof Activity) {
            ((Activity) B).invalidateOptionsMenu();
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
        Context context = (Context) B;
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
