// Stand-in for AppCompat's ForwardingListener: a touch listener that hands a touch on its view over to a popup.
package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

import app.menu.ShowableMenu;

public abstract class ForwardingListener implements View.OnTouchListener {
    public final View src;
    /** Whether the current touch is handed over to the popup. */
    private boolean forwarding;

    public ForwardingListener(View src) {
        this.src = src;
    }

    /** The popup that takes the touch, or null. */
    public abstract ShowableMenu getPopup();

    /** Opens the popup; true when it shows. */
    public abstract boolean onForwardingStarted();

    /** A press asks onForwardingStarted() to open the popup; the rest of the touch follows it. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Opens on the press, never feeds getPopup(); AppCompat waits for long press, then
        // forwards events.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            forwarding = onForwardingStarted();
        }
        return forwarding;
    }
}
