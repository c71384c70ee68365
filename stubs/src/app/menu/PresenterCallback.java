// Stand-in for AppCompat's MenuPresenter.Callback: told when a menu closes.
package app.menu;

public interface PresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}
