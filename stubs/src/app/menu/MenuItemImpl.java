// Stand-in for AppCompat's MenuItemImpl: an action item, with the submenu it opens (or null).
package app.menu;

public class MenuItemImpl {
    public final SubMenuBuilder subMenu;

    public MenuItemImpl(SubMenuBuilder subMenu) {
        this.subMenu = subMenu;
    }
}
