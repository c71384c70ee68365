package v1;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.view.View;

/**
 * Keeps a screen's no-internet view visible while the device is offline and gone while it is
 * online. Watching follows the screen: w() in onResume, u() in onPause, v() in onRestart.
 */
public final class h_2 extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public View noInternetView;
    public Activity activity;
    public ConnectivityManager connectivityManager;
    public boolean watching;

    public h_2(int kind) {
        this.kind = kind;
    }

    public final void r(Context context, View noInternetView, Activity activity) {
        this.noInternetView = noInternetView;
        this.activity = activity;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        v();
    }

    /** Checks the connection again and shows or hides the view. */
    public final void v() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        final boolean online = info != null && info.isConnected();
        activity.runOnUiThread(() -> noInternetView.setVisibility(online ? View.GONE : View.VISIBLE));
    }

    /** Starts watching the connection. */
    public final void w() {
        if (!watching) {
            connectivityManager.registerDefaultNetworkCallback(this);
            watching = true;
        }
        v();
    }

    /** Stops watching the connection. */
    public final void u() {
        if (watching) {
            connectivityManager.unregisterNetworkCallback(this);
            watching = false;
        }
    }

    @Override
    public final void onAvailable(Network network) {
        v();
    }

    @Override
    public final void onLost(Network network) {
        v();
    }
}
