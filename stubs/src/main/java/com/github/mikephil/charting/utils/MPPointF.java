// Stand-in for MPAndroidChart (not served): a point; the axis renderer passes a label's anchor as
// one (x and y are fractions of the label's width and height).
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
