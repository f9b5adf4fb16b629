/*
 * Sets up MPAndroidChart bar, line and pie charts in one fixed style. Each setData overload builds
 * a data set from the caller's entries, styles the axes, legend and description, and then attaches
 * the data; the bar and line versions also start a one-second vertical animation. The bar and line
 * charts use initChartDesc for their optional description. Their x-axis labels come from the data
 * object on each entry, found by rounding the axis position to a list index. setError and the
 * empty line-chart path both clear the chart so it shows a grey no-data message.
 */
package edu.ralriria.android.utils;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import tech.ralvevan.log.android.LogUtil;

@SuppressWarnings("all")
public class ChartUtil {

    // 柱状图
    public static void setData(BarChart barChart, ArrayList<BarEntry> yValues, String description) {
        // The entry count decides both how many x labels appear and whether bars are narrowed or
        // the view is zoomed out, further down.
        int realCount = yValues.size();
        // The label is empty because the legend is turned off below.
        BarDataSet barDataSet = new BarDataSet(yValues, "");
        barDataSet.setColor(0xffb8e6f4);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.5f);
        barData.setHighlightEnabled(false);
        barData.setValueTextSize(9f);
        // Whole values print with no decimals and others with one, so 3.0 shows as "3" and 2.46
        // shows as "2.5".
        barData.setValueFormatter(new ValueFormatter() {
            @SuppressLint("DefaultLocale")
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                return value != i ? String.format("%.1f", value) : String.valueOf(i);
            }
        });

        initChartDesc(barChart, description);

        barChart.getLegend().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setDrawGridLines(false);
        // Starting at zero with a granularity of 1 keeps the left axis on integer steps, and its
        // formatter cuts each label to an int.
        barChart.getAxisLeft().setAxisMinimum(0);
        barChart.getAxisLeft().setGranularity(1);
        barChart.getAxisLeft().setGranularityEnabled(true);
        barChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setDrawGridLines(false);
        // At most seven x labels are requested, however many bars there are.
        barChart.getXAxis().setLabelCount(realCount < 7 ? realCount : 7);
        barChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // A label is drawn only at an exact in-range integer position. For 2.0 the index
                // is 2, but for 2.5 round gives 3 and the cast gives 2, so the label is blank.
                // Each entry's data must be a String, or the cast fails.
                int i = Math.round(value);
                if (value < 0 || i >= yValues.size() || i != (int) value) {
                    return "";
                }
                return (String) yValues.get(i).getData();
            }
        });
        // A custom renderer wraps long x labels onto several lines instead of drawing them on a
        // single line.
        barChart.setXAxisRenderer(new XAxisRenderer(
                barChart.getViewPortHandler(),
                barChart.getXAxis(),
                barChart.getTransformer(YAxis.AxisDependency.LEFT)
        ) {
            private TextPaint textPaint;

            @Override
            protected void computeSize() {
                super.computeSize();
                // Reserves the height of four text lines below the axis, so wrapped labels of up
                // to four lines have room.
                mXAxis.mLabelRotatedHeight = Math.round(Utils.calcTextHeight(mAxisLabelPaint, "Q")) * 4;
            }

            @Override
            protected void drawLabel(Canvas c, String formattedLabel, float x, float y,
                                     MPPointF anchor, float angleDegrees) {
                LogUtil.d("BarChartUtil", "drawLabel: " + formattedLabel + ", x=" + x + ", y=" + y);
                // The TextPaint is copied from the axis label paint once and then reused for every
                // label.
                if (textPaint == null) {
                    textPaint = new TextPaint(mAxisLabelPaint);
                }
                // The label wraps at 45dp, and its top-left corner is placed at (x, y) by the
                // translate below.
                StaticLayout layout = new StaticLayout(formattedLabel, textPaint,
                        ViewKnife.dip2px(45), Layout.Alignment.ALIGN_NORMAL, 1f, 0, false
                );
                // Saving and restoring the canvas keeps the translate from shifting anything drawn
                // after this label.
                c.save();
                c.translate(x, y);
                layout.draw(c);
                c.restore();
            }
        });
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        // With fewer than seven bars, each bar is narrowed in proportion: 3 bars give 3/7 × 0.5 ≈
        // 0.21. With seven or more, the view is scaled by count/7, so 14 bars give a 2× zoom and
        // about seven bars are visible at once.
        if (realCount < 7) {
            barData.setBarWidth(realCount * 1f / 7 * 0.5f);
        } else {
            Matrix m = new Matrix();
            m.postScale(realCount * 0.14285715f, 1f);
            barChart.getViewPortHandler().refresh(m, barChart, false);
        }

        barChart.setData(barData);
        barChart.animateY(1000, Easing.EaseInSine);
    }

    // 折线图
    public static void setData(LineChart lineChart, ArrayList<Entry> yValues,
                               String description, boolean needYAxis, int color) {
        // An empty list shows a grey placeholder and clears the chart instead of building a data
        // set.
        if (ListUtils.isEmpty(yValues)) {
            lineChart.setNoDataText("暂无数据");
            lineChart.setNoDataTextColor(0xff8f8f8f);
            lineChart.clear();
            return;
        }
        int realCount = yValues.size();
        LineDataSet lineDataSet = new LineDataSet(yValues, "");
        lineDataSet.setDrawFilled(true);
        // The fill fades from 70% to 2% of the line color's own alpha, from top to bottom.
        lineDataSet.setFillDrawable(new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{alphaColor(color, 0.7f), alphaColor(color, 0.02f)}
        ));
        lineDataSet.setLineWidth(1.75f);
        lineDataSet.setColor(color);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        LineData lineData = new LineData(lineDataSet);
        lineData.setHighlightEnabled(false);
        lineData.setValueTextSize(9f);
        lineData.setDrawValues(false);

        initChartDesc(lineChart, description);

        lineChart.getLegend().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisLeft().setEnabled(needYAxis);
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setDrawAxisLine(false);
        lineChart.getXAxis().setDrawGridLines(false);
        // With fewer than ten points there is one forced label per point; otherwise there are
        // twelve evenly spaced forced labels. For 20 points the labels sit about 1.73 apart, so
        // the formatter rounds 1.73 to index 2.
        if (realCount < 10) {
            lineChart.getXAxis().setLabelCount(realCount, true);
        } else {
            lineChart.getXAxis().setLabelCount(12, true);
        }
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Unlike the bar formatter, this one accepts non-integer positions by rounding
                // them, and it turns any data object into text.
                int i = Math.round(value);
                if (value < 0 || i >= yValues.size()) {
                    return "";
                }
                return String.valueOf(yValues.get(i).getData());
            }
        });
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setData(lineData);
        lineChart.animateY(1000, Easing.EaseInSine);
    }

    /**
     * Only the alpha is scaled: 255 × 0.7 = 178.5 rounds to 179. The color needs a real alpha byte
     * such as 0xff…, because a bare 0xRRGGBB has alpha 0 and stays transparent.
     */
    private static int alphaColor(int color, float alphaRatio) {
        return Color.argb(
                Math.round(Color.alpha(color) * alphaRatio),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
        );
    }

    // 饼状图
    public static void setData(PieChart pieChart, List<PieEntry> values, List<Integer> colors) {
        pieChart.getDescription().setEnabled(false);
        // The 16-unit offsets on every side leave room for the value labels and lines drawn
        // outside the slices.
        pieChart.setExtraOffsets(16f, 16f, 16f, 16f);
        pieChart.setDrawCenterText(false);
        pieChart.setDrawHoleEnabled(false);
        pieChart.setDrawEntryLabels(false);
        // Percent mode makes PercentFormatter show each slice's share of the total rather than its
        // raw value.
        pieChart.setUsePercentValues(true);

        Legend legend = pieChart.getLegend();
        legend.setEnabled(true);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        legend.setDrawInside(false);
        legend.setTextSize(12f);
        legend.setTextColor(0xff333333);
        legend.setYEntrySpace(4f);
        legend.setXOffset(16f);

        PieDataSet pieDataSet = new PieDataSet(values, "");
        // The colors are applied to the slices in entry order.
        pieDataSet.setColors(colors);
        pieDataSet.setValueLineColor(0xffcccccc);
        pieDataSet.setValueTextSize(10f);
        pieDataSet.setValueFormatter(new PercentFormatter(pieChart));
        // Each value sits outside its slice on a two-part connector line that starts at 90% of the
        // radius.
        pieDataSet.setValueLinePart1Length(1f);
        pieDataSet.setValueLinePart2Length(0.5f);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieDataSet.setValueLinePart1OffsetPercentage(90f);

        PieData pieData = new PieData(pieDataSet);
        pieData.setValueTypeface(Typeface.DEFAULT_BOLD);
        pieChart.setData(pieData);
    }

    /**
     * The description is shown only for non-empty text. It is drawn left-aligned at pixel position
     * (0, 30), and the extra top offset of 26 pushes the plot down so the two do not overlap.
     */
    private static void initChartDesc(Chart chart, String description) {
        boolean descEnable = !TextUtils.isEmpty(description);
        chart.getDescription().setEnabled(descEnable);
        if (descEnable) {
            chart.getDescription().setTextAlign(Paint.Align.LEFT);
            chart.getDescription().setTextColor(0xff888888);
            chart.getDescription().setTextSize(9f);
            chart.getDescription().setText(description);
            chart.getDescription().setPosition(0, 30);
            chart.setExtraTopOffset(26f);
        }
    }

    /**
     * Clearing the data makes the chart draw this message in grey in place of the plot.
     */
    public static void setError(Chart chart, String msg) {
        chart.setNoDataText(msg);
        chart.setNoDataTextColor(0xff8f8f8f);
        chart.clear();
    }

    /**
     * Every gesture callback is empty, so a subclass overrides only the ones it needs.
     */
    public static class SimpleGestureListener implements OnChartGestureListener {

        @Override
        public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

        }

        @Override
        public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

        }

        @Override
        public void onChartLongPressed(MotionEvent me) {

        }

        @Override
        public void onChartDoubleTapped(MotionEvent me) {

        }

        @Override
        public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

        }

        @Override
        public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

        }

        @Override
        public void onChartTranslate(MotionEvent me, float dX, float dY) {

        }
    }
}
