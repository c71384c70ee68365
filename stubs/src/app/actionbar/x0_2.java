// Stand-in for AppCompat's ToolbarActionBar: a Toolbar serving as the support action bar.
package app.actionbar;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import v2.f_2;

public class x0_2 extends f_2 {
    public final Toolbar toolbar;
    /** The window callback that the toolbar's menu items go to. */
    public final Window.Callback Y;

    public x0_2(Toolbar toolbar, CharSequence title, DelegateHost.WindowCallbacks callbacks) {
        this.toolbar = toolbar;
        this.Y = callbacks.base;
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(item -> Y.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
    }

    @Override
    public void y() {
        toolbar.setTitle(null);
    }
}
