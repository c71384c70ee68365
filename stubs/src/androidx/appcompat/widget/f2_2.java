// Stand-in for AppCompat's ForwardingListener: a touch listener that hands a touch on its view over to a popup.
package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

import app.menu.ShowableMenu;

public abstract class f2_2 implements View.OnTouchListener {
    public final View src;
    /** Whether the current touch is handed over to the popup. */
    private boolean forwarding;

    public f2_2(View src) {
        this.src = src;
    }

    /** The popup that takes the touch, or null. */
    public abstract ShowableMenu b();

    /** Opens the popup; true when it shows. */
    public abstract boolean c();

    /** A press asks c() to open the popup; the rest of the touch goes where the press went. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            forwarding = c();
        }
        return forwarding;
    }
}
