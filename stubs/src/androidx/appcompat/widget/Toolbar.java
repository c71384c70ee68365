// Stand-in for AppCompat's Toolbar: the framework Toolbar plus the back-callback switch.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public boolean backInvokedCallbackEnabled;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackInvokedCallbackEnabled(boolean enabled) {
        // Only stored; AppCompat also registers the callback.
        this.backInvokedCallbackEnabled = enabled;
    }
}
