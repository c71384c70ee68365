// Stand-in for Play services' bit chunk: a is true when the bit is clear, b the bit's value.
package com.google.android.gms.internal.ads;

public final class BitChunk {
    public boolean a;
    public int b;
}
