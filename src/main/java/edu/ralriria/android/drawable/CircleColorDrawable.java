/*
 * Draws a filled, anti-aliased circle in the paint's color, centered in the drawable's bounds and
 * inset by a padding. onBoundsChange caches the largest centered square, and draw reads that
 * square plus the current padding on every pass, so the setters only update a field and
 * invalidate.
 */
package edu.ralriria.android.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleColorDrawable extends Drawable {
    private int color = 0;
    private int padding;

    private final Paint paint = new Paint() {
        {
            setFlags(Paint.ANTI_ALIAS_FLAG);
        }
    };

    public CircleColorDrawable() {

    }

    public CircleColorDrawable(int color) {
        setColor(color);
    }

    public void setColor(int color) {
        this.color = color;
        // Paint.setColor also replaces the paint's alpha, so a later setColor overrides an earlier
        // setAlpha.
        paint.setColor(color);
        invalidateSelf();
    }

    public void setPadding(int padding) {
        this.padding = padding;
        invalidateSelf();
    }

    /**
     * The square is recomputed on each bounds change: bounds of 100x60 at the origin give r=30 and
     * the square (20,0)-(80,60), and an odd side of 61 also gives r=30 through integer division.
     */
    private RectF rectF = new RectF();

    @Override
    protected void onBoundsChange(Rect bounds) {
        int min = Math.min(bounds.width(), bounds.height());
        int r = min / 2;
        rectF.set(
                bounds.centerX() - r,
                bounds.centerY() - r,
                bounds.centerX() + r,
                bounds.centerY() + r);
        invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The radius is half the square's side minus the padding, so a 60px square with padding 5
        // draws a circle of radius 25.
        canvas.drawCircle(
                rectF.centerX(),
                rectF.centerY(),
                rectF.width() / 2F - padding,
                paint);
    }

    @Override
    public void setAlpha(int alpha) {
        if (alpha < 0) {
            alpha = 0;
        } else if (alpha > 255) {
            alpha = 255;
        }
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
