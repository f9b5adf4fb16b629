// Stand-in for MPAndroidChart (not served): a line chart. Each set is a line through its points
// (straight or a smooth curve), optionally filled down to the bottom of the content, with circles
// at the points and values over them when those are on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends BarLineChartBase<LineData> {

    /** How far a curve's control points reach towards the neighbouring points. */
    private static final float CUBIC_INTENSITY = 0.2f;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The set's points in pixels: x0, y0, x1, y1, ... */
    private float[] pixels(LineDataSet set) {
        float[] pts = new float[set.getEntryCount() * 2];
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mPhaseY;
        }
        mLeftAxisTransformer.pointValuesToPixel(pts);
        return pts;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            float[] pts = pixels(set);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            for (int i = 1; i < count; i++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    int prevPrev = Math.max(i - 2, 0);
                    int next = Math.min(i + 1, count - 1);
                    // Control points use a fixed intensity of 0.2, whatever the set holds; the
                    // library takes each set's own cubic intensity, which defaults to 0.2.
                    float c1x = pts[(i - 1) * 2] + (pts[i * 2] - pts[prevPrev * 2]) * CUBIC_INTENSITY;
                    float c1y = pts[(i - 1) * 2 + 1] + (pts[i * 2 + 1] - pts[prevPrev * 2 + 1]) * CUBIC_INTENSITY;
                    float c2x = pts[i * 2] - (pts[next * 2] - pts[(i - 1) * 2]) * CUBIC_INTENSITY;
                    float c2y = pts[i * 2 + 1] - (pts[next * 2 + 1] - pts[(i - 1) * 2 + 1]) * CUBIC_INTENSITY;
                    line.cubicTo(c1x, c1y, c2x, c2y, pts[i * 2], pts[i * 2 + 1]);
                } else {
                    line.lineTo(pts[i * 2], pts[i * 2 + 1]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                drawFill(canvas, set, line, pts[0], pts[(count - 1) * 2]);
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            mLinePaint.setColor(set.getColor());
            canvas.drawPath(line, mLinePaint);
            if (set.isDrawCirclesEnabled()) {
                mFillPaint.setStyle(Paint.Style.FILL);
                float radius = Utils.convertDpToPixel(set.getCircleRadius());
                for (int i = 0; i < count; i++) {
                    // Circles are solid and take the line's colours; the library uses the set's
                    // circle colours and draws a hole in each by default.
                    mFillPaint.setColor(set.getColor(i));
                    canvas.drawCircle(pts[i * 2], pts[i * 2 + 1], radius, mFillPaint);
                }
            }
        }
    }

    /** Fills between the line and the content's bottom with the set's drawable, else its colour. */
    private void drawFill(Canvas canvas, LineDataSet set, Path line, float firstX, float lastX) {
        Path fill = new Path(line);
        // The fill always reaches the content's bottom; the library fills down to its fill
        // formatter's level, by default zero when the data crosses it.
        float bottom = mViewPortHandler.contentBottom();
        fill.lineTo(lastX, bottom);
        fill.lineTo(firstX, bottom);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            canvas.save();
            canvas.clipPath(fill);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) bottom);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            mFillPaint.setStyle(Paint.Style.FILL);
            mFillPaint.setColor(set.getColor());
            mFillPaint.setAlpha(85);
            canvas.drawPath(fill, mFillPaint);
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        // A fixed 5 dp gap lifts each value; the library offsets values by 1.75 times the circle
        // radius, halved without circles.
        float gap = Utils.convertDpToPixel(5f);
        for (LineDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            applyValuePaint(set);
            float[] pts = pixels(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                String text = set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getY());
                canvas.drawText(text, pts[i * 2], pts[i * 2 + 1] - gap, mValuePaint);
            }
        }
    }
}
