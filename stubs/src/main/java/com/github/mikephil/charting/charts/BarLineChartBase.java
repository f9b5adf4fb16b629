// Stand-in for MPAndroidChart (not served): the base of bar and line charts: an x-axis, a left and
// a right y-axis (the data goes by the left one), their renderers, and zooming and dragging. The
// x-axis labels follow the visible part of the data when it is zoomed in.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Sets the axis ranges from the data, then reserves room for the legend and the axis labels to
 * place the content and the value-to-pixel matrices; drawChart redoes the ticks for what is in
 * view, then draws grid, clipped data, axis lines, values and labels. This stub has no
 * highlighting and no setMinOffset.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    /** Least space (dp) around the content, so that edge labels stay in view. */
    private static final float MIN_OFFSET = 10f;

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected final YAxisRenderer mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
    protected final YAxisRenderer mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    /** Zooming by pinch and by double tap. */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return mScaleEnabled;
    }

    /** A pinch zooms both axes alike (otherwise only the x-axis). */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoom;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoom;
    }

    /** Room (x units) kept free before the first and after the last x value. */
    protected float getXSpace() {
        return 0f;
    }

    /** The lowest value the y-axis must show. */
    protected float getYDataMin() {
        return mData.getYMin();
    }

    @Override
    protected void calcMinMax() {
        float space = getXSpace();
        mXAxis.calculate(mData.getXMin() - space, mData.getXMax() + space);
        mAxisLeft.calculate(getYDataMin(), mData.getYMax());
        // Both y-axes take the whole data's range here; the library gives each axis only the range
        // of the data sets that depend on it.
        mAxisRight.calculate(getYDataMin(), mData.getYMax());
    }

    @Override
    protected void calculateOffsets() {
        RectF offsets = new RectF(Utils.convertDpToPixel(mExtraLeftOffset), Utils.convertDpToPixel(mExtraTopOffset),
                Utils.convertDpToPixel(mExtraRightOffset), Utils.convertDpToPixel(mExtraBottomOffset));
        addLegendOffsets(offsets);
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        offsets.left += mAxisRendererLeft.getRequiredWidth();
        offsets.right += mAxisRendererRight.getRequiredWidth();
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
            float room = mXAxis.mLabelRotatedHeight + Utils.convertDpToPixel(mXAxis.getYOffset());
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                offsets.bottom += room;
            } else {
                offsets.top += room;
            }
        }
        // The minimum offset is fixed at 10 dp here, while the library's default is 15 dp and can
        // be changed.
        float min = Utils.convertDpToPixel(MIN_OFFSET);
        mViewPortHandler.restrainViewPort(offsets.left + min, offsets.top + min, offsets.right + min, offsets.bottom + min);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisMinimum, mAxisLeft.mAxisRange);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisMinimum, mAxisRight.mAxisRange);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // Ticks for what is in view: the content's corners turned back into values.
        float[] corners = {mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                mViewPortHandler.contentRight(), mViewPortHandler.contentTop()};
        mLeftAxisTransformer.pixelsToValue(corners);
        mXAxisRenderer.computeAxis(corners[0], corners[2]);
        mAxisRendererLeft.computeAxis(corners[1], corners[3]);
        float[] right = {mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                mViewPortHandler.contentRight(), mViewPortHandler.contentTop()};
        mRightAxisTransformer.pixelsToValue(right);
        mAxisRendererRight.computeAxis(right[1], right[3]);

        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);

        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        canvas.restore();

        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);

        // Values may stand above the content's top, but not beside it.
        canvas.save();
        // Values are always clipped to the content's width here; the library clips them only when
        // setClipValuesToContent is on, which is off by default.
        canvas.clipRect(mViewPortHandler.contentLeft(), 0f, mViewPortHandler.contentRight(), getHeight());
        drawValues(canvas);
        canvas.restore();

        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawValues(Canvas canvas);
}
