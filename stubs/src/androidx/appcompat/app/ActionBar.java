// Stand-in for AppCompat's ActionBar: the support action bar base.
package androidx.appcompat.app;

public class ActionBar {
    /** Called when this action bar is replaced by another one. */
    public void onDestroy() {
    }

    /** Hides the title. */
    public void hideTitle() {
    }
}
