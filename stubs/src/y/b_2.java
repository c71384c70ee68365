// Stand-in for androidx.core's ActivityCompat.shouldShowRequestPermissionRationale.
package y;

import android.app.Activity;

public final class b_2 {
    /** Whether the activity should explain why it needs the permission. */
    public static boolean c(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
