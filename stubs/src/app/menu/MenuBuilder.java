// Stand-in for AppCompat's MenuBuilder: a menu of items (the framework's own menu model).
package app.menu;

import android.content.Context;

import menu.MenuModel;

public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder implements MenuModel {
    public MenuBuilder(Context context) {
        super(context);
    }
}
