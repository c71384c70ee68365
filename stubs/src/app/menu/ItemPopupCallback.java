// Stand-in for AppCompat's ActionMenuItemView.PopupCallback: leads an action item to its popup.
package app.menu;

public interface ItemPopupCallback {
}
