/*
 * Tests WebHtmlViewActivity and WebViewActivity through Robolectric's WebView shadow. start passes
 * the url and HtmlUrl extras. next idles and then takes the started intent. pull, link and
 * download drive the swipe-refresh, the WebViewClient and the download listener directly. pdfs
 * lists PdfStorage.directory. Because that directory persists within a test, the download checks
 * compare file counts before and after rather than expecting an empty folder.
 */
package com.my.maadhaarapp;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import pdf.PdfStorage;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * W names the storage permission; granting it before start means no permission request is
     * expected.
     */
    static final String GUIDE = "file:///android_asset/guide.html", SITE = "https://example.org/", W = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * The saved file must equal these bytes exactly, after a round trip through Base64.
     */
    static final byte[] PDF = "%PDF-1.4\n1 0 obj<<>>endobj\ntrailer<<>>\n%%EOF\n".getBytes();

    static <T extends Activity> ActivityController<T> start(Class<T> c) {
        return Robolectric.buildActivity(c, new Intent().putExtra("url", SITE).putExtra("HtmlUrl", GUIDE)).setup();
    }

    static Intent next(Activity a) {
        shadowOf(getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }

    static void pull(View v) {
        // A down at y 10 followed by a move to y 400, with no up, is a 390-pixel pull that is
        // expected to cause one reload.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 400, 0));
    }

    static boolean link(WebViewActivity a, String url) {
        // The proxy answers every WebResourceRequest method with the same Uri. Only getUrl may
        // therefore be called on it; any method with another return type would throw
        // ClassCastException.
        return shadowOf(a.webView).getWebViewClient().shouldOverrideUrlLoading(a.webView, (WebResourceRequest) Proxy.newProxyInstance(
                WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class}, (p, m, x) -> Uri.parse(url)));
    }

    static void clickYes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        // Effects of the button click are run before the caller checks them.
        shadowOf(getMainLooper()).idle();
    }

    static void download(WebViewActivity a, String data) {
        // A data URL with base64 content. The user agent and content disposition are empty and the
        // length is 0.
        shadowOf(a.webView).getDownloadListener().onDownloadStart("data:application/pdf;base64," + data, "", "", "application/pdf", 0);
    }

    static String[] pdfs() {
        String[] l = PdfStorage.directory.list();
        // File.list gives null when the directory does not exist, which is counted here as no
        // files.
        return l == null ? new String[0] : l;
    }

    @Test
    public void guidePageOpensSitePageOnceLoaded() {
        WebHtmlViewActivity a = start(WebHtmlViewActivity.class).get();
        WebView w = a.webView;
        assertEquals(GUIDE, shadowOf(w).getLastLoadedUrl());
        shadowOf(w).getWebChromeClient().onProgressChanged(w, 40);
        assertEquals(40, a.progressBar.getProgress());
        // Before onPageFinished, next only shows a toast; afterwards it opens WebViewActivity with
        // the site URL.
        a.findViewById(R.id.next).performClick();
        assertEquals("Please Wait!! ", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
        // Refreshing is switched on first so that onPageFinished can be seen turning it off.
        a.swipeRefresh.setRefreshing(true);
        shadowOf(w).getWebViewClient().onPageFinished(w, GUIDE);
        assertFalse(a.swipeRefresh.isRefreshing());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        a.findViewById(R.id.next).performClick();
        Intent i = next(a);
        assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(SITE, i.getStringExtra("url"));
    }

    @Test
    public void sitePageAsksPermissionOffersOtherLinksAndConfirmsExit() {
        WebViewActivity a = start(WebViewActivity.class).get();
        assertEquals(SITE, shadowOf(a.webView).getLastLoadedUrl());
        // Without W granted, starting the site page requests permission with request code 100.
        assertEquals(100, shadowOf(a).getLastRequestedPermission().requestCode);
        // A tel link is handled by the activity (true) and is confirmed through a dialog before
        // the ACTION_VIEW intent is started.
        assertTrue(link(a, "tel:1947"));
        clickYes();
        Intent i = next(a);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("tel:1947", i.getDataString());
        a.onBackPressed();
        assertEquals("Are You sure want to Exit ?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        clickYes();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pdfDownloadIsSavedAndOpened() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(W);
        WebViewActivity a = start(WebViewActivity.class).get();
        download(a, Base64.getEncoder().encodeToString(PDF));
        assertEquals("EAadhaar Downloaded", ShadowToast.getTextOfLatestToast());
        Intent i = next(a);
        File f = new File(i.getData().getPath());
        assertEquals("application/pdf", i.getType());
        assertEquals(PdfStorage.directory, f.getParentFile());
        // The file goes into PdfStorage.directory under a name that starts with EAadhaar_ and ends
        // with .pdf.
        assertTrue(f.getName().matches("EAadhaar_.*\\.pdf"));
        assertArrayEquals(PDF, Files.readAllBytes(f.toPath()));
    }

    @Test
    public void branches() {
        ActivityController<WebHtmlViewActivity> g = start(WebHtmlViewActivity.class);
        WebHtmlViewActivity h = g.get();
        pull(h.swipeRefresh);
        assertEquals(1, shadowOf(h.webView).getReloadInvocations());
        // After two history entries and recreation, the new WebView's last load is the newest
        // entry rather than the start URL.
        shadowOf(h.webView).pushEntryToHistory(GUIDE);
        shadowOf(h.webView).pushEntryToHistory(SITE);
        h = g.recreate().get();
        assertEquals(SITE, shadowOf(h.webView).getLastLoadedUrl());
        // The first back goes back in history; the second, with the looper idled, finishes the
        // activity.
        h.onBackPressed();
        assertEquals(1, shadowOf(h.webView).getGoBackInvocations());
        h.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertTrue(h.isFinishing());

        ActivityController<WebViewActivity> c = start(WebViewActivity.class);
        WebViewActivity s = c.get();
        // A same-site https link returns false, leaving the WebView to load it.
        assertFalse(link(s, "https://example.org/a"));
        int n = pdfs().length;
        // Without the permission, the download makes one permission request and saves nothing.
        download(s, Base64.getEncoder().encodeToString(PDF));
        assertEquals(1, shadowOf(s).getLastRequestedPermission().requestedPermissions.length);
        assertEquals(n, pdfs().length);
        pull(s.swipeRefresh);
        assertEquals(1, shadowOf(s.webView).getReloadInvocations());
        shadowOf(s.webView).pushEntryToHistory(SITE);
        shadowOf(s.webView).pushEntryToHistory(SITE + "b");
        s = c.recreate().get();
        assertEquals(SITE + "b", shadowOf(s.webView).getLastLoadedUrl());
        s.onBackPressed();
        assertEquals(1, shadowOf(s.webView).getGoBackInvocations());

        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(W);
        s = start(WebViewActivity.class).get();
        assertNull(shadowOf(s).getLastRequestedPermission());
        // Content that is not valid base64 gives a failure toast and leaves the file count
        // unchanged.
        download(s, "not base64!");
        assertEquals("Download failed!!", ShadowToast.getTextOfLatestToast());
        assertEquals(n, pdfs().length);
    }
}
