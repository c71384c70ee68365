// Stand-in for Play services' ads logger: warnings go to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class rz {
    public static void zzk(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
