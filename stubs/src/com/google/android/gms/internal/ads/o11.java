// Stand-in for Play services' GASS service proxy: the IInterface of the bound service's binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class o11 implements IInterface {
    public final IBinder binder;

    public o11(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
