/*
 * Runs one of two wrapping jobs on whatever executor calls it, chosen by kind. Kind 0 treats the
 * object as an ad service. It takes the service's context and id string, calls v7.k with that
 * context, and returns a w7 around a new v7. Every other kind treats the object as a measurement
 * host and wraps its payload in a q4_2.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.v7;
import com.google.android.gms.internal.ads.w7;
import com.google.android.gms.internal.measurement.q4_2;

import java.util.concurrent.Callable;

import measurement.MeasurementHost;

/**
 * Callable selected by kind: kind 0 builds the ad info wrapper for an ad service,
 * other kinds wrap the payload of a measurement host.
 */
public final class AdLoaderCallable implements Callable {
    public final int kind;
    /**
     * Must match the kind: a zzs for kind 0, a MeasurementHost otherwise, or the cast in call
     * throws ClassCastException.
     */
    public final Object object;

    public AdLoaderCallable(int kind, Object object) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object obj = this.object;
        switch (kind) {
            case 0: {
                zzs adService = (zzs) obj;
                String adId = adService.s.s;
                Context context = adService.v;
                v7.k(context, false);
                // The v7 is built from the same context passed to v7.k just above.
                v7 adInfo = new v7(context, adId, false);
                return new w7(adInfo);
            }
            default: {
                MeasurementHost host = (MeasurementHost) obj;
                return new q4_2(host.payload);
            }
        }
    }
}
