/*
 * Robolectric tests of lower-level pieces: the shared executors, the foreground tracker, several
 * custom iterators, a service client bound through a test binder, and the URL an ad page loader
 * gives a WebView. Each test builds its object directly and asserts only results it can observe.
 * Where work is posted, the test steps the main looper by hand.
 */
package app;

import static android.os.Looper.getMainLooper;
import static androidx.lifecycle.Lifecycle.Event.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.webkit.WebView;
import androidx.appcompat.widget.x;
import androidx.lifecycle.*;
import app.ads.AdLoaderCallable;
import app.exec.AppExecutors;
import app.lifecycle.ForegroundTracker;
import app.listeners.SplashExit;
import app.listeners.SplashTimer;
import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.q4_2;
import com.my.maadhaarapp.SplashScreenActivity;
import database.Path;
import dburl.UrlParser;
import java.util.*;
import java.util.concurrent.*;
import measurement.MeasurementHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InternalsTest {
    Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void executorsRunOnPoolAndMainThread() throws Exception {
        AppExecutors ex = AppExecutors.getInstance();
        // getInstance must return the same object each time, and the test body itself runs on the
        // main thread.
        assertSame(ex, AppExecutors.getInstance());
        assertTrue(ex.isMainThread());
        Set<Thread> seen = ConcurrentHashMap.newKeySet();
        // Every worker task waits at a four-party barrier, so the eight tasks get through only in
        // two groups of four running at once. A task that ran on the main thread would never count
        // down, and done would time out.
        CyclicBarrier four = new CyclicBarrier(4);
        CountDownLatch done = new CountDownLatch(8);
        for (int i = 0; i < 8; i++) {
            // Task 0 goes to the shared queue and the other seven to postToBackground, and exactly
            // four distinct threads are expected across both.
            Executor e = i == 0 ? AppExecutors.sharedTaskQueue : ex::postToBackground;
            e.execute(() -> {
                seen.add(Thread.currentThread());
                try {
                    if (!ex.isMainThread() && four.await(5, SECONDS) >= 0) done.countDown();
                } catch (Exception ignored) {
                }
            });
        }
        assertTrue(done.await(10, SECONDS));
        assertEquals(4, seen.size());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).get();
        ex.postToMainThread(new SplashExit(25, new SplashTimer(splash)));
        // The posted exit does not run until the main looper is idled.
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void foregroundBetweenStartAndStop() {
        LifecycleEventObserver[] obs = new LifecycleEventObserver[1];
        // A stub Lifecycle captures the observer that the tracker registers, so the test can feed
        // it events directly.
        ForegroundTracker tracker = new ForegroundTracker(new Lifecycle() {
            public void addObserver(LifecycleObserver o) { obs[0] = (LifecycleEventObserver) o; }
            public void removeObserver(LifecycleObserver o) { }
            public State getCurrentState() { return State.CREATED; }
        });
        String seen = "";
        for (Lifecycle.Event e : new Lifecycle.Event[] {ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY}) {
            obs[0].onStateChanged(null, e);
            seen += tracker.foreground ? 1 : 0;
        }
        // Each digit is the foreground flag after one event: 0 after ON_CREATE, 1 from ON_START
        // through ON_PAUSE, and 0 again after ON_STOP and ON_DESTROY.
        assertEquals("011100", seen);
    }

    static String all(Iterable it) {
        StringBuilder b = new StringBuilder();
        // BitChunk elements print as their a and b fields side by side, other elements through
        // toString, each followed by a space.
        for (Object o : it) b.append(o instanceof BitChunk ? ((BitChunk) o).a + "" + ((BitChunk) o).b : o).append(' ');
        return b.toString();
    }

    @Test
    public void iteratorsOverTheThreeSources() {
        ml1 cached = new ml1(Arrays.asList("a", "b").iterator());
        // Two full passes over the same object must both yield a and b, although the wrapped
        // iterator can be read only once; s is expected to hold the elements afterwards.
        assertEquals("a b a b ", all(cached) + all(cached));
        assertEquals(Arrays.asList("a", "b"), cached.s);
        Iterator end = cached.iterator();
        end.next();
        end.next();
        // Past the last element, next must throw NoSuchElementException.
        assertThrows(NoSuchElementException.class, end::next);
        assertEquals("false4 true2 false1 ", all(new BitChunks(5, 3)));
        // The parsed path is expected to yield its segments in order.
        assertEquals("x y ", all(UrlParser.parse("https://db.example.com/x/y").path));
    }

    @Test
    public void iteratorRemove() {
        // remove is expected to be unsupported on the list wrapper and on the parsed path, but
        // accepted on the bit iterator, which keeps iterating.
        assertThrows(UnsupportedOperationException.class, new ml1(Collections.emptyIterator()).iterator()::remove);
        Iterator bits = new BitChunks(1, 1).iterator();
        bits.remove();
        assertTrue(bits.hasNext());
        Path path = UrlParser.parse("http://127.0.0.1:8080/p").path;
        assertThrows(UnsupportedOperationException.class, path.iterator()::remove);
    }

    @Test
    public void gassClientBindsAndWrapsService() throws Exception {
        Binder binder = new Binder();
        Intent start = new Intent("com.google.android.gms.gass.START").setPackage("com.google.android.gms");
        // This shadow makes a bindService call for the start intent connect at once with the given
        // binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(start, new ComponentName("g", "S"), binder);
        boolean[] connected = {false};
        // The first callback sets the flag when the connection is reported, and 7 is expected back
        // from getMinApkVersion.
        l11 client = new l11(ctx, getMainLooper(), () -> connected[0] = true, () -> { }, 7);
        client.connect();
        shadowOf(getMainLooper()).idle();
        assertTrue(connected[0]);
        assertSame(binder, client.o().asBinder());
        assertEquals(7, client.getMinApkVersion());
        o11 local = new o11(binder);
        // attachInterface makes queryLocalInterface return local for the descriptor that h()
        // returns, so d is expected to hand back that same object.
        binder.attachInterface(local, client.h());
        assertSame(local, client.d(binder));
        assertEquals(60000L, ll.a.l());
    }

    String loadAdPage(String adId, Executor infoExecutor) {
        // A LinkedHashMap keeps insertion order, so the expected fragment lists k before query,
        // after the fixed query, pubId and mappver values.
        Map<String, String> extras = new LinkedHashMap<>();
        extras.put("k", "v");
        extras.put("query", "2");
        WebView web = new WebView(ctx);
        // AsyncTask work then runs inline on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        new zzs(ctx, adId, new x("q", "p", "3", extras), web, infoExecutor).load();
        shadowOf(getMainLooper()).idle();
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void adPageLoadsWithAdInfo() {
        assertEquals("https://gads/ad_page#query=q&pubId=p&mappver=3&k=v&query=2&ad_info=id", loadAdPage("id", Runnable::run));
    }

    @Test
    public void adPageKeptWithoutAdInfo() {
        String plain = "https://gads/ad_page#query=q&pubId=p&mappver=3&k=v&query=2";
        assertEquals(plain, loadAdPage("", Runnable::run));
        // Both an empty id and an executor that drops its task are expected to leave the URL
        // without the ad_info part.
        assertEquals(plain, loadAdPage("id", r -> { }));
        // The callable is expected to return an object whose payload is the string given to
        // MeasurementHost.
        assertEquals("m", ((q4_2) new AdLoaderCallable(1, new MeasurementHost("m")).call()).payload);
    }
}
