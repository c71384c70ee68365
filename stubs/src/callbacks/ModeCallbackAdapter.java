// Stand-in for AppCompat's SupportActionModeWrapper.CallbackWrapper: a support action mode callback forwarding to a framework one.
package callbacks;

import android.view.ActionMode;
import android.view.MenuItem;

import actionmode.ActionModeCallback;
import actionmode.ActionModeSession;

import menu.MenuModel;

public final class ModeCallbackAdapter implements ActionModeCallback {
    public final ActionMode.Callback callback;

    public ModeCallbackAdapter(ActionMode.Callback callback) {
        this.callback = callback;
    }

    /**
     * Mode and menu pass on as they are, where AppCompat's wrapper first wraps them as a framework
     * ActionMode and Menu.
     */
    @Override
    public boolean onCreateActionMode(ActionModeSession mode, MenuModel menu) {
        return callback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionModeSession mode, MenuModel menu) {
        return callback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionModeSession mode, MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionModeSession mode) {
        callback.onDestroyActionMode(mode);
    }
}
