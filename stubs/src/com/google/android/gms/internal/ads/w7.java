// Stand-in for Play services' ad URL helper: adds the ad info of b to an ad page URL.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.text.TextUtils;

public final class w7 {
    public final v7 b;

    public w7(v7 info) {
        this.b = info;
    }

    public static Uri c(Uri uri, String info) throws x7 {
        if (TextUtils.isEmpty(info)) {
            throw new x7("No ad info");
        }
        return uri.buildUpon().appendQueryParameter("ad_info", info).build();
    }
}
