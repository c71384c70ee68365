// Stand-in for androidx.core's ViewCompat: view helpers, with one cached animation per view.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

import viewutil.PropertyAnimation;

public final class ViewCompat {
    /** The animation of each view, made once by animate. */
    public static final WeakHashMap<View, PropertyAnimation> viewMap = new WeakHashMap<>();

    private ViewCompat() {
    }

    public static PropertyAnimation animate(View view) {
        PropertyAnimation animation = viewMap.get(view);
        if (animation == null) {
            animation = new PropertyAnimation(view);
            viewMap.put(view, animation);
        }
        return animation;
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
