/*
 * Picks an ad network for each ad slot from the ids stored in the "Ads" preferences, and drives
 * that slot's lifecycle for one screen. loadBanner puts an AdMob banner in adView or an Audience
 * Network banner in bannerContainer. pauseBanner and resumeBanner touch only the AdMob banner,
 * while destroyAds releases both networks' ads. navigate holds back a screen change behind a
 * non-cancelable loading dialog and hands the dialog, tag and URLs to the load callback, so
 * PdfStorage.onAdFinished runs after the ad step. AdHolder.bannerAd is a static that all screens
 * share.
 */
package ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import holder.DialogHolder;

import pdf.PdfStorage;

/**
 * The ad helper of one screen. Each ad goes to AdMob when the "Ads" preferences hold an admob_
 * id for it, else to Audience Network when they hold a facebook_ id, else nowhere.
 */
public final class AdHelper {
    public final Context context;
    public final Activity activity;
    public final FrameLayout adView;
    public final LinearLayout bannerContainer;
    public final String screen;
    public final AdManager manager;
    // This screen's AdMob banner; AdHolder.bannerAd holds the latest screen's.
    public AdView banner;

    public AdHelper(Context context, Activity activity, FrameLayout adView, LinearLayout bannerContainer, String screen) {
        this.context = context;
        this.activity = activity;
        this.adView = adView;
        this.bannerContainer = bannerContainer;
        this.screen = screen;
        this.manager = new AdManager(context, activity, adView, bannerContainer);
    }

    /**
     * A missing key reads as empty, and every caller treats empty as no id for that network.
     */
    private String id(String key) {
        return context.getSharedPreferences("Ads", Context.MODE_PRIVATE).getString(key, "");
    }

    // Loads the banner.
    public final void loadBanner() {
        String admob = id("admob_banner");
        String facebook = id("facebook_banner");
        // AdMob wins when both ids are set, so each call creates at most one banner.
        if (!admob.isEmpty()) {
            banner = new AdView(context);
            banner.setAdSize(AdSize.BANNER);
            banner.setAdUnitId(admob);
            adView.addView(banner);
            banner.loadAd(new AdRequest.Builder().build());
            // Publishing the banner to the static lets other code reach the latest one; destroyAds
            // clears it only while it still points here.
            AdHolder.bannerAd = banner;
        } else if (!facebook.isEmpty()) {
            manager.bannerView = new com.facebook.ads.AdView(context, facebook, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            bannerContainer.addView(manager.bannerView);
            manager.bannerView.setAdListener(new FacebookBannerListener());
            manager.bannerView.loadAd();
        } else {
            Log.d("Ads", screen + ": no banner id");
        }
    }

    // Pauses the banner (onPause).
    public final void pauseBanner() {
        if (banner != null) {
            banner.pause();
        }
    }

    // Resumes the banner (onResume).
    public final void resumeBanner() {
        if (banner != null) {
            banner.resume();
        }
    }

    // Destroys the ads (onDestroy).
    public final void destroyAds() {
        if (banner != null) {
            banner.destroy();
            // The identity check keeps a newer screen's banner, created after this one, in the
            // holder when this older screen is destroyed.
            if (AdHolder.bannerAd == banner) {
                AdHolder.bannerAd = null;
            }
        }
        manager.destroyAd("banner");
        manager.destroyAd("interstitial");
    }

    /**
     * Shows an interstitial behind a loading dialog, then goes on with
     * PdfStorage.onAdFinished(activity, tag, url, htmlUrl); with no interstitial id, at once.
     */
    public final void navigate(String tag, String url, String htmlUrl) {
        String admob = id("admob_interstitial");
        String facebook = id("facebook_interstitial");
        // With neither id set, the navigation runs synchronously and no dialog appears.
        if (admob.isEmpty() && facebook.isEmpty()) {
            PdfStorage.onAdFinished(activity, tag, url, htmlUrl);
            return;
        }
        DialogHolder holder = new DialogHolder();
        holder.dialog = new AlertDialog.Builder(activity)
                .setMessage("Loading ad...")
                .setView(new ProgressBar(activity))
                .setCancelable(false)
                .show();
        if (!admob.isEmpty()) {
            InterstitialAd.load(activity, admob, new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(holder, activity, tag, url, htmlUrl));
        } else {
            // Any earlier interstitial is released before the field is overwritten, so the manager
            // holds at most one.
            manager.destroyAd("interstitial");
            manager.interstitial = new com.facebook.ads.InterstitialAd(activity, facebook);
            manager.interstitial.setAdListener(new FacebookInterstitialListener(manager, tag, url, htmlUrl, holder));
            manager.interstitial.loadAd();
        }
    }
}
