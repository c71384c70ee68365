/*
 * Reloads WebViewActivity's webView when the user pulls down; WebPageClient turns the refresh
 * spinner off in onPageFinished.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.my.maadhaarapp.WebViewActivity;

/**
 * Pulling down on the site page reloads it.
 */
public final class WebViewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebViewActivity activity;

    public WebViewRefreshListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.webView.reload();
    }
}
