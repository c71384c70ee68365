// Stand-in for AppCompat's DrawerArrowDrawable: three bars that turn into an arrow as the drawer opens.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int size;
    public float progress;

    public DrawerArrowDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        size = Math.round(24 * density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        // Colour, size and stroke are fixed in this stub; AppCompat's drawable reads them from the
        // drawerArrowStyle theme attributes.
        paint.setColor(0xFF000000);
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
        canvas.drawLine(left, mid, right, mid, paint);
        // The outer bars swing from full width to the arrow's two heads.
        canvas.drawLine(left, top + (mid - top) * p, right - (right - tip) * p, top, paint);
        canvas.drawLine(left, bottom - (bottom - mid) * p, right - (right - tip) * p, bottom, paint);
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
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
