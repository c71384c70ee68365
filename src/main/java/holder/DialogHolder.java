/*
 * A mutable box that lets the load callbacks dismiss navigate's dialog.
 */
package holder;

/**
 * Carries the loading dialog of one navigation to the ad callbacks, which cast it to
 * android.app.Dialog to dismiss it.
 */
public final class DialogHolder {
    public Object dialog;
}
