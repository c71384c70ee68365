// Stand-in for Play services' caching iterable: elements pulled from a source iterator are kept for later passes.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ml1 implements Iterable {
    public final List s = new ArrayList();
    public final Iterator t;

    public ml1(Iterator source) {
        this.t = source;
    }

    @Override
    public Iterator iterator() {
        return new ll1(this);
    }
}
