/*
 * Shows a page in a WebView under a banner ad, with a watcher on connectivity. The HtmlUrl extra
 * is what the WebView loads, while the url extra is handed to the listener on the next button.
 * WebView state is saved in onSaveInstanceState and restored in onCreate, so a recreated screen
 * keeps its history instead of reloading. Back steps through web history and, once none is left,
 * passes the Close action to AdHelper.
 */
package com.my.maadhaarapp;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import ads.AdHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.web.WebProgressClient;

import app.actionbar.ActivityHolder;

import app.web.WebPageClient;

import app.listeners.WebViewClickListener;

import app.network.ConnectivityHelper;

import app.listeners.NavigationRefreshListener;

public class WebHtmlViewActivity extends ActivityHolder {
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout linearLayout;
    public WebView webView;
    public ProgressBar progressBar;

    public boolean isAdAdded;
    public ConnectivityHelper connectivityHelper;
    public AdHelper adHelper;

    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        }else {
            adHelper.navigate("Close"  , null , null );
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_html_view);

        linearLayout = findViewById(R.id.linearlayout);

        swipeRefresh = findViewById(R.id.SwipeRefresh);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progress);

        // 100 matches the 0 to 100 range a WebChromeClient receives in onProgressChanged.
        progressBar.setMax(100);

        connectivityHelper = new ConnectivityHelper(17);
        connectivityHelper.attach(this,findViewById(R.id.noInternetView),this);

        adHelper = new AdHelper(this, this,
                (FrameLayout)findViewById(R.id.adView),
                (LinearLayout)findViewById(R.id.banner_container),
                "WebHtmlViewActivity");
        adHelper.loadBanner();

        // Each extra is null if the launching Intent did not set it.
        String getUrl = getIntent().getStringExtra("url");
        String HtmlUrl = getIntent().getStringExtra("HtmlUrl");

        findViewById(R.id.next).setOnClickListener(new WebViewClickListener(this , getUrl));

        progressBar.setProgress(0);
        if (savedInstanceState != null) {
            // Restoring runs before the history size is checked below, so the check sees the
            // restored list.
            webView.restoreState(savedInstanceState);
        }
        // setWebViewClient replaces the previous client, so after onCreate only the WebPageClient
        // set below stays installed.
        webView.setWebViewClient(new WebViewClient());
        // JavaScript, DOM storage and script-opened windows are allowed. Wide viewport with
        // overview mode fits the page to the screen width, and zoom stays available by pinch while
        // the on-screen controls are hidden.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // A restored history already holds the page, so the start URL loads only when there is none.
        if (webView.copyBackForwardList().getSize() == 0) {
            webView.loadUrl(HtmlUrl);
        }
        // This screen passes code 1 to both clients, and WebViewActivity passes 2.
        webView.setWebViewClient(new WebPageClient(1, this));
        webView.setWebChromeClient(new WebProgressClient(this, 1));

        // Pulling down to refresh goes to NavigationRefreshListener, the same class MainActivity
        // uses for its navigation items.
        swipeRefresh.setOnRefreshListener(new NavigationRefreshListener(this));
    }

    @Override
    public final void onPause() {
        adHelper.pauseBanner();
        connectivityHelper.stopWatching();
        super.onPause();
    }
    @Override
    public final void onRestart() {
        connectivityHelper.check();
        super.onRestart();
    }
    @Override
    public final void onResume() {
        adHelper.resumeBanner();
        connectivityHelper.startWatching();
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // saveState writes the back-forward list that restoreState reads in onCreate.
        webView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        adHelper.destroyAds();
        super.onDestroy();
    }

}
