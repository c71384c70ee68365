/*
 * Tests the splash screen against a local DatabaseServer. runSplash starts the server on a free
 * port with stubs/server/database.json and points the FIREBASE_DATABASE_URL system property at it.
 * It then steps real time and looper time together, 10 ms at a time for up to 1000 steps, until
 * the splash starts another activity, and returns that intent or null. stop, run after every test,
 * shuts the server down and clears the property so that neither carries into the next test.
 */
package com.my.maadhaarapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import app.ads.StartupTask;

import com.sun.net.httpserver.HttpServer;

import database.DatabaseSetupException;

import dbserver.DatabaseServer;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * The name of the system property, not a URL.
     */
    private static final String URL = "FIREBASE_DATABASE_URL";
    private HttpServer server;
    private SplashScreenActivity splash;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        System.clearProperty(URL);
    }

    private Intent runSplash() throws Exception {
        // Port 0 lets the OS pick a free port, which is read back from the server address.
        server = DatabaseServer.start(0, Paths.get("stubs/server/database.json"));
        System.setProperty(URL, "http://127.0.0.1:" + server.getAddress().getPort());
        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Sleeping keeps the real network request progressing while the looper clock advances by
        // the same amount.
        for (int i = 0; i < 1000; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    @Test
    public void firstRunStoresTheDataAndOpensTheDisclaimer() throws Exception {
        assertEquals(DisclaimerActivity.class.getName(), runSplash().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        SharedPreferences ads = splash.getSharedPreferences("Ads", 0);
        assertEquals("ca-app-pub-1111111111111111/2222222222", ads.getString("admob_banner", null));
        assertEquals("111111111111111_333333333333333", ads.getString("facebook_interstitial", null));
        // 14 entries, the same count MainActivityTest uses for its guide tiles.
        assertEquals(14, new JSONObject(ads.getString("Url_Data", "")).getJSONArray("URLs").length());
    }

    @Test
    public void acceptedDisclaimerOpensMainAndCancelsTheTimer() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Disclaimer", 0).edit().putBoolean("isShown", true).commit();
        assertEquals(MainActivity.class.getName(), runSplash().getComponent().getClassName());
        // Thirty further seconds with no toast show that the timeout which produces the toast in
        // unreachableDatabaseTimesOut no longer fires after MainActivity opens.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableDatabaseTimesOut() throws Exception {
        // Binding and closing a socket yields a local port with no listener, so connections to it
        // are refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty(URL, "http://127.0.0.1:" + closed.getLocalPort());
        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Half a second of real time lets the failing request finish before the looper clock is
        // moved.
        Thread.sleep(500);
        // The timeout toast is expected by 25010 ms while the activity stays open; it must finish
        // within a further 1500 ms, without starting anything.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(25010));
        assertEquals("Request Time Out! Please try again later", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void setupErrors() {
        // The activity is only built, not set up, and runTask is called directly each time with a
        // different property value.
        StartupTask task = new StartupTask(Robolectric.buildActivity(SplashScreenActivity.class).get(), 2);
        // At this point no property is set, because stop cleared it after the previous test.
        assertSetupError(task, "Can't determine Firebase Database URL");
        System.setProperty(URL, "");
        assertSetupError(task, "Specify DatabaseURL within FirebaseApp");
        System.setProperty(URL, "http://127.0.0.1:1/guides/list");
        // A database URL that carries a path is rejected, and the message names the path.
        assertSetupError(task, "includes a path: /guides/list");
    }

    private static void assertSetupError(StartupTask task, String message) {
        try {
            task.runTask();
            // If runTask returns normally, fail throws an AssertionError. That error is not a
            // DatabaseSetupException, so it escapes the catch.
            fail();
        } catch (DatabaseSetupException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }
}
