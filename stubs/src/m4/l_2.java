// Stand-in for Play services' bit set: the lowest t bits of s, read as power-of-two chunks.
package m4;

import com.google.android.gms.internal.ads.ll1;

import java.util.Iterator;

public final class l_2 implements Iterable {
    public final long s;
    public final int t;

    public l_2(long bits, int count) {
        this.s = bits;
        this.t = count;
    }

    @Override
    public Iterator iterator() {
        return new ll1(this);
    }
}
