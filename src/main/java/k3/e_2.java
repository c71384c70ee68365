package k3;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.my.maadhaarapp.WebViewActivity;

/**
 * Pulling down on the site page reloads it.
 */
public final class e_2 implements SwipeRefreshLayout.OnRefreshListener {
    public final WebViewActivity activity;

    public e_2(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.webView.reload();
    }
}
