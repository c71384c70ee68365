// Stand-in for Firebase Realtime Database's ParsedUrl: the database root and the path of a database URL.
package dburl;

import database.Path;

public final class ParsedUrl {
    public final String repoInfo;
    public final Path path;

    public ParsedUrl(String repoInfo, Path path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
