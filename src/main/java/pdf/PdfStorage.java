/*
 * Holds the shared download folder and two helpers. openPdf hands a file to any installed PDF
 * viewer. onAdFinished maps a navigation tag to the screen to start once the interstitial step is
 * over. AdHelper.navigate calls onAdFinished directly when no interstitial id exists.
 */
package pdf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.my.maadhaarapp.RecentlyDownloadedActivity;
import com.my.maadhaarapp.WebHtmlViewActivity;
import com.my.maadhaarapp.WebViewActivity;

import java.io.File;

/**
 * The app's download folder under the public Downloads directory, and where each navigation goes
 * once its interstitial step is over.
 */
public final class PdfStorage {
    /**
     * The folder is evaluated once, when the class loads, so every screen sees the same one.
     */
    public static final File directory = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "mAadhaar");
    public static final String directoryPath = directory.getPath();

    public static void openPdf(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/pdf");
        // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app found to open PDF", Toast.LENGTH_SHORT).show();
        }
    }

    public static void onAdFinished(Activity activity, String tag, String url, String htmlUrl) {
        // An unknown tag matches no case and does nothing, so the caller stays where it is; the
        // extras go under "url" and "HtmlUrl", the keys the tests read back.
        switch (tag) {
            case "GoToWebViewHtml":
                activity.startActivity(new Intent(activity, WebHtmlViewActivity.class)
                        .putExtra("url", url).putExtra("HtmlUrl", htmlUrl));
                break;
            case "GoToWebView":
                activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("url", url));
                break;
            case "GoToRecentlyDownloaded":
                activity.startActivity(new Intent(activity, RecentlyDownloadedActivity.class));
                break;
            case "Close":
                activity.finish();
                break;
        }
    }
}
