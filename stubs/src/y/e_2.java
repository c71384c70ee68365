// Stand-in for androidx.core's ActivityCompat.requestPermissions.
package y;

import android.app.Activity;

public final class e_2 {
    /** Asks the user for the permissions; the answer comes back to the activity under the code. */
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
