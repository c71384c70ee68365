// Stand-in for AppCompat's MenuBuilder.ItemInvoker: runs an item's action.
package app.menu;

public interface ItemInvoker {
    boolean invokeItem(MenuItemImpl item);
}
