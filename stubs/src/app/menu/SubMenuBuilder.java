// Stand-in for AppCompat's SubMenuBuilder: the menu an item opens.
package app.menu;

import android.content.Context;

public class SubMenuBuilder extends MenuBuilder {
    public SubMenuBuilder(Context context) {
        super(context);
    }
}
