// Stand-in for Play services' ads flag: a named setting and its default value.
package com.google.android.gms.internal.ads;

public final class lk {
    public final String name;
    public final Object value;

    public lk(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public static lk c(String name, long value) {
        return new lk(name, value);
    }

    public Object l() {
        return value;
    }
}
