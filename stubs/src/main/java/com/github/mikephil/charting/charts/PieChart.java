// Stand-in for MPAndroidChart (not served): a pie chart. Slices run clockwise from the top, sized
// by their share of the total, optionally with a hole in the middle; values (as percentages when
// asked) and entry labels go inside their slice or outside it on a line; the legend lists the
// slices. There is no centre text (nothing sets one).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class PieChart extends Chart<PieData> {

    /** The hole's radius, as a share of the pie's. */
    private static final float HOLE_RADIUS = 0.5f;

    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private boolean mUsePercentValues;
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        // This stub only stores the flag and draws no centre text, unlike the library, which draws
        // the centre text when this is on.
        mDrawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Values are handed to the formatter as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    /**
     * Empty here because slice angles are worked out while drawing; the library computes them at
     * this point.
     */
    @Override
    protected void calcMinMax() {
    }

    @Override
    protected void calculateOffsets() {
        RectF offsets = new RectF(Utils.convertDpToPixel(mExtraLeftOffset), Utils.convertDpToPixel(mExtraTopOffset),
                Utils.convertDpToPixel(mExtraRightOffset), Utils.convertDpToPixel(mExtraBottomOffset));
        addLegendOffsets(offsets);
        mViewPortHandler.restrainViewPort(offsets.left, offsets.top, offsets.right, offsets.bottom);
    }

    private String valueText(PieDataSet set, PieEntry e, float sum) {
        float value = mUsePercentValues && sum != 0f ? e.getValue() / sum * 100f : e.getValue();
        return set.getValueFormatter().getFormattedValue(value);
    }

    /** The text written outside slice i, or null when nothing goes outside. */
    private String outsideText(PieDataSet set, int i, float sum) {
        String label = mDrawEntryLabels && set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                ? set.getEntryForIndex(i).getLabel() : null;
        String value = set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                ? valueText(set, set.getEntryForIndex(i), sum) : null;
        if (label == null) {
            return value;
        }
        return value == null ? label : label + " " + value;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        int count = set.getEntryCount();
        float sum = mData.getYValueSum();
        if (count == 0 || sum <= 0f) {
            return;
        }
        applyValuePaint(set);
        // The entry labels are fixed at white and 10 dp here; the library defaults to white at 13
        // dp and has setters for both.
        mEntryLabelPaint.setColor(Color.WHITE);
        mEntryLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);

        RectF content = mViewPortHandler.getContentRect();
        float cx = content.centerX();
        float cy = content.centerY();
        float radius = Math.min(content.width(), content.height()) / 2f;

        // Outside texts need room: shrink the pie until its lines and texts fit in the content.
        float unit = 0.2f;
        float elbowFactor = set.getValueLinePart1OffsetPercentage() / 100f + set.getValueLinePart1Length() * unit;
        float endFactor = elbowFactor + set.getValueLinePart2Length() * unit;
        float textWidth = 0f;
        for (int i = 0; i < count; i++) {
            String text = outsideText(set, i, sum);
            if (text != null) {
                textWidth = Math.max(textWidth, mValuePaint.measureText(text));
            }
        }
        float gap = Utils.convertDpToPixel(2f);
        if (textWidth > 0f) {
            float textHeight = mValuePaint.getFontSpacing();
            float byWidth = (content.width() / 2f - textWidth - gap) / Math.max(1f, endFactor);
            float byHeight = (content.height() / 2f - textHeight / 2f) / Math.max(1f, elbowFactor);
            radius = Math.max(0f, Math.min(radius, Math.min(byWidth, byHeight)));
        }

        RectF outer = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float inner = radius * HOLE_RADIUS;
        RectF hole = new RectF(cx - inner, cy - inner, cx + inner, cy + inner);
        float angle = 270f;
        Paint.FontMetrics fm = mValuePaint.getFontMetrics();
        for (int i = 0; i < count; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getValue() / sum * 360f * mPhaseY;
            Path slice = new Path();
            if (sweep >= 359.99f) {
                slice.addOval(outer, Path.Direction.CW);
                // The hole is cut through, so the background shows; the library paints the hole
                // white and, by default, a translucent ring out to 55% of the radius.
                if (mDrawHole) {
                    slice.addOval(hole, Path.Direction.CCW);
                }
            } else if (mDrawHole) {
                slice.arcTo(outer, angle, sweep);
                slice.arcTo(hole, angle + sweep, -sweep);
                slice.close();
            } else {
                slice.moveTo(cx, cy);
                slice.arcTo(outer, angle, sweep);
                slice.close();
            }
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawPath(slice, mSlicePaint);

            double middle = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(middle);
            float sin = (float) Math.sin(middle);
            // Inside texts sit halfway across the slice (or across the ring around the hole).
            float insideRadius = mDrawHole ? radius * (1f + HOLE_RADIUS) / 2f : radius * 0.6f;
            float ix = cx + cos * insideRadius;
            float iy = cy + sin * insideRadius;
            boolean insideValue = set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.INSIDE_SLICE;
            boolean insideLabel = mDrawEntryLabels && set.getXValuePosition() == PieDataSet.ValuePosition.INSIDE_SLICE
                    && e.getLabel() != null;
            if (insideLabel) {
                canvas.drawText(e.getLabel(), ix, iy - (insideValue ? fm.descent : (fm.ascent + fm.descent) / 2f), mEntryLabelPaint);
            }
            if (insideValue) {
                canvas.drawText(valueText(set, e, sum), ix, iy + (insideLabel ? -fm.ascent : -(fm.ascent + fm.descent) / 2f), mValuePaint);
            }
            String outside = outsideText(set, i, sum);
            if (outside != null && sweep > 0f) {
                float startR = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float elbowR = radius * elbowFactor;
                float sx = cx + cos * startR, sy = cy + sin * startR;
                float ex = cx + cos * elbowR, ey = cy + sin * elbowR;
                boolean rightSide = cos >= 0f;
                float part2 = radius * set.getValueLinePart2Length() * unit;
                float endX = rightSide ? ex + part2 : ex - part2;
                mLinePaint.setStyle(Paint.Style.STROKE);
                mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                mLinePaint.setColor(set.getValueLineColor());
                canvas.drawLine(sx, sy, ex, ey, mLinePaint);
                canvas.drawLine(ex, ey, endX, ey, mLinePaint);
                mValuePaint.setTextAlign(rightSide ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(outside, rightSide ? endX + gap : endX - gap, ey - (fm.ascent + fm.descent) / 2f, mValuePaint);
                mValuePaint.setTextAlign(Paint.Align.CENTER);
            }
            angle += sweep;
        }
    }
}
