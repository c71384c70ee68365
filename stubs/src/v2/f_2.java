// Stand-in for AppCompat's ActionBar: the support action bar base.
package v2;

public class f_2 {
    /** Called when this action bar is replaced by another one. */
    public void q() {
    }

    /** Hides the title. */
    public void y() {
    }
}
