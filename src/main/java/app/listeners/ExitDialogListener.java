/*
 * Finishes WebViewActivity when a button of a dialog built with kind 1 is clicked; with any other
 * kind the click does nothing, and the code never checks which button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.my.maadhaarapp.WebViewActivity;

/**
 * Dialog buttons of WebViewActivity: kind 1 ("Yes" on the exit question) finishes it.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final WebViewActivity activity;

    public ExitDialogListener(int kind, WebViewActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            activity.finish();
        }
    }
}
