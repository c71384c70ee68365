/*
 * Drives the loading UI of both web screens. It shows the progress bar when a page starts, hides
 * it and stops the refresh spinner when the page finishes, and on the site page intercepts links
 * that are not web links. kind decides which activity type owner is cast to, so owner must match
 * the kind.
 */
package app.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.WebViewDialogClickListener;

import com.my.maadhaarapp.WebHtmlViewActivity;
import com.my.maadhaarapp.WebViewActivity;

/**
 * The page client of both web screens: kind 1 for WebHtmlViewActivity, kind 2 for WebViewActivity.
 */
public final class WebPageClient extends WebViewClient {
    public final int kind;
    public final Activity owner;

    public WebPageClient(int kind, Activity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private ProgressBar progressBar() {
        // Any kind other than 1 is treated as WebViewActivity.
        return kind == 1 ? ((WebHtmlViewActivity) owner).progressBar : ((WebViewActivity) owner).progressBar;
    }

    private SwipeRefreshLayout swipeRefresh() {
        return kind == 1 ? ((WebHtmlViewActivity) owner).swipeRefresh : ((WebViewActivity) owner).swipeRefresh;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        progressBar().setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        progressBar().setVisibility(View.GONE);
        swipeRefresh().setRefreshing(false);
        if (kind == 1) {
            // The next button of the guide page works from now on.
            ((WebHtmlViewActivity) owner).isAdAdded = true;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        // Returning false lets the WebView load the URL itself, so the guide page (kind 1) loads
        // every link in place. Example: with kind 2, an https link returns here, while a tel: link
        // skips this return and gets the dialog. A URL with no scheme matches neither string and
        // also gets the dialog.
        if (kind != 2 || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        // Other links (tel:, mailto:, intent:...) are offered to another app.
        new AlertDialog.Builder(owner)
                .setMessage("Open this link in another app?\n" + request.getUrl())
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Open", new WebViewDialogClickListener(this, request))
                .show();
        // Returning true stops the WebView from loading the link; only the dialog's Open button
        // acts on it.
        return true;
    }
}
