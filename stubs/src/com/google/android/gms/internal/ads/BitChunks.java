// Stand-in for Play services' bit set: the lowest t bits of s, read as power-of-two chunks.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public final class BitChunks implements Iterable {
    public final long s;
    public final int t;

    public BitChunks(long bits, int count) {
        this.s = bits;
        this.t = count;
    }

    @Override
    public Iterator iterator() {
        return new ll1(this);
    }
}
