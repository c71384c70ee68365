/*
 * A Facebook banner listener that only logs. Errors are logged with the SDK's message and
 * successful loads are logged too, both at error level, while clicks and impressions do nothing.
 */
package ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class FacebookBannerListener implements AdListener {
    @Override
    public final void onError(Ad ad, AdError adError) {
        // The message is appended with no separator after the fixed text.
        Log.e("Ads", "Facebook banner ad error" + adError.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Ad loaded callback
        Log.e("Ads", "Facebook banner ad Loaded");
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
