/*
 * Dispatches taps on the main screen by the action code given at construction. Most codes pick one
 * entry of the activity's pendingItems list and pass its url and html_url to openWebHtml, showing
 * a "Data not Found" toast when the list is empty. Code 0 hands navigation to the activity's
 * adHelper, and code 6 opens the app's store listing.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.my.maadhaarapp.MainActivity;
import com.my.maadhaarapp.Model.MainModel;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Codes map to list positions as follows: 1 to 5 read indices 9 to 13, 7 to 14 read
        // indices 0 to 7, and any code without its own case (for example 15 or -1) falls to
        // default and reads index 8.
        switch (action) {
            case 0:
                //Go to Recently Downloaded
                activity.adHelper.navigate("GoToRecentlyDownloaded", null, null);
                break;

            case 1:
                // The guard tests only for emptiness, so this branch relies on pendingItems
                // holding an entry at its index; a shorter, non-empty list makes get throw
                // IndexOutOfBoundsException. The same holds for every index branch below.
                if (!activity.pendingItems.isEmpty()) {
                    // Action 1 reads index 9, one past the default's 8; actions 2 to 5 continue
                    // upward to index 13.
                    MainModel model = activity.pendingItems.get(9);
                    activity.openWebHtml(model.getUrl(), model.getHtml_url());

                } else {
                    // The toast is the only feedback: nothing is opened and the tap is otherwise
                    // ignored.
                    Toast.makeText(activity, "Data not Found!! Please try again later !", Toast.LENGTH_SHORT).show();
                }

                break;

            case 2:

                if (!activity.pendingItems.isEmpty()) {
                    MainModel model = activity.pendingItems.get(10);
                    activity.openWebHtml(model.getUrl(), model.getHtml_url());

                } else {
                    Toast.makeText(activity, "Data not Found!! Please try again later !", Toast.LENGTH_SHORT).show();
                }

                break;

            case 3:
                if (!activity.pendingItems.isEmpty()) {
                    MainModel model = activity.pendingItems.get(11);
                    activity.openWebHtml(model.getUrl(), model.getHtml_url());
                } else {
                    Toast.makeText(activity, "Data not Found!! Please try again later !", Toast.LENGTH_SHORT).show();
                }

                break;

            case 4:
                if (!activity.pendingItems.isEmpty()) {
                    MainModel model = activity.pendingItems.get(12);
                    activity.openWebHtml(model.getUrl(), model.getHtml_url());
                } else {
                    Toast.makeText(activity, "Data not Found!! Please try again later !", Toast.LENGTH_SHORT).show();
                }

                break;

            case 5:
                if (!activity.pendingItems.isEmpty()) {
                    MainModel model = activity.pendingItems.get(13);
                    activity.openWebHtml(model.getUrl(), model.getHtml_url());
                } else {
                    Toast.makeText(activity, "Data not Found!! Please try again later !", Toast.LENGTH_SHORT).show();
                }

                break;

            case 6:
                //Open the app's store page

                final String appPackageName = activity.getPackageName();
                Uri uri = Uri.parse("market://details?id=" + appPackageName);
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // If no app is registered for market links, startActivity throws
                // ActivityNotFoundException; the catch turns that into a long toast instead of a
                // crash.
                try {
                    activity.startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
                }


                break;

            case 7:

                // Action 7 reads index 0, and each following case up to action 14 reads the next
                // index.
                if (!activity.pendingItems.isEmpty()) { activity.openWebHtml(activity.pendingItems.get(0).getUrl(), activity.pendingItems.get(0).getHtml_url());
                } else { Toast.makeText(activity, "Data not Found!! Please try again later !", Toast.LENGTH_SHORT).show(); }

                break;

            case 8:

                if (!activity.pendingItems.isEmpty()) { activity.openWebHtml(activity.pendingItems.get(1).getUrl(), activity.pendingItems.get(1).getHtml_url());
                } else { Toast.makeText(activity, "Data not Found!! Please try again later !", Toast.LENGTH_SHORT).show();}
                break;

            case 9:

                if (!activity.pendingItems.isEmpty()) { activity.openWebHtml(activity.pendingItems.get(2).getUrl(), activity.pendingItems.get(2).getHtml_url());
                } else { Toast.makeText(activity, "Data not Found!! Please try again later !", Toast.LENGTH_SHORT).show(); }

                break;

            case 10:

                if (!activity.pendingItems.isEmpty()) { activity.openWebHtml(activity.pendingItems.get(3).getUrl(), activity.pendingItems.get(3).getHtml_url());
                } else { Toast.makeText(activity, "Data not Found!! Please try again later !", Toast.LENGTH_SHORT).show();}

                break;

            case 11:

                if (!activity.pendingItems.isEmpty()) { activity.openWebHtml(activity.pendingItems.get(4).getUrl(), activity.pendingItems.get(4).getHtml_url());
                } else { Toast.makeText(activity, "Data not Found!! Please try again later !", Toast.LENGTH_SHORT).show();}

                break;

            case 12:

                if (!activity.pendingItems.isEmpty()) {
                    MainModel model = activity.pendingItems.get(5);
                    activity.openWebHtml(model.getUrl(), model.getHtml_url());
                } else {
                    Toast.makeText(activity, "Data not Found!! Please try again later !", Toast.LENGTH_SHORT).show();
                }

                break;

            case 13:

                if (!activity.pendingItems.isEmpty()) {
                    MainModel model = activity.pendingItems.get(6);
                    activity.openWebHtml(model.getUrl(), model.getHtml_url());
                } else {
                    Toast.makeText(activity, "Data not Found!! Please try again later !", Toast.LENGTH_SHORT).show();
                }
                break;

            case 14:

                if (!activity.pendingItems.isEmpty()) {
                    MainModel model = activity.pendingItems.get(7);
                    activity.openWebHtml(model.getUrl(), model.getHtml_url());
                } else { Toast.makeText(activity, "Data not Found!! Please try again later !", Toast.LENGTH_SHORT).show(); }
                break;

            // Reached by any code without its own case, including out-of-range values. It reads
            // index 8, which lies between the 7 used by action 14 and the 9 used by action 1.
            default:
                if (!activity.pendingItems.isEmpty()) {
                    MainModel model = activity.pendingItems.get(8);
                    activity.openWebHtml(model.getUrl(), model.getHtml_url());
                } else {
                    Toast.makeText(activity, "Data not Found!! Please try again later !", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
}
