// Stand-in for Firebase Realtime Database's Path: the keys s, of which those from t up to u are in use.
package database;

import com.google.android.gms.internal.ads.ll1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Path implements Iterable {
    public final ChildKey[] s;
    public final int t;
    public final int u;

    public Path(String path) {
        List<ChildKey> keys = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                keys.add(new ChildKey(segment));
            }
        }
        this.s = keys.toArray(new ChildKey[0]);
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
