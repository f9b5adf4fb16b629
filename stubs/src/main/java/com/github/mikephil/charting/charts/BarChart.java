// Stand-in for MPAndroidChart (not served): a bar chart. Each entry is a bar centred on its x, from
// zero to its value, with the value written above it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws each entry as one filled rectangle from zero to its y value, with the height scaled by the
 * animation phase, and writes the value just above the bar, or below a bar that points down. This
 * stub has no highlighting, bar shadows or setDrawValueAboveBar option.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getXSpace() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected float getYDataMin() {
        return Math.min(0f, mData.getYMin());
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float[] pts = new float[4];
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                pts[0] = e.getX() - half;
                pts[1] = e.getY() * mPhaseY;
                pts[2] = e.getX() + half;
                pts[3] = 0f;
                mLeftAxisTransformer.pointValuesToPixel(pts);
                mBarPaint.setColor(set.getColor(i));
                canvas.drawRect(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]), mBarPaint);
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        float gap = Utils.convertDpToPixel(4.5f);
        float[] pts = new float[2];
        for (BarDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            applyValuePaint(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                pts[0] = e.getX();
                pts[1] = e.getY() * mPhaseY;
                mLeftAxisTransformer.pointValuesToPixel(pts);
                String text = set.getValueFormatter().getFormattedValue(e.getY());
                // Above a bar that goes up, below one that goes down.
                float y = e.getY() >= 0f ? pts[1] - gap : pts[1] + gap - mValuePaint.ascent();
                canvas.drawText(text, pts[0], y, mValuePaint);
            }
        }
    }
}
