/*
 * Feeds the WebView's load progress into the owning screen's progress bar; kind picks the activity
 * type to cast to, so the activity passed in must match it.
 */
package app.web;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.my.maadhaarapp.WebHtmlViewActivity;
import com.my.maadhaarapp.WebViewActivity;

/**
 * Page progress into the progress bar of WebHtmlViewActivity (kind 1) or WebViewActivity (kind 2).
 */
public final class WebProgressClient extends WebChromeClient {
    public final Activity activity;
    public final int kind;

    public WebProgressClient(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // newProgress runs from 0 to 100, which matches a progress bar with the default maximum of
        // 100.
        if (kind == 1) {
            ((WebHtmlViewActivity) activity).progressBar.setProgress(newProgress);
        } else {
            ((WebViewActivity) activity).progressBar.setProgress(newProgress);
        }
    }
}
