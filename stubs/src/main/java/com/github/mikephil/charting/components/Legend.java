// Stand-in for MPAndroidChart (not served): the legend's settings. The chart fills in its entries
// (a colour square and a label each) and lays it out at a side, or inside the content.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendOrientation {HORIZONTAL, VERTICAL}

    public enum LegendHorizontalAlignment {LEFT, CENTER, RIGHT}

    public enum LegendVerticalAlignment {TOP, CENTER, BOTTOM}

    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private boolean mDrawInside;
    private float mYEntrySpace;
    private float mXEntrySpace = 6f;
    private float mFormSize = 8f;
    private float mFormToTextSpace = 5f;

    public void setOrientation(LegendOrientation orientation) {
        mOrientation = orientation;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    /** Inside: drawn over the content instead of taking room beside it. */
    public void setDrawInside(boolean drawInside) {
        mDrawInside = drawInside;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    /** Space between the rows of a vertical legend, in dp. */
    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }

    public float getYEntrySpace() {
        return mYEntrySpace;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public float getFormToTextSpace() {
        return mFormToTextSpace;
    }
}
