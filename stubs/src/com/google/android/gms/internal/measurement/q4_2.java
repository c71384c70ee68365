// Stand-in for Play services' measurement result: wraps a measurement host's payload.
package com.google.android.gms.internal.measurement;

public final class q4_2 {
    public final Object payload;

    public q4_2(Object payload) {
        this.payload = payload;
    }
}
