// Stand-in for MPAndroidChart (not served): the unit and text-measuring helpers the charts and
// the app's axis renderer use.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Utils {

    private Utils() {
    }

    /** Sizes given to the charts are in dp; they are drawn in pixels. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Height of the text's bounds in pixels. */
    public static int calcTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) Math.ceil(paint.measureText(text));
    }
}
