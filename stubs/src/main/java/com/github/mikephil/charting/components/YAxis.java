// Stand-in for MPAndroidChart (not served): a y-axis of bar and line charts, at the left or the
// right of the content. Its range gets 10% headroom above the data (and below it, unless it
// starts at zero or at a set minimum).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {LEFT, RIGHT}

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency dependency) {
        mAxisDependency = dependency;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = Math.max(min, dataMax);
        if (max == min) {
            max += 1f;
            if (!mCustomAxisMin) {
                min -= 1f;
            }
        }
        float range = max - min;
        if (!mCustomAxisMin && min != 0f) {
            min -= range * 0.1f;
        }
        max += range * 0.1f;
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = max - min;
    }
}
