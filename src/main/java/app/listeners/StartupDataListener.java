/*
 * Handles the startup read from the database. It passes each network object under "Ads" to the
 * splash activity to save ad unit ids, stores "Url_Data" as a JSON string, then starts the Mobile
 * Ads SDK with a listener that leaves the splash screen. task.object must be the
 * SplashScreenActivity, or the cast throws.
 */
package app.listeners;

import android.util.Log;

import app.ads.StartupTask;

import com.google.android.gms.ads.MobileAds;
import com.my.maadhaarapp.SplashScreenActivity;

import database.ValueEventListener;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * The splash screen's database listener: stores each network's ad unit ids and the URL list in the
 * "Ads" preferences, then starts the ads SDK, whose completion leaves the splash screen.
 */
public final class StartupDataListener implements ValueEventListener {
    public final StartupTask task;

    public StartupDataListener(StartupTask task) {
        this.task = task;
    }

    @Override
    public final void onDataChange(JSONObject data) {
        SplashScreenActivity activity = (SplashScreenActivity) task.object;
        JSONObject ads = data.optJSONObject("Ads");
        if (ads != null) {
            for (Iterator<String> networks = ads.keys(); networks.hasNext(); ) {
                String network = networks.next();
                // optJSONObject yields null for a value that is not an object, so saveAdUnitIds
                // can receive null here.
                activity.saveAdUnitIds(ads.optJSONObject(network), network);
            }
        }
        JSONObject urlData = data.optJSONObject("Url_Data");
        if (urlData != null) {
            // Mode 0 is MODE_PRIVATE, and this is the same "Ads" file that AdHelper reads.
            activity.getSharedPreferences("Ads", 0).edit().putString("Url_Data", urlData.toString()).apply();
        }
        // The SDK is started even when both keys are missing.
        MobileAds.initialize(activity, new SplashInitListener(activity));
    }

    @Override
    public final void onCancelled(Exception error) {
        // Nothing is stored; the splash timer runs out and ends the screen.
        Log.e("StartupDataListener", "Database read failed", error);
    }
}
