/*
 * Reacts to the end of a shown Google interstitial. Whether the ad is dismissed or fails to show,
 * the shared ad slot is cleared and PdfStorage.onAdFinished runs with the activity, unit id and
 * fallback values taken from the load callback that built this object.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import pdf.PdfStorage;

public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback adParams;

    public AdFullScreenCallback(InterstitialLoadCallback adParams) {
        super();
        this.adParams = adParams;
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.d("AdDismissedFullScreen", "Ad dismissed fullscreen content.");
        AdHolder.interstitialAd = null;
        PdfStorage.onAdFinished(adParams.activity, adParams.adUnitId, adParams.fallbackKey, adParams.fallbackValue);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.e("FailedToShow", "Ad failed to show fullscreen content.");
        AdHolder.interstitialAd = null;
        // The same continuation runs as on dismissal, so the flow goes on even when the ad never
        // appeared on screen.
        PdfStorage.onAdFinished(adParams.activity, adParams.adUnitId, adParams.fallbackKey, adParams.fallbackValue);
    }

}
