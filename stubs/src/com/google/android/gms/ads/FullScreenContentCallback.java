// Stand-in for Google Mobile Ads' FullScreenContentCallback: what a full-screen ad reports back.
package com.google.android.gms.ads;

/**
 * Both methods are abstract here; the SDK's are empty defaults.
 */
public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError adError);
}
