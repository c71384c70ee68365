/*
 * Receives the Mobile Ads SDK's initialization-complete callback for the splash screen. When it
 * fires, it schedules a SplashExit with code 26 to run 1.5 seconds later on the calling thread's
 * looper.
 */
package app.listeners;

import android.os.Handler;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.my.maadhaarapp.SplashScreenActivity;

//SplashScreenActivity Initialisation Listener
public final class SplashInitListener implements OnInitializationCompleteListener {
    public final SplashScreenActivity activity;

    public SplashInitListener(SplashScreenActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        new Handler().postDelayed(new SplashExit(26, this), 1500);
    }
}
