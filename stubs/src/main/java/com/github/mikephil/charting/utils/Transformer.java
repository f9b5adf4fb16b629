// Stand-in for MPAndroidChart (not served): maps data values (x, y) to view pixels and back, for
// one y-axis, through the content area and the touch matrix of the ViewPortHandler.
package com.github.mikephil.charting.utils;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** The value ranges that fill the content area when it is not zoomed. */
    public void prepareMatrixValuePx(float xMin, float xRange, float yMin, float yRange) {
        mXMin = xMin;
        mXRange = xRange == 0f ? 1f : xRange;
        mYMin = yMin;
        mYRange = yRange == 0f ? 1f : yRange;
    }

    /** Turns pairs of values (x0, y0, x1, y1, ...) into pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        ViewPortHandler h = mViewPortHandler;
        float scaleX = h.getScaleX(), scaleY = h.getScaleY(), transX = h.getTransX(), transY = h.getTransY();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float fx = (pts[i] - mXMin) / mXRange * h.contentWidth();
            float fy = h.contentHeight() - (pts[i + 1] - mYMin) / mYRange * h.contentHeight();
            pts[i] = h.contentLeft() + fx * scaleX + transX;
            pts[i + 1] = h.contentTop() + fy * scaleY + transY;
        }
    }

    /** Turns pairs of pixels into values in place. */
    public void pixelsToValue(float[] pixels) {
        ViewPortHandler h = mViewPortHandler;
        float scaleX = h.getScaleX(), scaleY = h.getScaleY(), transX = h.getTransX(), transY = h.getTransY();
        float width = h.contentWidth() == 0f ? 1f : h.contentWidth();
        float height = h.contentHeight() == 0f ? 1f : h.contentHeight();
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            float fx = (pixels[i] - h.contentLeft() - transX) / scaleX;
            float fy = (pixels[i + 1] - h.contentTop() - transY) / scaleY;
            pixels[i] = mXMin + fx / width * mXRange;
            pixels[i + 1] = mYMin + (height - fy) / height * mYRange;
        }
    }
}
