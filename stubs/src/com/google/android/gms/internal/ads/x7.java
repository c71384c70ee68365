// Stand-in for Play services' ads exception: the ad info could not be added to a URL.
package com.google.android.gms.internal.ads;

public final class x7 extends Exception {
    public x7(String message) {
        super(message);
    }
}
