// Stand-in for Play services' ad web view service: fetches the ad info and loads the ad page into x.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.webkit.WebView;

import androidx.appcompat.widget.x;

import app.ads.AdLoaderCallable;
import app.ads.StartupTask;

import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.w7;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class zzs {
    public static final class AdUnit {
        public final String s;

        public AdUnit(String adId) {
            this.s = adId;
        }
    }

    public final AdUnit s;
    public final Context v;
    public final x w;
    public final WebView x;
    public final Future u;
    public w7 z;

    public zzs(Context context, String adId, x request, WebView webView, Executor executor) {
        this.s = new AdUnit(adId);
        this.v = context;
        this.w = request;
        this.x = webView;
        FutureTask task = new FutureTask(new AdLoaderCallable(0, this));
        this.u = task;
        executor.execute(task);
    }

    /** The ad page's base URL. */
    public String zzq() {
        return "https://" + nk.d.l();
    }

    /** Loads the ad page into the web view. */
    public void load() {
        new StartupTask(this).execute();
    }
}
