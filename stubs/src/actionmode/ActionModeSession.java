// Stand-in for AppCompat's support ActionMode: one running action mode, its menu and its callback.
package actionmode;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import app.menu.MenuBuilder;

public class ActionModeSession extends ActionMode implements com.android.internal.view.menu.MenuBuilder.Callback {
    public final Context context;
    public final MenuBuilder menu;
    public final ActionModeCallback callback;
    private CharSequence title;
    private CharSequence subtitle;
    private View customView;
    private boolean finished;

    /** A tap on an item of the menu reaches the callback's onActionItemClicked. */
    public ActionModeSession(Context context, MenuBuilder menu, ActionModeCallback callback) {
        this.context = context;
        this.menu = menu;
        this.callback = callback;
        menu.setCallback(this);
    }

    /**
     * Title, subtitle and custom view are only stored in this stub and shown nowhere, whereas
     * AppCompat's action modes put them on their context bar.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    public void setTitle(int resId) {
        this.title = context.getString(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setSubtitle(int resId) {
        this.subtitle = context.getString(resId);
    }

    @Override
    public void setCustomView(View view) {
        this.customView = view;
    }

    @Override
    public void invalidate() {
        callback.onPrepareActionMode(this, menu);
    }

    /** Ends the mode: the callback's onDestroyActionMode runs once. */
    @Override
    public void finish() {
        if (!finished) {
            finished = true;
            callback.onDestroyActionMode(this);
        }
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    public CharSequence getSubtitle() {
        return subtitle;
    }

    @Override
    public View getCustomView() {
        return customView;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new MenuInflater(context);
    }

    @Override
    public boolean onMenuItemSelected(com.android.internal.view.menu.MenuBuilder menu, MenuItem item) {
        return callback.onActionItemClicked(this, item);
    }

    @Override
    public void onMenuModeChange(com.android.internal.view.menu.MenuBuilder menu) {
    }
}
