/*
 * Drives a Facebook interstitial that loads while a waiting dialog is open. When the ad loads, the
 * dialog in the DialogHolder is closed and the manager's interstitial is shown. When loading
 * fails, the dialog is closed and the flow goes on through PdfStorage.onAdFinished without an ad.
 * Dismissal of a shown ad goes through the same call, with the manager's activity and the three
 * stored strings.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import holder.DialogHolder;

import pdf.PdfStorage;

public final class FacebookInterstitialListener implements InterstitialAdListener {

    /**
     * onAdLoaded calls show on manager.interstitial with no null check, so that field must already
     * hold the ad this listener was attached to.
     */
    public final AdManager manager;
    public final String placementId;
    public final String unitId;
    public final String fallbackId;
    public final DialogHolder owner;

    public FacebookInterstitialListener(AdManager adManager, String placementId, String unitId, String fallbackId, DialogHolder dialogHolder) {
        this.manager = adManager;
        this.placementId = placementId;
        this.unitId = unitId;
        this.fallbackId = fallbackId;
        this.owner = dialogHolder;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        Log.e("TAG", "Interstitial ad displayed.");
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e("TAG", "Interstitial ad dismissed.");
        // The locals only copy the fields. The argument order is placement, then unit, then
        // fallback.
        Activity activity = manager.activity;
        String placement = this.placementId;
        String unit = this.unitId;
        String fallback = this.fallbackId;
        PdfStorage.onAdFinished(activity, placement, unit, fallback);
    }

    /**
     * The cast assumes owner.dialog holds a Dialog, and any other type throws ClassCastException
     * before the continuation runs.
     */
    @Override
    public final void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
        ((Dialog) this.owner.dialog).dismiss();
        Activity activity = manager.activity;
        String placement = this.placementId;
        String unit = this.unitId;
        String fallback = this.fallbackId;
        PdfStorage.onAdFinished(activity, placement, unit, fallback);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        ((Dialog) this.owner.dialog).dismiss();
        manager.interstitial.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("TAG", "Interstitial ad clicked!");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("TAG", "Interstitial ad impression logged!");
    }
}
