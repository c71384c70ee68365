// Stand-in for Audience Network's AdView: a plain box that shows "Ad" once its placement id loads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    public final String placementId;
    public AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * No request is sent: an id like 123_456 loads, any other fails, and unlike Audience Network
     * no impression or click callback ever comes.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (placementId != null && placementId.matches("\\d+_\\d+")) {
                setText("Ad");
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("Invalid placement id: " + placementId));
            }
        });
    }

    public void destroy() {
        listener = null;
        setText("");
    }
}
