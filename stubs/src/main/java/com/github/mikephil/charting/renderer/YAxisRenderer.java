// Stand-in for MPAndroidChart (not served): draws a y-axis of bar and line charts: labels beside
// the content, horizontal grid lines and the axis line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {

    protected final YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    /** Width the labels need beside the content, in pixels (0 when the axis shows none). */
    public float getRequiredWidth() {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return 0f;
        }
        applyLabelPaint();
        float width = 0f;
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            width = Math.max(width, Utils.calcTextWidth(mAxisLabelPaint, mYAxis.getFormattedLabel(i)));
        }
        return width + Utils.convertDpToPixel(mYAxis.getXOffset()) * 2f;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        applyLabelPaint();
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float xOffset = Utils.convertDpToPixel(mYAxis.getXOffset());
        mAxisLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // This stub always draws the labels outside the content. MPAndroidChart's YAxis can also
        // place them inside the chart.
        float x = left ? mViewPortHandler.contentLeft() - xOffset : mViewPortHandler.contentRight() + xOffset;
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float[] pts = new float[2];
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            pts[0] = 0f;
            pts[1] = mYAxis.mEntries[i];
            mTrans.pointValuesToPixel(pts);
            if (pts[1] < mViewPortHandler.contentTop() - 1f || pts[1] > mViewPortHandler.contentBottom() + 1f) {
                continue;
            }
            c.drawText(mYAxis.getFormattedLabel(i), x, pts[1] - (fm.ascent + fm.descent) / 2f, mAxisLabelPaint);
        }
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) {
            return;
        }
        applyLabelPaint();
        float[] pts = new float[2];
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            pts[0] = 0f;
            pts[1] = mYAxis.mEntries[i];
            mTrans.pointValuesToPixel(pts);
            if (pts[1] >= mViewPortHandler.contentTop() && pts[1] <= mViewPortHandler.contentBottom()) {
                c.drawLine(mViewPortHandler.contentLeft(), pts[1], mViewPortHandler.contentRight(), pts[1], mGridPaint);
            }
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        applyLabelPaint();
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }
}
