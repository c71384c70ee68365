// Stand-in for Firebase Realtime Database's Path: the keys s, of which those from t up to u are in use.
package p4;

import com.google.android.gms.internal.ads.ll1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import w4.c_2;

public final class f_2 implements Iterable {
    public final c_2[] s;
    public final int t;
    public final int u;

    public f_2(String path) {
        List<c_2> keys = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                keys.add(new c_2(segment));
            }
        }
        this.s = keys.toArray(new c_2[0]);
        this.t = 0;
        this.u = s.length;
    }

    public boolean isEmpty() {
        return t >= u;
    }

    @Override
    public Iterator iterator() {
        return new ll1(this);
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        for (Object key : this) {
            builder.append('/').append(key);
        }
        return builder.toString();
    }
}
