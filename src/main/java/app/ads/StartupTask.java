/*
 * Runs one of three background jobs chosen by kind, each casting the stored object to what that
 * job needs. Kind 0 waits briefly for the ad service's pending ad info and builds a URL from the
 * ad request's values. It returns that URL joined with the service's zzq value, and onPostExecute
 * loads the result into the service's web view. Kind 1 reads a JSON list of URLs from shared
 * preferences into the main activity's pending items. Other kinds resolve the Firebase Realtime
 * Database for the default app and attach a StartupDataListener to its root.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.appcompat.widget.x;

import app.actionbar.ActivityHolder;

import appcore.Checks;
import appcore.CoreApp;

import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.rz;
import com.google.android.gms.internal.ads.w7;
import com.google.android.gms.internal.ads.x7;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.my.maadhaarapp.MainActivity;
import com.my.maadhaarapp.Model.MainModel;
import com.my.maadhaarapp.SplashScreenActivity;

import database.Database;
import database.DatabaseComponent;
import database.DatabaseSetupException;

import dburl.ParsedUrl;
import dburl.UrlParser;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.listeners.StartupDataListener;

import menu.TextJoin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.Concat;

/**
 * Background task selected by kind: kind 0 builds the ad page URL and loads it into
 * the ad service's web view, kind 1 reads the stored URL list into the main screen,
 * other kinds set up the database listener for the splash screen.
 */
public final class StartupTask extends AsyncTask {
    /**
     * 0 is set only by the zzs constructor; the activity constructor takes any kind from its
     * caller.
     */
    public final int kind;
    public final Object object;

    public StartupTask(zzs adService) {
        super();
        this.kind = 0;
        this.object = adService;
    }

    /**
     * With this constructor the holder must be a MainActivity for kind 1 and a
     * SplashScreenActivity for other non-zero kinds, or the casts in runTask fail.
     */
    public StartupTask(ActivityHolder activity, int kind) {
        super();
        this.kind = kind;
        this.object = activity;
    }

    /**
     * Called from doInBackground for every kind except 0, so both branches run on the background
     * thread.
     */
    public final void runTask() {
        switch (this.kind) {
            case 1: {
                Object target = this.object;
                Context context = (MainActivity) target;
                int index = 0;
                // If the stored text is not a JSON object, the JSONException below is printed and
                // no items are added.
                String urlData = context.getSharedPreferences("Ads", Context.MODE_PRIVATE).getString("Url_Data", "");
                try {
                    JSONArray urls = new JSONObject(urlData).optJSONArray("URLs");
                    if (urls != null) {
                        // Each array element adds one MainModel; for example
                        // {"URLs":[{"html_url":"a","url":"b"}]} adds a single model built from "a"
                        // and "b". A missing key in an element becomes an empty string through
                        // optString.
                        for (; index < urls.length(); index++) {
                            ((MainActivity) target).pendingItems
                                    .add(new MainModel(urls.optJSONObject(index).optString("html_url"),
                                    urls.optJSONObject(index).optString("url")));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                SplashScreenActivity activity = (SplashScreenActivity) this.object;
                // The analytics instance is requested before any database work, though its result
                // is not kept.
                FirebaseAnalytics.getInstance(activity);
                CoreApp app = CoreApp.getDefault();
                app.ensureActive();
                String databaseUrl = app.options.databaseUrl;
                if (databaseUrl == null) {
                    app.ensureActive();
                    if (app.options.projectId == null) {
                        throw new DatabaseSetupException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                    }
                    StringBuilder builder = new StringBuilder("https://");
                    app.ensureActive();
                    databaseUrl = Concat.build(builder, app.options.projectId, "-default-rtdb.firebaseio.com");
                }
                Database database;
                // The lookup runs while holding the Database class lock, so it is serialized with
                // other code locking that class.
                synchronized (Database.class) {
                    if (TextUtils.isEmpty(databaseUrl)) {
                        throw new DatabaseSetupException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                    }
                    app.ensureActive();
                    DatabaseComponent component = (DatabaseComponent) app.components.get(DatabaseComponent.class);
                    Checks.checkNotNull(component, "Firebase Database component is not present.");
                    ParsedUrl parsedUrl = UrlParser.parse(databaseUrl);
                    // The URL must name the database root; any path part makes setup throw instead
                    // of returning a database.
                    if (!parsedUrl.path.isEmpty()) {
                        throw new DatabaseSetupException("Specified Database URL '" + databaseUrl
                                + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                                + parsedUrl.path.toString());
                    }
                    database = component.get(parsedUrl.repoInfo);
                }
                // The listener is given this task and attached to the root of the resolved
                // database.
                database.root().listen(new StartupDataListener(this));
                return;
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.kind) {
            case 0: {
                Object target = this.object;
                try {
                    zzs adService = (zzs) target;
                    // Waits at most one second for the pending ad info. On interruption, failure
                    // or timeout the error is logged and z keeps its earlier value, which may be
                    // null.
                    adService.z = (w7) adService.u.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    rz.zzk("", e);
                }
                zzs adService = (zzs) target;
                // Build the ad page URL from the ad request's query values.
                Uri.Builder uriBuilder = new Uri.Builder();
                uriBuilder.scheme("https://").appendEncodedPath((String) nk.d.l());
                x request = adService.w;
                uriBuilder.appendQueryParameter("query", request.d);
                uriBuilder.appendQueryParameter("pubId", request.b);
                uriBuilder.appendQueryParameter("mappver", request.f);
                // Every extra from the request becomes one more query parameter, and each value is
                // cast to String.
                Map extras = request.c;
                for (String key : (Set<String>) extras.keySet()) {
                    uriBuilder.appendQueryParameter(key, (String) extras.get(key));
                }
                Uri uri = uriBuilder.build();
                w7 adInfo = adService.z;
                // Ad info is applied only when the wait above left a value. If w7.c throws x7, the
                // error is logged and the unmodified URI is kept.
                if (adInfo != null) {
                    try {
                        Context context = adService.v;
                        uri = w7.c(uri, adInfo.b.zzg(context));
                    } catch (x7 e) {
                        rz.zzk("Unable to process ad data", e);
                    }
                }
                // The result is built by TextJoin.join from zzq(), "#" and the URI's encoded
                // query. AsyncTask hands it to onPostExecute on the main thread.
                return TextJoin.join(adService.zzq(), "#", uri.getEncodedQuery());
            }
            // Kinds other than 0 do all their work in runTask and hand null to onPostExecute.
            case 1:
            default: {
                runTask();
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.kind) {
            case 0: {
                String url = (String) result;
                WebView adView = ((zzs) this.object).x;
                // Nothing loads unless the service still has a web view and a URL was produced.
                if (adView != null && url != null) {
                    adView.loadUrl(url);
                }
                return;
            }
            default: {
                // For the other kinds this only calls the base AsyncTask implementation with the
                // null result.
                super.onPostExecute(result);
                return;
            }
        }
    }
}
