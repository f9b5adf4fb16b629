// Stand-in for MPAndroidChart (not served): a chart's touch handling. It tells the chart's
// OnChartGestureListener of each gesture; on bar and line charts it drags zoomed data, zooms on a
// pinch (when scaling is on; both axes only with pinch zoom) and on a double tap (when that is on
// too).
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.Chart;

public class ChartTouchListener implements View.OnTouchListener {

    /**
     * Unlike MPAndroidChart, this stub has no Y_ZOOM or ROTATE gesture, so a listener here never
     * receives either.
     */
    public enum ChartGesture {NONE, DRAG, X_ZOOM, PINCH_ZOOM, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING}

    private static final float DOUBLE_TAP_ZOOM = 1.4f;

    protected final Chart<?> mChart;
    protected ChartGesture mLastGesture = ChartGesture.NONE;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private MotionEvent mCurrentEvent;

    public ChartTouchListener(Chart<?> chart) {
        mChart = chart;
        mGestureDetector = new GestureDetector(chart.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A single tap only notifies the listener here. MPAndroidChart's bar and line
                // touch handling also highlights the tapped value when highlight per tap is on.
                mLastGesture = ChartGesture.SINGLE_TAP;
                OnChartGestureListener l = mChart.getOnChartGestureListener();
                if (l != null) {
                    l.onChartSingleTapped(e);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                mLastGesture = ChartGesture.DOUBLE_TAP;
                OnChartGestureListener l = mChart.getOnChartGestureListener();
                if (l != null) {
                    l.onChartDoubleTapped(e);
                }
                BarLineChartBase<?> chart = barLineChart();
                if (chart != null && chart.isDoubleTapToZoomEnabled() && chart.isScaleEnabled()) {
                    // Here the y factor depends on pinch zoom. MPAndroidChart's double tap instead
                    // zooms each axis by 1.4 only when scaling on that axis is enabled.
                    float scaleY = chart.isPinchZoomEnabled() ? DOUBLE_TAP_ZOOM : 1f;
                    chart.getViewPortHandler().zoom(DOUBLE_TAP_ZOOM, scaleY, e.getX(), e.getY());
                    chart.invalidate();
                    if (l != null) {
                        l.onChartScale(e, DOUBLE_TAP_ZOOM, scaleY);
                    }
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mLastGesture = ChartGesture.LONG_PRESS;
                OnChartGestureListener l = mChart.getOnChartGestureListener();
                if (l != null) {
                    l.onChartLongPressed(e);
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                mLastGesture = ChartGesture.FLING;
                OnChartGestureListener l = mChart.getOnChartGestureListener();
                if (l != null) {
                    l.onChartFling(e1, e2, velocityX, velocityY);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                BarLineChartBase<?> chart = barLineChart();
                if (chart == null || !chart.getViewPortHandler().canTranslate()) {
                    return false;
                }
                mLastGesture = ChartGesture.DRAG;
                disallowParentIntercept(true);
                chart.getViewPortHandler().translate(-distanceX, -distanceY);
                chart.invalidate();
                OnChartGestureListener l = mChart.getOnChartGestureListener();
                if (l != null) {
                    l.onChartTranslate(e2, -distanceX, -distanceY);
                }
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(chart.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                BarLineChartBase<?> chart = barLineChart();
                if (chart == null || !chart.isScaleEnabled()) {
                    return false;
                }
                float scaleX = detector.getScaleFactor();
                float scaleY = chart.isPinchZoomEnabled() ? scaleX : 1f;
                // Without pinch zoom, this stub always zooms x alone. MPAndroidChart chooses
                // X_ZOOM or Y_ZOOM from the main direction of the pinch.
                mLastGesture = chart.isPinchZoomEnabled() ? ChartGesture.PINCH_ZOOM : ChartGesture.X_ZOOM;
                disallowParentIntercept(true);
                chart.getViewPortHandler().zoom(scaleX, scaleY, detector.getFocusX(), detector.getFocusY());
                chart.invalidate();
                OnChartGestureListener l = mChart.getOnChartGestureListener();
                if (l != null) {
                    l.onChartScale(mCurrentEvent, scaleX, scaleY);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mCurrentEvent = event;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (l != null) {
                l.onChartGestureStart(event, mLastGesture);
            }
            mLastGesture = ChartGesture.NONE;
        }
        BarLineChartBase<?> chart = barLineChart();
        if (chart != null && chart.isScaleEnabled()) {
            mScaleDetector.onTouchEvent(event);
        }
        mGestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            disallowParentIntercept(false);
            if (l != null) {
                l.onChartGestureEnd(event, mLastGesture);
            }
        }
        return true;
    }

    public ChartGesture getLastGesture() {
        return mLastGesture;
    }

    private BarLineChartBase<?> barLineChart() {
        return mChart instanceof BarLineChartBase ? (BarLineChartBase<?>) mChart : null;
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = mChart.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
