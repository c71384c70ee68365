/*
 * Handles loading a Google interstitial while a waiting dialog is open. On success the ad is
 * stored in AdHolder, the dialog is closed, the ad is shown on the stored activity and given an
 * AdFullScreenCallback that carries this object's fields. On failure the slot is cleared, the
 * dialog is closed and PdfStorage.onAdFinished runs at once.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import holder.DialogHolder;

import pdf.PdfStorage;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final DialogHolder owner;
    public final Activity activity;
    public final String adUnitId;
    public final String fallbackKey;
    public final String fallbackValue;

    public InterstitialLoadCallback(DialogHolder dialogHolder, Activity activity, String adUnitId, String fallbackKey, String fallbackValue) {
        this.owner = dialogHolder;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.fallbackKey = fallbackKey;
        this.fallbackValue = fallbackValue;
    }


    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        AdHolder.interstitialAd = loadedAd;
        Log.i("onAdLoaded", "onAdLoaded");
        ((Dialog) this.owner.dialog).dismiss();
        // The ad is read back from the shared slot rather than from the parameter, and a null
        // there only logs.
        InterstitialAd interstitialAd = AdHolder.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            AdHolder.interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }

    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.d("onAdFailedToLoad", loadAdError.toString());
        // The slot is cleared so AdHolder holds no ad after a failed load.
        AdHolder.interstitialAd = null;
        ((Dialog) this.owner.dialog).dismiss();
        PdfStorage.onAdFinished(activity, adUnitId, fallbackKey, fallbackValue);
    }

}
