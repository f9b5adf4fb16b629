// Stand-in for MPAndroidChart (not served): the base of the chart views. It holds the data,
// draws it (through the subclass), the legend and the description, or the no-data text while it
// has no data; animates the values' height (animateY) and hands touches to a ChartTouchListener.
// Sizes set in the chart's settings are in dp. There is no highlighting of tapped values.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the data and, on each draw, either centres the no-data text or has the subclass draw the
 * chart, then draws the legend and the description. setData and size changes rerun calcMinMax and
 * calculateOffsets, and animateY drives mPhaseY. Legend and description are drawn here directly,
 * not by separate renderers.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected ChartTouchListener mChartTouchListener;
    protected OnChartGestureListener mGestureListener;
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    /** How much of each value's height is drawn (animateY runs it from 0 to 1). */
    protected float mPhaseY = 1f;

    private String mNoDataText = "No chart data available.";
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> mLegendLabels = new ArrayList<>();
    private final List<Integer> mLegendColors = new ArrayList<>();
    private float mLegendWidth, mLegendHeight;
    private ValueAnimator mAnimator;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mChartTouchListener = new ChartTouchListener(this);
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data; the chart shows its no-data text. */
    public void clear() {
        mData = null;
        invalidate();
    }

    /** Works out ranges and offsets again after the data or the settings changed. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            calcMinMax();
            calculateOffsets();
        }
        invalidate();
    }

    protected abstract void calcMinMax();

    protected abstract void calculateOffsets();

    protected abstract void drawChart(Canvas canvas);

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Extra space (dp) around the content. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    /** Grows the values from the bottom over durationMillis, along the easing curve. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mPhaseY = 0f;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(durationMillis);
        mAnimator.setInterpolator(easing);
        mAnimator.addUpdateListener(animation -> {
            mPhaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        notifyDataSetChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                canvas.drawText(mNoDataText, getWidth() / 2f,
                        getHeight() / 2f - (mInfoPaint.descent() + mInfoPaint.ascent()) / 2f, mInfoPaint);
            }
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mChartTouchListener == null) {
            return super.onTouchEvent(event);
        }
        return mChartTouchListener.onTouch(this, event);
    }

    // ---- legend ----

    /** The legend's rows: by default one per data set, its label and first colour. */
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        // Gives one legend row per data set with the set's first colour; the library gives a set
        // with several colours one form per colour and puts the label only on the last.
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }

    private void measureLegend() {
        mLegendLabels.clear();
        mLegendColors.clear();
        collectLegendEntries(mLegendLabels, mLegendColors);
        mLegendLabelPaint.setTextSize(Utils.convertDpToPixel(mLegend.getTextSize()));
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        float form = Utils.convertDpToPixel(mLegend.getFormSize());
        float formSpace = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float rowHeight = Math.max(form, mLegendLabelPaint.getFontSpacing());
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float width = 0f;
        for (String label : mLegendLabels) {
            float entryWidth = form + (TextUtils.isEmpty(label) ? 0f : formSpace + mLegendLabelPaint.measureText(label));
            width = vertical ? Math.max(width, entryWidth)
                    : width + entryWidth + (width > 0f ? Utils.convertDpToPixel(mLegend.getXEntrySpace()) : 0f);
        }
        int rows = vertical ? mLegendLabels.size() : Math.min(1, mLegendLabels.size());
        mLegendWidth = width;
        mLegendHeight = rows * rowHeight + Math.max(0, rows - 1) * Utils.convertDpToPixel(mLegend.getYEntrySpace());
    }

    /** Adds the room the legend takes beside the content to offsets (pixels). */
    protected void addLegendOffsets(RectF offsets) {
        if (mData == null || !mLegend.isEnabled() || mLegend.isDrawInsideEnabled()) {
            return;
        }
        measureLegend();
        if (mLegendLabels.isEmpty()) {
            return;
        }
        float xOffset = Utils.convertDpToPixel(mLegend.getXOffset());
        float yOffset = Utils.convertDpToPixel(mLegend.getYOffset());
        boolean besides = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                ? mLegend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER
                : mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER;
        if (besides) {
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                offsets.left += mLegendWidth + xOffset;
            } else {
                offsets.right += mLegendWidth + xOffset;
            }
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            offsets.top += mLegendHeight + yOffset;
        } else {
            offsets.bottom += mLegendHeight + yOffset;
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        measureLegend();
        if (mLegendLabels.isEmpty()) {
            return;
        }
        float xOffset = Utils.convertDpToPixel(mLegend.getXOffset());
        float yOffset = Utils.convertDpToPixel(mLegend.getYOffset());
        RectF area = mLegend.isDrawInsideEnabled()
                ? mViewPortHandler.getContentRect() : new RectF(0f, 0f, getWidth(), getHeight());
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case RIGHT:
                x = area.right - xOffset - mLegendWidth;
                break;
            case CENTER:
                x = area.centerX() - mLegendWidth / 2f;
                break;
            default:
                x = area.left + xOffset;
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = area.top + yOffset;
                break;
            case CENTER:
                y = area.centerY() - mLegendHeight / 2f;
                break;
            default:
                y = area.bottom - yOffset - mLegendHeight;
        }
        float form = Utils.convertDpToPixel(mLegend.getFormSize());
        float formSpace = Utils.convertDpToPixel(mLegend.getFormToTextSpace());
        float rowHeight = Math.max(form, mLegendLabelPaint.getFontSpacing());
        float rowSpace = Utils.convertDpToPixel(mLegend.getYEntrySpace());
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        Paint.FontMetrics fm = mLegendLabelPaint.getFontMetrics();
        for (int i = 0; i < mLegendLabels.size(); i++) {
            float centerY = y + rowHeight / 2f;
            mLegendFormPaint.setColor(mLegendColors.get(i));
            // Every form is a filled square here; the library can also draw circles, lines or no
            // form, as the legend is set.
            canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, mLegendFormPaint);
            String label = mLegendLabels.get(i);
            float entryWidth = form;
            if (!TextUtils.isEmpty(label)) {
                canvas.drawText(label, x + form + formSpace, centerY - (fm.ascent + fm.descent) / 2f, mLegendLabelPaint);
                entryWidth += formSpace + mLegendLabelPaint.measureText(label);
            }
            if (vertical) {
                y += rowHeight + rowSpace;
            } else {
                x += entryWidth + Utils.convertDpToPixel(mLegend.getXEntrySpace());
            }
        }
    }

    // ---- description ----

    private void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || TextUtils.isEmpty(mDescription.getText())) {
            return;
        }
        mDescPaint.setTextSize(Utils.convertDpToPixel(mDescription.getTextSize()));
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextAlign(mDescription.getTextAlign());
        MPPointF position = mDescription.getPosition();
        float x, y;
        if (position != null) {
            x = position.x;
            y = position.y;
        } else {
            // Measured from the view's own edges; the library measures the default description
            // position from the content's right and bottom offsets.
            x = getWidth() - Utils.convertDpToPixel(mDescription.getXOffset());
            y = getHeight() - Utils.convertDpToPixel(mDescription.getYOffset());
        }
        canvas.drawText(mDescription.getText(), x, y, mDescPaint);
    }

    /** Sets the value paint for a data set's value texts. */
    protected void applyValuePaint(DataSet<? extends Entry> set) {
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTypeface(set.getValueTypeface());
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }
}
