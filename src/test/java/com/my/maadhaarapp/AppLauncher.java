/*
 * Walks the app's activity chain under Robolectric. launch takes the package's launch intent,
 * builds and sets up that activity, hands it to show, then polls for up to 30 seconds for the
 * activity to start another one. The chain ends when a screen starts nothing in that time. show
 * idles the looper, prints the visible texts through the recursive printTexts, draws the decor
 * view and writes the PNG. Earlier activities are never finished or destroyed.
 */
package com.my.maadhaarapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would: the launcher activity first, then every activity the app
 * starts. Each screen's visible texts are printed and a PNG of it is saved in target/screens.
 * Run: mvn test -Dtest=AppLauncher (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // getLaunchIntentForPackage gives null when no launcher activity is declared, and the loop
        // then never runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int screen = 1; intent != null; screen++) {
            // asSubclass throws ClassCastException if the named component is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            show(activity, screen);
            // Cleared so that only an activity started from this screen continues the chain.
            intent = null;
            // Runs the main looper in step with real time until the app starts another screen.
            for (int ms = 0; intent == null && ms < 30000; ms += 20) {
                // The real sleep lets work on other threads progress while the looper clock moves
                // by the same 20 ms. That gives 1500 steps before giving up.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                // getNextStartedActivity removes the intent it returns, so each started activity
                // is handled once.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        // Posted UI updates are run first so that they appear in both the printed text and the
        // image.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("=== Screen " + screen + ": " + activity.getClass().getSimpleName());
        printTexts(root);
        // Bitmap.createBitmap throws for a zero width or height, so a root that was never laid out
        // still gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screen number keeps a class that appears twice from overwriting its own earlier
        // image. Files left from earlier runs with the same name are overwritten.
        File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        // The directory is relative to the working directory, normally the project root under mvn
        // test.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // isShown is false if this view or any ancestor is not VISIBLE, so a whole hidden subtree
        // is skipped.
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels are printed as well.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
