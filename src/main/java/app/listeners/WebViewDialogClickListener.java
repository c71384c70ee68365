/*
 * Handles a dialog button by opening the web request's URL in an outside app through an
 * ACTION_VIEW intent, started from the client's owner activity.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebResourceRequest;

import app.web.WebPageClient;

import com.my.maadhaarapp.WebViewActivity;

public final class WebViewDialogClickListener implements DialogInterface.OnClickListener {
    public final WebPageClient client;
    public final WebResourceRequest request;

    public WebViewDialogClickListener(WebPageClient client, WebResourceRequest request) {
        this.client=client;
        this.request=request;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent i = new Intent(Intent.ACTION_VIEW, request.getUrl());
        // The cast sits inside the try, so an owner that is not a WebViewActivity, like a missing
        // handler app, is only logged and the tap does nothing further.
        try { ((WebViewActivity) client.owner).startActivity(i);
        } catch (Exception e) { e.printStackTrace(); }
    }
}
