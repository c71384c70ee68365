// Stand-in for Play services' GmsClient: binds the service of action i() and keeps its interface from d().
package com.google.android.gms.ads.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.OnConnectionFailedListener;

public abstract class zzc implements ServiceConnection {
    private final Context context;
    private final ConnectionCallbacks connectionCallbacks;
    private final OnConnectionFailedListener connectionFailedListener;
    private volatile IInterface service;

    /**
     * Looper and serviceId are ignored, so callbacks come on the main thread as ServiceConnection
     * delivers them.
     */
    public zzc(Context context, Looper looper, int serviceId, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public abstract String h();

    public abstract String i();

    public abstract IInterface d(IBinder binder);

    public abstract int getMinApkVersion();

    public void connect() {
        Intent intent = new Intent(i()).setPackage("com.google.android.gms");
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            connectionFailedListener.onConnectionFailed();
        }
    }

    public IInterface getService() throws DeadObjectException {
        IInterface current = service;
        if (current == null) {
            throw new DeadObjectException("Not connected");
        }
        return current;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = d(binder);
        connectionCallbacks.onConnected();
    }

    /**
     * Only drops the service; the Play services client also tells its callbacks the connection was
     * suspended.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
