/*
 * Robolectric tests of how AdHelper picks a network from the "Ads" preferences and what happens to
 * the banner and interstitial over the screen's lifecycle. Each test rewrites the ids, builds
 * MainActivity and steps the main looper by hand. This lets it check state between the ad load,
 * the dismissal of the loading dialog and the navigation that follows.
 */
package ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.my.maadhaarapp.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
    /**
     * Takes key/value pairs in alternating order. Clearing first drops ids left by an earlier
     * case, and commit writes synchronously before the activity reads them.
     */
    static void ids(String... kv) {
        android.content.SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("Ads", 0).edit().clear();
        for (int i = 0; i < kv.length; i += 2) e.putString(kv[i], kv[i + 1]);
        e.commit();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * setup drives the activity to resumed, and idling runs the banner work it posted.
     */
    static ActivityController<MainActivity> main() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return c;
    }

    static String text(LinearLayout l) {
        // An empty container reads as "", the same as a child with no text.
        return l.getChildCount() == 0 ? "" : ((TextView) l.getChildAt(0)).getText().toString();
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    // Runs posted work up to the ad's load, which dismisses the dialog.
    static void untilLoaded(Dialog d) {
        // Runs one task at a time, up to 50, and stops as soon as the dialog closes, so the next
        // posted step has not yet run.
        for (int i = 0; i < 50 && d.isShowing(); i++) shadowOf(getMainLooper()).runOneTask();
        assertFalse(d.isShowing());
    }

    // Navigated once to cls, with the dialog gone.
    static Intent once(Activity a, Dialog d, Class<?> cls) {
        // A null dialog is accepted for the case where none was shown.
        assertFalse(d != null && d.isShowing());
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // A second started activity would mean the navigation ran twice.
        assertNull(shadowOf(a).getNextStartedActivity());
        return i;
    }

    @Test
    public void bannerLivesWithActivity() {
        // Both banner ids are set, so this half checks that AdMob wins and the Audience Network
        // container stays empty.
        ids("admob_banner", "ca-app-pub-1/2", "facebook_banner", "1_2");
        ActivityController<MainActivity> c = main();
        AdView ad = AdHolder.bannerAd;
        assertSame(ad, ((FrameLayout) c.get().findViewById(R.id.adView)).getChildAt(0));
        assertEquals("Ad", ad.getText().toString());
        assertEquals("", text(c.get().findViewById(R.id.banner_container)));
        assertTrue(c.pause().get().adHelper.banner.paused);
        assertFalse(c.resume().get().adHelper.banner.paused);
        c.pause().stop().destroy();
        // Destroy is expected to clear the banner and, since it is still the latest, the static
        // holder.
        assertEquals("", ad.getText().toString());
        assertNull(AdHolder.bannerAd);

        ids("facebook_banner", "1_2");
        c = main();
        LinearLayout box = c.get().findViewById(R.id.banner_container);
        assertSame(c.get().adHelper.manager.bannerView, box.getChildAt(0));
        assertEquals("Ad", text(box));
        c.pause().stop().destroy();
        assertEquals("", text(box));
    }

    @Test
    public void admobInterstitialShowsThenNavigates() {
        // The Audience Network id is set too, but AdMob wins.
        ids("admob_interstitial", "ca-app-pub-1/2", "facebook_interstitial", "1_2");
        MainActivity a = main().get();
        a.findViewById(R.id.RecentlyDownloaded).performClick();
        Dialog d = dialog();
        untilLoaded(d);
        assertNotNull(AdHolder.interstitialAd);
        // After the load the ad is held but the navigation has not started; idling lets it run,
        // and afterwards both references are expected to be released.
        assertNull(shadowOf(a).peekNextStartedActivity());
        idle();
        assertNull(AdHolder.interstitialAd);
        assertNull(a.adHelper.manager.interstitial);
        once(a, d, RecentlyDownloadedActivity.class);
    }

    @Test
    public void facebookInterstitialShowsThenNavigates() {
        ids("facebook_interstitial", "1_2");
        MainActivity a = main().get();
        a.openWebHtml("u", "h");
        Dialog d = dialog();
        untilLoaded(d);
        // The test expects loaded to read false right after the dialog closes, while the
        // navigation is still pending.
        assertFalse(a.adHelper.manager.interstitial.loaded);
        assertNull(shadowOf(a).peekNextStartedActivity());
        idle();
        Intent i = once(a, d, WebHtmlViewActivity.class);
        assertEquals("u", i.getStringExtra("url"));
        assertEquals("h", i.getStringExtra("HtmlUrl"));
    }

    @Test
    public void noIdsNavigatesAtOnce() {
        // With no ids, no dialog is shown, so getLatestDialog may be null here, and neither
        // container gets a banner view.
        ids();
        ActivityController<MainActivity> c = main();
        c.get().findViewById(R.id.RecentlyDownloaded).performClick();
        once(c.get(), ShadowDialog.getLatestDialog(), RecentlyDownloadedActivity.class);
        assertEquals(0, ((FrameLayout) c.get().findViewById(R.id.adView)).getChildCount());
        assertEquals(0, ((LinearLayout) c.get().findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void failedLoadsStillNavigate() {
        // Each network gets the id format used for the other network elsewhere in these tests. The
        // test expects every load to fail and the navigation still to happen exactly once.
        ids("admob_banner", "1_2", "admob_interstitial", "1_2");
        MainActivity a = main().get();
        assertEquals("", a.adHelper.banner.getText().toString());
        a.findViewById(R.id.RecentlyDownloaded).performClick();
        Dialog d = dialog();
        untilLoaded(d);
        once(a, d, RecentlyDownloadedActivity.class);

        ids("facebook_banner", "ca-app-pub-1/2", "facebook_interstitial", "ca-app-pub-1/2");
        a = main().get();
        assertEquals("", text(a.findViewById(R.id.banner_container)));
        a.openWebHtml("u", "h");
        d = dialog();
        untilLoaded(d);
        once(a, d, WebHtmlViewActivity.class);
    }
}
