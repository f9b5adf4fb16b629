// Stand-in for MPAndroidChart (not served): draws the x-axis of bar and line charts: a label at
// each tick (below the content, or above it), grid lines and the axis line. Subclasses may take
// over computeSize (the room the labels need) and drawLabel (how one label is drawn).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {

    protected final XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    @Override
    public void computeAxis(float min, float max) {
        super.computeAxis(min, max);
        applyLabelPaint();
        computeSize();
    }

    /** Measures the widest and tallest label of the current ticks into the axis' mLabel* sizes. */
    protected void computeSize() {
        int width = 0;
        int height = Utils.calcTextHeight(mAxisLabelPaint, "Q");
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            String label = mXAxis.getFormattedLabel(i);
            if (label == null || label.isEmpty()) {
                continue;
            }
            width = Math.max(width, Utils.calcTextWidth(mAxisLabelPaint, label));
            height = Math.max(height, Utils.calcTextHeight(mAxisLabelPaint, label));
        }
        mXAxis.mLabelWidth = width;
        mXAxis.mLabelHeight = height;
        mXAxis.mLabelRotatedWidth = width;
        mXAxis.mLabelRotatedHeight = height;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        applyLabelPaint();
        float yOffset = Utils.convertDpToPixel(mXAxis.getYOffset());
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? mViewPortHandler.contentBottom() + yOffset : mViewPortHandler.contentTop() - yOffset;
        MPPointF anchor = new MPPointF(0.5f, bottom ? 0f : 1f);
        float[] pts = new float[2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            pts[0] = mXAxis.mEntries[i];
            pts[1] = 0f;
            mTrans.pointValuesToPixel(pts);
            // Ticks dragged out of the content are not labelled.
            if (pts[0] < mViewPortHandler.contentLeft() - 1f || pts[0] > mViewPortHandler.contentRight() + 1f) {
                continue;
            }
            String label = mXAxis.getFormattedLabel(i);
            if (label != null) {
                drawLabel(c, label, pts[0], y, anchor, 0f);
            }
        }
    }

    /** Draws a label with its anchor point (fractions of its width and height) at x, y. */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(formattedLabel);
        float height = fm.descent - fm.ascent;
        // Labels at the ends are kept inside the view.
        float left = Math.max(0f, Math.min(x - width * anchor.x, mViewPortHandler.getChartWidth() - width));
        float top = y - height * anchor.y;
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(formattedLabel, left, top - fm.ascent, mAxisLabelPaint);
        c.restore();
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        applyLabelPaint();
        float[] pts = new float[2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            pts[0] = mXAxis.mEntries[i];
            pts[1] = 0f;
            mTrans.pointValuesToPixel(pts);
            if (pts[0] >= mViewPortHandler.contentLeft() && pts[0] <= mViewPortHandler.contentRight()) {
                c.drawLine(pts[0], mViewPortHandler.contentTop(), pts[0], mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        applyLabelPaint();
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }
}
