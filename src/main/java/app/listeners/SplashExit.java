/*
 * A posted task that leaves the splash screen, with its action chosen by kind. target must be a
 * SplashTimer for kind 25 and a SplashInitListener for kind 26, or the cast throws.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import com.my.maadhaarapp.DisclaimerActivity;
import com.my.maadhaarapp.MainActivity;
import com.my.maadhaarapp.SplashScreenActivity;

/**
 * Runnable selected by kind: kind 25 ends the splash screen after its timer ran out, kind 26
 * leaves the splash screen for the disclaimer, or for the main screen once it was accepted.
 */
public final class SplashExit implements Runnable {
    public final int kind;
    public final Object target;

    public SplashExit(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 25:
                ((SplashTimer) target).activity.finish();
                break;
            case 26:
                SplashScreenActivity activity = ((SplashInitListener) target).activity;
                // The splash timer is cancelled first, since this path replaces the timeout exit.
                activity.splashTimer.cancel();
                // A missing flag reads as false, so until the flag is saved the screen goes to
                // DisclaimerActivity; an unknown kind matches no case and does nothing.
                boolean accepted = activity.getSharedPreferences("Disclaimer", Context.MODE_PRIVATE)
                        .getBoolean("isShown", false);
                activity.startActivity(new Intent(activity, accepted ? MainActivity.class : DisclaimerActivity.class));
                activity.finish();
                break;
        }
    }
}
