// Stand-in for Play services' ConnectionCallbacks: told when the client's service is bound.
package com.google.android.gms.common.internal;

public interface ConnectionCallbacks {
    void onConnected();
}
