/*
 * Stand-in for the Baidu map SDK's marker: draws its image at its position and remembers where,
 * so a tap there reaches the map's marker click listener.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    private final LatLng position;
    private final BitmapDescriptor icon;
    private final boolean clickable;
    private final int yOffset;
    private final Bundle extraInfo;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /** Where the image was drawn last; empty until drawn. */
    private final RectF drawn = new RectF();

    Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
        clickable = options.clickable;
        yOffset = options.yOffset;
        extraInfo = options.extraInfo;
        paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, options.alpha)) * 255));
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    @Override
    void draw(Canvas canvas, BaiduMap map) {
        drawn.setEmpty();
        if (position == null || icon == null) {
            return;
        }
        Bitmap bitmap = icon.bitmap(map.context());
        PointF at = map.toScreen(position);
        float left = at.x - bitmap.getWidth() / 2f, top = at.y - bitmap.getHeight() + yOffset;
        canvas.drawBitmap(bitmap, left, top, paint);
        drawn.set(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
    }

    boolean hit(float x, float y) {
        return clickable && drawn.contains(x, y);
    }
}
