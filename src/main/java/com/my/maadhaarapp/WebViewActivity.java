/*
 * Shows a web page from the url extra in a WebView with a banner ad and a connectivity watcher,
 * and can receive downloads from it. onCreate first asks for external storage access, then sets up
 * the helpers, WebView settings, clients and refresh listener. WebView state is saved and restored
 * so a recreated screen keeps its history. Back steps through web history and, once none is left,
 * asks for confirmation before leaving through ExitDialogListener. The lifecycle overrides pause,
 * resume and destroy the helpers created in onCreate.
 */
package com.my.maadhaarapp;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import ads.AdHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.web.WebProgressClient;

import app.actionbar.ActivityHolder;

import app.web.WebPageClient;

import app.listeners.PdfDownloadListener;

import app.listeners.ExitDialogListener;
import app.listeners.WebViewRefreshListener;

import app.network.ConnectivityHelper;

public class WebViewActivity extends ActivityHolder {

    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout linearLayout;
    public WebView webView;
    public ProgressBar progressBar;

    public ConnectivityHelper connectivityHelper;
    public AdHelper adHelper;

    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            // goBack is called only when canGoBack is true, so the dialog appears only on the
            // first page of the history.
            webView.goBack();
        }else {
            // "No" has no listener and just dismisses. "Yes" goes to ExitDialogListener, code 1.
            new AlertDialog.Builder(WebViewActivity.this)
                    .setMessage("Are You sure want to Exit ?")
                    .setNegativeButton("No" , null )
                    .setPositiveButton("Yes", new ExitDialogListener(1, this))
                    .show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        linearLayout = findViewById(R.id.linearlayout);

        swipeRefresh = findViewById(R.id.SwipeRefresh);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progress);

        progressBar.setMax(100);
        // Request storage access, or explain it again when a rationale should be shown
        if (compat.PermissionUtils.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                && !shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
            // The branch runs when write access is not granted and no rationale is due.
            // Write and read are requested together, under code 100.
            requestPermissions(new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
            }, 100);
        } else if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS",
                "android.permission.WRITE_EXTERNAL_STORAGE"))
                ? false
                : shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
            // Reached when write access is not granted and a rationale is due. The TextUtils.equals
            // compares two different constants, so it is always false and the ternary reduces to
            // that call. The re-request reuses code 100.
            Toast.makeText(this, "Write External Storage permission allows us to save files. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
            // Both requests ask for the same pair under the same code, so a result handler cannot
            // tell the two paths apart by code.
            requestPermissions(new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
            }, 100);
        }

        // Setup continues right away, because requestPermissions shows its dialog without blocking
        // onCreate and the result comes back later.
        connectivityHelper = new ConnectivityHelper(17);
        connectivityHelper.attach(this,findViewById(R.id.noInternetView),this);

        adHelper = new AdHelper(this, this,
                (FrameLayout)findViewById(R.id.adView),
                (LinearLayout)findViewById(R.id.banner_container),
                "WebViewActivity");
        // pauseBanner, resumeBanner and destroyAds in the overrides below act on the banner
        // requested here.
        adHelper.loadBanner();

        // getStringExtra returns null when the launching Intent has no url extra.
        String getUrl = getIntent().getStringExtra("url");

        progressBar.setProgress(0);
        if (savedInstanceState != null) {
            // Restoring runs before the history size is checked below, so a recreated screen keeps
            // its pages without a fresh load.
            webView.restoreState(savedInstanceState);
        }
        // This plain client is replaced by WebPageClient a few lines below.
        webView.setWebViewClient(new WebViewClient());
        // The settings match WebHtmlViewActivity: JavaScript and DOM storage on, the page fitted
        // to screen width, and pinch zoom without on-screen controls.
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
            webView.loadUrl(getUrl);
        }
        // Code 2 marks this screen to both clients, where WebHtmlViewActivity passes 1.
        webView.setWebViewClient(new WebPageClient(2, this));
        webView.setWebChromeClient(new WebProgressClient(this, 2));
        // Downloads started by the page go to PdfDownloadListener, and the Toast above ties the
        // storage permission to saving files.
        webView.setDownloadListener(new PdfDownloadListener(this));

        // Pull to refresh here uses WebViewRefreshListener rather than the
        // NavigationRefreshListener of the HTML screen.
        swipeRefresh.setOnRefreshListener(new WebViewRefreshListener(this));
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
        // The WebView's history goes into the same Bundle that onCreate receives on recreation.
        webView.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy(){
        // Ads are destroyed before the superclass teardown.
        adHelper.destroyAds();
        super.onDestroy();
    }

}
