// Stand-in for androidx.core's BuildCompat.isAtLeastT.
package k4;

import android.os.Build;

public final class i_2 {
    /** Whether the device runs SDK 33 or later. */
    public static boolean x() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
