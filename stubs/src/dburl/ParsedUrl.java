// Stand-in for Firebase Realtime Database's ParsedUrl: the database root and the path of a database URL.
package dburl;

import p4.f_2;

public final class ParsedUrl {
    public final String repoInfo;
    public final f_2 path;

    public ParsedUrl(String repoInfo, f_2 path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
