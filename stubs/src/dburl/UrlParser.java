// Stand-in for Firebase Realtime Database's URL parser: splits an http(s) URL into its root and path.
package dburl;

import android.net.Uri;
import android.text.TextUtils;

import database.DatabaseSetupException;

import database.Path;

public final class UrlParser {
    public static ParsedUrl parse(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!("http".equals(scheme) || "https".equals(scheme)) || TextUtils.isEmpty(uri.getAuthority())) {
            throw new DatabaseSetupException("Invalid Firebase Database url specified: " + url);
        }
        String path = uri.getPath();
        return new ParsedUrl(scheme + "://" + uri.getAuthority(), new Path(path == null ? "" : path));
    }
}
