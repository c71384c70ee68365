// Stand-in for androidx.lifecycle's process-wide foreground state: watches a Lifecycle's start and stop.
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

public final class ForegroundTracker {
    public volatile boolean foreground;

    public ForegroundTracker(Lifecycle lifecycle) {
        lifecycle.addObserver(new StartStopObserver(this));
    }
}
