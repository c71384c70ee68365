/*
 * Handles taps on the disclaimer screen. Action 0 only closes the activity. Any other action first
 * saves isShown as true in the private "Disclaimer" preferences, then starts MainActivity and
 * closes the disclaimer, so only the accepting path records the flag.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.my.maadhaarapp.DisclaimerActivity;
import com.my.maadhaarapp.MainActivity;

public final class DisclaimerClickListener implements View.OnClickListener{
    public final int action;
    public final DisclaimerActivity activity;

    public DisclaimerClickListener(DisclaimerActivity activity,int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();

                break;
            default:

                activity.getSharedPreferences("Disclaimer", Context.MODE_PRIVATE).edit().putBoolean("isShown", true).apply();
                Intent intent = new Intent(activity,MainActivity.class);
                activity.startActivity(intent);
                activity.finish();

                break;
        }
    }
}
