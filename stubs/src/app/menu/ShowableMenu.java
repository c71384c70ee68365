// Stand-in for AppCompat's ShowableListMenu: a menu that may be on screen.
package app.menu;

public interface ShowableMenu {
    boolean isShowing();
}
