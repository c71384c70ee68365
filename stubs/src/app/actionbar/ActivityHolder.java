// Stand-in for AppCompat's AppCompatActivity: a framework Activity with a support delegate and action bar.
package app.actionbar;

import android.app.Activity;

import v2.f_2;

public class ActivityHolder extends Activity implements ActionModeObserver {
    private DelegateHost delegate;

    /** The support delegate, made once. */
    public final DelegateHost l() {
        if (delegate == null) {
            delegate = new DelegateHost(this);
        }
        return delegate;
    }

    /** The support action bar. */
    public final f_2 m() {
        return l().G;
    }

    @Override
    public void onActionModeFinished() {
    }
}
