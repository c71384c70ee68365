// Stand-in for AppCompat's ToolbarActionBar: a Toolbar serving as the support action bar.
package app.actionbar;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

public class ToolbarActionBar extends ActionBar {
    public final Toolbar toolbar;
    /** The window callback that the toolbar's menu items go to. */
    public final Window.Callback windowCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, DelegateHost.WindowCallbacks callbacks) {
        this.toolbar = toolbar;
        this.windowCallback = callbacks.base;
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(item -> windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
    }

    @Override
    public void hideTitle() {
        toolbar.setTitle(null);
    }
}
