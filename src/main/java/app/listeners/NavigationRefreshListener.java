/*
 * One object serves two screens, drawer selections on the main screen and pull-to-refresh on the
 * guide page, through a single untyped activity field set by whichever constructor was used.
 */
package app.listeners;

import android.view.MenuItem;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.my.maadhaarapp.MainActivity;
import com.my.maadhaarapp.R;
import com.my.maadhaarapp.WebHtmlViewActivity;

/**
 * The main screen's drawer item listener (Home closes the drawer) and the guide page's pull-to-
 * refresh listener (reloads the page).
 */
public final class NavigationRefreshListener implements NavigationView.OnNavigationItemSelectedListener, SwipeRefreshLayout.OnRefreshListener {
    public final Object activity;

    public NavigationRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    public NavigationRefreshListener(WebHtmlViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Only an instance built with MainActivity may receive drawer events; any other instance
        // makes this cast throw ClassCastException.
        MainActivity main = (MainActivity) activity;
        if (item.getItemId() == R.id.Home) {
            main.drawerLayout.closeDrawer(8388611);
        }
        // Returning true marks every item as handled, including items other than Home, which do
        // nothing.
        return true;
    }

    @Override
    public final void onRefresh() {
        ((WebHtmlViewActivity) activity).webView.reload();
    }
}
