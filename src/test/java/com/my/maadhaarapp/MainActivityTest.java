/*
 * Tests MainActivity's tiles, its recently-downloaded list and its toolbar drawer. start writes n
 * guide entries as Url_Data into the "Ads" preferences, builds MainActivity and waits up to about
 * 2 seconds for pendingItems to reach n. It then idles the main looper so the items reach
 * gridLayout. Children 0 to n−1 of the grid are the guide tiles in entry order, and child 14 is
 * the rate tile.
 */
package com.my.maadhaarapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import app.actionbar.ToolbarActionBar;

import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pdf.PdfStorage;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity start(int entries) throws Exception {
        JSONArray urls = new JSONArray();
        for (int i = 0; i < entries; i++) {
            urls.put(new JSONObject().put("html_url", "file:///guide" + i).put("url", "https://site/" + i));
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("Ads", 0).edit()
                .putString("Url_Data", new JSONObject().put("URLs", urls).toString()).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Bounded wait of 200 × 10 ms. With 0 entries it exits at once. If the count is never
        // reached, the test goes on and its assertions report the failure.
        for (int i = 0; i < 200 && main.pendingItems.size() < entries; i++) Thread.sleep(10);
        shadowOf(getMainLooper()).idle();
        return main;
    }

    @Test
    public void guideTilesOpenTheirEntries() throws Exception {
        MainActivity main = start(14);
        for (int i = 0; i < 14; i++) {
            main.gridLayout.getChildAt(i).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(WebHtmlViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("file:///guide" + i, next.getStringExtra("HtmlUrl"));
            assertEquals("https://site/" + i, next.getStringExtra("url"));
        }
        // With no entries, a guide tile shows a toast and starts nothing; tile 3 is one example.
        MainActivity empty = start(0);
        empty.gridLayout.getChildAt(3).performClick();
        assertEquals("Data not Found!! Please try again later !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void rateTileOpensTheStore() throws Exception {
        MainActivity main = start(14);
        main.gridLayout.getChildAt(14).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.my.maadhaarapp", store.getDataString());
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // no activity resolves. The second click therefore takes the fallback path and shows its
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.gridLayout.getChildAt(14).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recentlyDownloadedListsAndOpensPdfs() throws Exception {
        // The file is written before MainActivity starts, with a minimal PDF header, and is
        // expected as the list's first item.
        PdfStorage.directory.mkdirs();
        File pdf = new File(PdfStorage.directory, "EAadhaar_test.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        MainActivity main = start(14);
        main.findViewById(R.id.RecentlyDownloaded).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Robolectric does not launch started activities itself, so the list activity is built
        // from the intent MainActivity produced.
        RecentlyDownloadedActivity list = Robolectric.buildActivity(RecentlyDownloadedActivity.class, next).setup().get();
        ListView view = list.findViewById(R.id.list);
        assertEquals("EAadhaar_test.pdf", view.getAdapter().getItem(0));
        shadowOf(view).performItemClick(0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("application/pdf", open.getType());
        // The viewer intent's data path must be the stored file's own path.
        assertEquals(pdf.getPath(), open.getData().getPath());
    }

    @Test
    public void toolbarToggleOpensAndHomeClosesTheDrawer() throws Exception {
        MainActivity main = start(14);
        assertTrue(main.getSupportActionBar() instanceof ToolbarActionBar);
        assertNull(main.toolbar.getTitle());
        Drawable icon = main.toolbar.getNavigationIcon();
        // 0xFFFFFFFF is opaque white in ARGB.
        assertEquals(0xFFFFFFFF, ((DrawerArrowDrawable) icon).paint.getColor());
        NavigationView nav = main.navigationView;
        assertTrue(nav.menu.findItem(R.id.Home).isChecked());
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        // Every ImageButton child is clicked because the toolbar's navigation button is not
        // otherwise referenced. A progress of 1 means the drawer arrow is fully turned while the
        // drawer is open.
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            View child = main.toolbar.getChildAt(i);
            if (child instanceof ImageButton) child.performClick();
        }
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(1f, ((DrawerArrowDrawable) icon).progress, 0f);
        ((ViewGroup) nav.getChildAt(0)).getChildAt(0).performClick();
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
    }
}
