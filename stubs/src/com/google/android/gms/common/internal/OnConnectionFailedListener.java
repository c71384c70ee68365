// Stand-in for Play services' OnConnectionFailedListener: told when the client's service cannot be bound.
package com.google.android.gms.common.internal;

public interface OnConnectionFailedListener {
    void onConnectionFailed();
}
