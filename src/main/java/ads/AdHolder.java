/*
 * Static slots for the current Google interstitial and banner, shared across the ad callbacks.
 */
package ads;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdHolder {
    public static InterstitialAd interstitialAd;
    public static AdView bannerAd;
}
