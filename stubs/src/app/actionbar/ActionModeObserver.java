// Stand-in for AppCompat's action mode observer (AppCompatCallback): told when a support action mode ends.
package app.actionbar;

public interface ActionModeObserver {
    void onActionModeFinished();
}
