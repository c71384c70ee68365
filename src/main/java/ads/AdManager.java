/*
 * Holds the activity, context and layout containers for Facebook Audience Network ads, plus the
 * live interstitial and banner objects so they can be destroyed later. Each new manager calls the
 * SDK's initialize with its context.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

public final class AdManager {
    public final Activity activity;
    public final Context context;
    public final LinearLayout bannerContainer;
    public final FrameLayout adContainer;
    public InterstitialAd interstitial;
    public AdView bannerView;

    public AdManager(Context context, Activity activity, FrameLayout frameLayout, LinearLayout linearLayout) {
        this.context = context;
        this.activity = activity;
        this.bannerContainer = linearLayout;
        this.adContainer = frameLayout;
        AudienceNetworkAds.initialize(context);
    }

    /**
     * Destroy an ad
     *
     * @param adType "interstitial" or "banner"
     */
    public final void destroyAd(String adType) {
        // Matching ignores case and the two checks are independent, so any other string destroys
        // nothing. A null adType throws.
        if (adType.equalsIgnoreCase("interstitial")) {
            if (interstitial != null) interstitial.destroy();
        }
        if (adType.equalsIgnoreCase("banner")) {
            if (bannerView != null) bannerView.destroy();
        }
    }


}
