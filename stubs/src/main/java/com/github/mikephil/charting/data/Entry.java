// Stand-in for MPAndroidChart (not served): one point of a chart's data, with any object the app
// hangs on it (the app keeps each point's axis label there).
package com.github.mikephil.charting.data;

public class Entry {

    private final float mX;
    private final float mY;
    private final Object mData;

    public Entry(float x, float y, Object data) {
        mX = x;
        mY = y;
        mData = data;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public Object getData() {
        return mData;
    }
}
