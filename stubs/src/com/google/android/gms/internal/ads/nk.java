// Stand-in for Play services' ads flags: d is the path of the ad page.
package com.google.android.gms.internal.ads;

public abstract class nk {
    public static final lk d = new lk("gads:ad_page:path", "gads/ad_page");
}
