/*
 * Stand-in for the Baidu map SDK's marker image: a bitmap drawn from a view, or a drawable
 * resource turned into a bitmap the first time the map draws it.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {

    private static final int DEFAULT_SIZE_DP = 32;

    private final int resId;
    private Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.resId = 0;
    }

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    Bitmap bitmap(Context context) {
        if (bitmap == null) {
            Drawable drawable = context.getDrawable(resId);
            int fallback = (int) (DEFAULT_SIZE_DP * context.getResources().getDisplayMetrics().density);
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallback;
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallback;
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }
}
