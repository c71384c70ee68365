// Stand-in for AppCompat's DrawerArrowDrawable: three bars that turn into an arrow as the drawer opens.
package f;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class j_2 extends Drawable {
    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int size;
    public float progress;

    public j_2(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        size = Math.round(24 * density);
        a.setStyle(Paint.Style.STROKE);
        a.setStrokeWidth(2 * density);
        a.setColor(0xFF000000);
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float left = r.left + r.width() * 0.15f, right = r.right - r.width() * 0.15f;
        float top = r.top + r.height() * 0.3f, mid = r.exactCenterY(), bottom = r.bottom - r.height() * 0.3f;
        float p = progress, tip = r.exactCenterX();
        canvas.drawLine(left, mid, right, mid, a);
        // The outer bars swing from full width to the arrow's two heads.
        canvas.drawLine(left, top + (mid - top) * p, right - (right - tip) * p, top, a);
        canvas.drawLine(left, bottom - (bottom - mid) * p, right - (right - tip) * p, bottom, a);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        a.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        a.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
