package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Sets the tracker's foreground flag on ON_START and clears it on ON_STOP; other
 * events leave it unchanged.
 */
public final class StartStopObserver implements LifecycleEventObserver {
    public final ForegroundTracker target;

    public StartStopObserver(ForegroundTracker target) {
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_START and ON_STOP change the flag; a repeated event leaves it as it is.
        ForegroundTracker tracker = this.target;
        if (event == Lifecycle.Event.ON_START) {
            tracker.foreground = true;
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            tracker.foreground = false;
        }
    }
}
