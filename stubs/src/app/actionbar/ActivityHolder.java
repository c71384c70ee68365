// Stand-in for AppCompat's AppCompatActivity: a framework Activity with a support delegate and action bar.
package app.actionbar;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;

public class ActivityHolder extends Activity implements ActionModeObserver {
    private DelegateHost delegate;

    /** The support delegate, made once. */
    public final DelegateHost getDelegate() {
        if (delegate == null) {
            delegate = new DelegateHost(this);
        }
        return delegate;
    }

    /** The support action bar. */
    public final ActionBar getSupportActionBar() {
        return getDelegate().actionBar;
    }

    @Override
    public void onActionModeFinished() {
    }
}
