/*
 * Stand-in for the Baidu map SDK's overlay: something the map draws at a place, in the order
 * added.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;

public abstract class Overlay {

    Overlay() {
    }

    abstract void draw(Canvas canvas, BaiduMap map);
}
