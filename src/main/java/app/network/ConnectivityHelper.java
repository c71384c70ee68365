/*
 * Mirrors connectivity into a view by registering itself as the default-network callback.
 * onAvailable and onLost both just call check, which reads the current active network instead of
 * the callback's argument. attach must run before any other method, because it sets the manager,
 * view and activity the others use. The watching flag keeps registration and unregistration
 * paired.
 */
package app.network;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.view.View;

/**
 * Keeps a screen's no-internet view visible while the device is offline and gone while it is
 * online. Watching follows the screen: startWatching() in onResume, stopWatching() in onPause,
 * check() in onRestart.
 */
public final class ConnectivityHelper extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public View noInternetView;
    public Activity activity;
    public ConnectivityManager connectivityManager;
    public boolean watching;

    public ConnectivityHelper(int kind) {
        this.kind = kind;
    }

    public final void attach(Context context, View noInternetView, Activity activity) {
        this.noInternetView = noInternetView;
        this.activity = activity;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checking at once sets the view correctly before any callback arrives.
        check();
    }

    /** Checks the connection again and shows or hides the view. */
    public final void check() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, and that counts as
        // offline.
        final boolean online = info != null && info.isConnected();
        // Network callbacks arrive off the main thread, so the visibility change is posted to the
        // UI thread.
        activity.runOnUiThread(() -> noInternetView.setVisibility(online ? View.GONE : View.VISIBLE));
    }

    /** Starts watching the connection. */
    public final void startWatching() {
        // Registering the same callback twice throws, so the flag makes repeated onResume calls
        // harmless.
        if (!watching) {
            connectivityManager.registerDefaultNetworkCallback(this);
            watching = true;
        }
        check();
    }

    /** Stops watching the connection. */
    public final void stopWatching() {
        // Unregistering a callback that is not registered throws IllegalArgumentException, hence
        // the guard.
        if (watching) {
            connectivityManager.unregisterNetworkCallback(this);
            watching = false;
        }
    }

    @Override
    public final void onAvailable(Network network) {
        check();
    }

    @Override
    public final void onLost(Network network) {
        check();
    }
}
