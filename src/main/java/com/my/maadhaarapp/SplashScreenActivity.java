/*
 * Shows the splash layout, attaches a ConnectivityHelper to its no-internet view, starts a
 * SplashTimer and runs StartupTask with code 2. The pause, restart and resume overrides stop,
 * check and restart the watcher. saveAdUnitIds stores one network's ad unit IDs.
 */
package com.my.maadhaarapp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;

import app.actionbar.ActivityHolder;

import app.ads.StartupTask;

import app.listeners.SplashTimer;

import org.json.JSONObject;

import app.network.ConnectivityHelper;

@SuppressLint({ "CustomSplashScreen" })
public class SplashScreenActivity extends ActivityHolder
{
    public static final int DEFAULT_FLAG = 0;
    public CountDownTimer splashTimer;
    public ConnectivityHelper connectivityHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        connectivityHelper = new ConnectivityHelper(17);
        connectivityHelper.attach(this,findViewById(R.id.noInternetView),this);

        // start returns the running CountDownTimer, which is kept in splashTimer.
        splashTimer = new SplashTimer (this).start();
        new StartupTask(this, 2).execute();
    }

    public final void saveAdUnitIds(JSONObject ad_units, String network) {
        // Keys are the network name plus a suffix: network "net" gives "net_banner" and
        // "net_interstitial" in the private "Ads" file. optString stores an empty string when the
        // JSON lacks that key, and a null network makes concat throw.
        this.getSharedPreferences("Ads" , MODE_PRIVATE).edit().putString(network.concat("_banner"),ad_units.optString("banner")).apply();
        this.getSharedPreferences("Ads" , MODE_PRIVATE).edit().putString(network.concat("_interstitial"),ad_units.optString("interstitial")).apply();
    }

    @Override
    public final void onPause() {
        connectivityHelper.stopWatching();
        super.onPause();
    }
    @Override
    public final void onRestart() {
        connectivityHelper.check();
        super.onRestart();
    }
    @Override
    public final void onResume() {
        connectivityHelper.startWatching();
        super.onResume();
    }

}
