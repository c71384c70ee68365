/*
 * Declares what a menu presenter must do: attach to a MenuBuilder, refresh its views, react to
 * submenu selection and menu closing, expand or collapse action views, and save or restore state.
 */
package app.menu;

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenter {

  void initForMenu(Context context, MenuBuilder menu);

  void updateMenuView();

  void setCallback(PresenterCallback cb);

  boolean onSubMenuSelected(SubMenuBuilder subMenu);

  void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

  boolean flagActionItems();

  boolean expandItemActionView(MenuItemImpl item);

  boolean collapseItemActionView(MenuItemImpl item);

  int getId();

  Parcelable onSaveInstanceState();

  void onRestoreInstanceState(Parcelable state);
}
