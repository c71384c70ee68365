/*
 * Checks app start behaviour with Robolectric shadows. The tests cover the disclaimer's two
 * buttons, the "Disclaimer" preference and started intent, and MainActivity's no-internet view as
 * the faked network state changes across the activity lifecycle. They also cover the application's
 * onCreate setting the ad SDK's initialized flag.
 */
package com.my.maadhaarapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void disclaimerExitStoresNothingAndAgreeOpensMain() {
        DisclaimerActivity exit = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        exit.findViewById(R.id.Exit).performClick();
        assertTrue(exit.isFinishing());
        // The "isShown" key must stay absent after Exit; SplashScreenTest shows that only a true
        // value sends the app to MainActivity.
        assertFalse(exit.getSharedPreferences("Disclaimer", 0).contains("isShown"));
        assertNull(shadowOf(exit).getNextStartedActivity());

        DisclaimerActivity agree = Robolectric.buildActivity(DisclaimerActivity.class).setup().get();
        agree.findViewById(R.id.Agree_And_continue).performClick();
        assertTrue(agree.getSharedPreferences("Disclaimer", 0).getBoolean("isShown", false));
        assertEquals(MainActivity.class.getName(), shadowOf(agree).getNextStartedActivity().getComponent().getClassName());
        assertTrue(agree.isFinishing());
    }

    @Test
    public void noInternetViewFollowsTheConnection() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View view = controller.get().findViewById(R.id.noInternetView);
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager)
                controller.get().getSystemService(Context.CONNECTIVITY_SERVICE));
        assertEquals(View.GONE, view.getVisibility());

        // Clearing the active network and calling onLost on every callback MainActivity registered
        // imitates a dropped connection.
        connectivity.setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) callback.onLost(null);
        // Work posted from the callback runs here, before the visibility is checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getVisibility());

        controller.pause();
        // Pausing must unregister the callback; the single callback after resume (below) shows
        // that pause and resume do not stack registrations.
        assertTrue(connectivity.getNetworkCallbacks().isEmpty());
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The connection comes back while no callback is registered. The view can therefore only
        // return to GONE because the activity reads the state again while restarting.
        controller.stop().restart();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, view.getVisibility());
        controller.start().resume();
        assertEquals(1, connectivity.getNetworkCallbacks().size());
    }

    @Test
    public void applicationInitialisesAudienceNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof mAadhaar);
        // The Robolectric application's onCreate has already run before the test, so the flag is
        // reset first to make the assertion depend on this call.
        AudienceNetworkAds.initialized = false;
        app.onCreate();
        assertTrue(AudienceNetworkAds.initialized);
    }
}
