/*
 * Builds the home screen and keeps its helpers in step with the lifecycle. onCreate starts
 * StartupTask, attaches a ConnectivityHelper to the no-internet view, loads a banner through
 * AdHelper and installs the toolbar as the support action bar. It then connects a drawer toggle
 * and hands click handling to listener classes keyed by integer codes. The pause, restart, resume
 * and destroy overrides use the adHelper and connectivityHelper fields set in onCreate, so they
 * rely on it having run first. openWebHtml forwards an HTML string and a title to AdHelper under
 * the GoToWebViewHtml action.
 */
package com.my.maadhaarapp;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import ads.AdHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.actionbar.WindowHost;
import app.actionbar.ToolbarCompatDelegate;
import app.actionbar.DelegateHost;
import app.actionbar.ActivityHolder;
import app.actionbar.ToolbarActionBar;

import app.ads.StartupTask;

import app.listeners.MainClickListener;

import com.my.maadhaarapp.Model.MainModel;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import java.util.ArrayList;
import java.util.Objects;

import app.network.ConnectivityHelper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;

import app.listeners.NavigationRefreshListener;

public class MainActivity extends ActivityHolder
{
    public final ArrayList<MainModel> pendingItems;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Toolbar toolbar;
    public ConnectivityHelper connectivityHelper;
    public AdHelper adHelper;
    public GridLayout gridLayout;

    public static final int DEFAULT_FLAG = 0;

    public MainActivity() {
        this.pendingItems = new ArrayList();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The task runs via execute with code 1, and the splash screen starts the same task with
        // code 2.
        new StartupTask(this, 1).execute();

        // Every activity in this package builds its helper with the same argument, 17.
        this.connectivityHelper = new ConnectivityHelper(17);
        // The helper shows the no-internet view. Its stopWatching, check and startWatching calls
        // are paired with onPause, onRestart and onResume below.
        this.connectivityHelper.attach(this, findViewById(R.id.noInternetView), this);
        // The tag string names this screen, and the ad frame and banner container are the two
        // views handed to the helper for its ads.
        this.adHelper = new AdHelper(this, this,
                (FrameLayout)findViewById(R.id.adView),
                (LinearLayout)findViewById(R.id.banner_container),
                "MainActivity");
        // Paired with destroyAds in onDestroy and with pauseBanner and resumeBanner in onPause and
        // onResume.
        this.adHelper.loadBanner();
        this.drawerLayout = findViewById(R.id.drawer_layout);
        this.navigationView = findViewById(R.id.nav_view);
        final Toolbar toolbar = findViewById(R.id.toolBar);
        this.toolbar = toolbar;
        // Install the toolbar as the support action bar
        final DelegateHost delegate = this.getDelegate();
        // The whole toolbar install is skipped if the delegate's host is not an Activity. Then
        // nothing here sets a support action bar, and the requireNonNull below throws
        // NullPointerException if none exists.
        if (delegate.host instanceof Activity) {
            // ensureSubDecor runs before actionBar is read, so the WindowHost check sees the bar
            // as it stands after that call.
            delegate.ensureSubDecor();
            final ActionBar currentActionBar = delegate.actionBar;
            if (currentActionBar instanceof WindowHost) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.menuInflater = null;
            // The previous action bar gets onDestroy() before it is dropped and replaced.
            if (currentActionBar != null) {
                currentActionBar.onDestroy();
            }
            delegate.actionBar = null;
            if (toolbar != null) {
                final Object host = delegate.host;
                final ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar,
                        host instanceof Activity ? ((Activity) host).getTitle() : delegate.title, delegate.windowCallbacks);
                delegate.actionBar = toolbarActionBar;
                // The field points at the new bar's window callback when a toolbar exists and is
                // cleared otherwise, so it never refers to the replaced bar.
                delegate.windowCallbacks.actionBarCallback = toolbarActionBar.windowCallback;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.windowCallbacks.actionBarCallback = null;
            }
            // Invalidating the options menu after the swap makes it be rebuilt for the bar now
            // installed.
            delegate.invalidateOptionsMenu();
        }
        final ActionBar supportActionBar = this.getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        // Title text is hidden on the toolbar even though getTitle was passed to the bar above.
        supportActionBar.hideTitle();
        // Raising the navigation view to the top of its parent's drawing order keeps it drawn
        // above sibling views and receiving touches over them.
        this.navigationView.bringToFront();
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, this.drawerLayout, toolbar);
        final DrawerLayout drawerLayout = this.drawerLayout;
        // The listener list is created on first use, so the null check keeps the first add from
        // failing.
        if (drawerLayout.listeners == null) {
            drawerLayout.listeners = new ArrayList();
        }
        drawerLayout.listeners.add(toggle);
        // Sync the toggle with the current state of the start drawer
        final View drawerView = toggle.drawerLayout.findDrawerWithGravity(Gravity.START);
        // The position is 1.0 when the start drawer is open and 0.0 when it is closed.
        toggle.setPosition(drawerView != null && DrawerLayout.isDrawerOpen(drawerView) ? 1.0f : 0.0f);
        final View startDrawer = toggle.drawerLayout.findDrawerWithGravity(Gravity.START);
        // Description: the close action while the start drawer is open, else the open action.
        final int descriptionRes = startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer) ? toggle.closeDrawerContentDescRes : toggle.openDrawerContentDescRes;
        final ToolbarCompatDelegate toggleDelegate = toggle.toolbarDelegate;
        // The flag makes this warning log at most once per toggle.
        if (!toggle.warnedForDisplayHomeAsUp && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedForDisplayHomeAsUp = true;
        }
        // Sets the arrow drawable as the navigation icon together with the chosen description.
        toggleDelegate.setActionBarUpIndicator(toggle.arrowDrawable, descriptionRes);
        final int color = getResources().getColor(R.color.white);
        final DrawerArrowDrawable arrow = toggle.arrowDrawable;
        // The paint is changed and the drawable redrawn only when the white from resources
        // differs, so a matching color triggers no invalidateSelf.
        if (color != arrow.paint.getColor()) {
            arrow.paint.setColor(color);
            arrow.invalidateSelf();
        }
        // Home is checked here and again in onResume, so coming back from another screen
        // re-highlights it.
        this.navigationView.setCheckedItem(R.id.Home);
        this.navigationView.setNavigationItemSelectedListener(new NavigationRefreshListener(this));
        // Click handling is keyed by code: 0 for RecentlyDownloaded, 7 to 15 for grid children 0
        // to 8, and 1 to 6 for children 9 to 14. Example: child 4 gets code 11. The grid needs at
        // least 15 children, since getChildAt returns null past the end and setOnClickListener
        // would then throw.
        this.findViewById(R.id.RecentlyDownloaded).setOnClickListener(new MainClickListener(this, 0));
        this.gridLayout = this.findViewById(R.id.GridLayout);
        this.gridLayout.getChildAt(0).setOnClickListener(new MainClickListener(this, 7));
        this.gridLayout.getChildAt(1).setOnClickListener(new MainClickListener(this, 8));
        this.gridLayout.getChildAt(2).setOnClickListener(new MainClickListener(this, 9));
        this.gridLayout.getChildAt(3).setOnClickListener(new MainClickListener(this, 10));
        this.gridLayout.getChildAt(4).setOnClickListener(new MainClickListener(this, 11));
        this.gridLayout.getChildAt(5).setOnClickListener(new MainClickListener(this, 12));
        this.gridLayout.getChildAt(6).setOnClickListener(new MainClickListener(this, 13));
        this.gridLayout.getChildAt(7).setOnClickListener(new MainClickListener(this, 14));
        this.gridLayout.getChildAt(8).setOnClickListener(new MainClickListener(this, 15));
        this.gridLayout.getChildAt(9).setOnClickListener(new MainClickListener(this, 1));
        this.gridLayout.getChildAt(10).setOnClickListener(new MainClickListener(this, 2));
        this.gridLayout.getChildAt(11).setOnClickListener(new MainClickListener(this, 3));
        this.gridLayout.getChildAt(12).setOnClickListener(new MainClickListener(this, 4));
        this.gridLayout.getChildAt(13).setOnClickListener(new MainClickListener(this, 5));
        this.gridLayout.getChildAt(14).setOnClickListener(new MainClickListener(this, 6));
    }

    /**
     * What the GoToWebViewHtml action does with the HTML and title is up to AdHelper.navigate.
     */
    public final void openWebHtml(String html, String title) {
        adHelper.navigate("GoToWebViewHtml" , html , title);
    }

    @Override
    public final void onDestroy() {
        // Ads are destroyed before the superclass teardown runs.
        this.adHelper.destroyAds();
        super.onDestroy();
    }
    @Override
    public final void onPause() {
        this.adHelper.pauseBanner();
        this.connectivityHelper.stopWatching();
        super.onPause();
    }
    @Override
    public final void onRestart() {
        // On return from the stopped state onRestart runs before onResume, so this check comes
        // before startWatching.
        this.connectivityHelper.check();
        super.onRestart();
    }
    @Override
    public final void onResume() {
        this.adHelper.resumeBanner();
        this.connectivityHelper.startWatching();
        // The null guard covers onResume running when the view lookup in onCreate found nothing.
        if (this.navigationView != null) {
            this.navigationView.setCheckedItem(R.id.Home);
        }
        super.onResume();
    }

}
