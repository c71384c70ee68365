package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebResourceRequest;

import app.ads.WebViewHolder;

import com.my.maadhaarapp.WebViewActivity;

public final class WebViewDialogClickListener implements DialogInterface.OnClickListener {
    public final WebViewHolder holder;
    public final WebResourceRequest request;

    public WebViewDialogClickListener(WebViewHolder holder, WebResourceRequest request) {
        this.holder=holder;
        this.request=request;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The request URL goes to whichever app handles ACTION_VIEW; which dialog button was
        // pressed is ignored.
        Intent i = new Intent(Intent.ACTION_VIEW, request.getUrl());
        // The cast is inside the try, so a non-WebViewActivity owner or a missing handler app is
        // only logged.
        try { ((WebViewActivity) holder.owner).startActivity(i);
        } catch (Exception e) { e.printStackTrace(); }
    }
}
