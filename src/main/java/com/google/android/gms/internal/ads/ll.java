package com.google.android.gms.internal.ads;

/**
 * Holder for a single flag. The 60000 ms default is one minute.
 */
public abstract class ll {
    // Rendering timeout in milliseconds
    public static final lk a = lk.c("gads:rendering:timeout_ms", 60000L);
}
