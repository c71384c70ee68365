/*
 * Configures a binder client for a remote service: the constructor passes 116 and the connection
 * callbacks to zzc and keeps the caller's minimum APK version, which getMinApkVersion returns. h
 * and i supply the interface descriptor and start action strings. d turns the IBinder handed back
 * into an o11, and o returns the superclass's current service cast to o11.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.ads.internal.zzc;
import com.google.android.gms.common.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.OnConnectionFailedListener;

public final class l11 extends zzc {
    public final int E;

    public l11(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener, int minApkVersion) {
        super(context, looper, 116, connectionCallbacks, connectionFailedListener);
        this.E = minApkVersion;
    }

    @Override
    public final int getMinApkVersion() {
        return this.E;
    }

    // Interface descriptor of the bound service
    @Override
    public final String h() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    // Action used to start the service
    @Override
    public final String i() {
        return "com.google.android.gms.gass.START";
    }

    // Uses the local interface when available, otherwise wraps the binder
    @Override
    public final IInterface d(IBinder binder) {
        o11 service;
        if (binder == null) {
            service = null;
        } else {
            // The descriptor queried here is the same string h returns. A local interface of any
            // other type falls through to a new o11 that wraps the binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
            if (localInterface instanceof o11) {
                service = (o11) localInterface;
            } else {
                service = new o11(binder);
            }
        }
        return service;
    }

    public final o11 o() throws DeadObjectException {
        return (o11) super.getService();
    }
}
