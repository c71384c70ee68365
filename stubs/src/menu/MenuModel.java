// Stand-in for AppCompat's SupportMenu: a menu as the support library passes it around.
package menu;

import android.view.Menu;

public interface MenuModel extends Menu {
}
