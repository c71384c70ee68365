// Stand-in for androidx.core's display helper: the size of a display.
package app.menu;

import android.graphics.Point;
import android.view.Display;

public final class DisplayHelper {
    private DisplayHelper() {
    }

    public static void getSize(Display display, Point size) {
        display.getSize(size);
    }
}
