// Stand-in for Play services' ad signals collector: the ad info of one ad id.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class v7 {
    public static volatile Context appContext;
    public final String adId;

    public v7(Context context, String adId, boolean debug) {
        this.adId = adId;
    }

    /** Prepares the shared state: keeps the application context. */
    public static void k(Context context, boolean debug) {
        appContext = context.getApplicationContext();
    }

    /** The ad info: the ad id this collector was made with. */
    public String zzg(Context context) {
        return adId;
    }
}
