// Stand-in for Play services' ad request parameters: query, publisher id, app version and extras.
package androidx.appcompat.widget;

import java.util.Map;

public final class x {
    public final String d;
    public final String b;
    public final String f;
    public final Map c;

    public x(String query, String pubId, String appVersion, Map extras) {
        this.d = query;
        this.b = pubId;
        this.f = appVersion;
        this.c = extras;
    }
}
