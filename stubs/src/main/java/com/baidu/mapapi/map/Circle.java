/*
 * Stand-in for the Baidu map SDK's circle overlay: a ground radius drawn at the map's scale.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

/**
 * Paints a filled circle, with an outline when a stroke was given, turning the metre radius into
 * pixels at each draw.
 */
public final class Circle extends Overlay {

    private final LatLng center;
    private final int radius;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outline;

    Circle(CircleOptions options) {
        center = options.center;
        radius = options.radius;
        fill.setColor(options.fillColor);
        if (options.stroke != null) {
            outline = new Paint(Paint.ANTI_ALIAS_FLAG);
            outline.setStyle(Paint.Style.STROKE);
            outline.setStrokeWidth(options.stroke.strokeWidth);
            outline.setColor(options.stroke.color);
        } else {
            outline = null;
        }
    }

    @Override
    void draw(Canvas canvas, BaiduMap map) {
        if (center == null) {
            return;
        }
        PointF at = map.toScreen(center);
        float r = (float) (radius * map.pixelsPerMetre(center));
        canvas.drawCircle(at.x, at.y, r, fill);
        if (outline != null) {
            canvas.drawCircle(at.x, at.y, r, outline);
        }
    }
}
