/*
 * Serves as the splash screen's 25 second timeout. Each 1 ms tick does nothing; on expiry it shows
 * a time-out toast right away and schedules a SplashExit with code 25 to run 1.5 seconds later.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.Toast;

import com.my.maadhaarapp.SplashScreenActivity;

//SplashScreen Timer
public final class SplashTimer extends CountDownTimer {
    public final SplashScreenActivity activity;

    public SplashTimer(SplashScreenActivity activity) {
        super(25000, 1);
        this.activity=activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }

    @Override
    public final void onFinish() {
        new Handler().postDelayed(new SplashExit(25, this), 1500);
        Toast.makeText(activity,"Request Time Out! Please try again later",Toast.LENGTH_SHORT).show();
    }
}
