/*
 * Draws a rounded horizontal bar: a light grey track across the full width and a blue fill whose
 * width is scale times the measured width. setValue uses postInvalidate, so it can be called off
 * the UI thread.
 */
package edu.ralriria.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalBarView extends View {
    private static final String TAG = HorizontalBarView.class.getSimpleName();

    private final int coverColor = 0xFF439CEC;
    private final int bgColor = 0xFFEDEDED;
    /**
     * Corner radius, reset to half the measured height on each measure so the ends are fully
     * round.
     */
    private int R;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG) {
        {
            setStyle(Style.FILL);
        }
    };

    /**
     * 覆盖内容比例
     */
    private float scale;

    public HorizontalBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置值
     */
    public void setValue(float scale) {
        this.scale = scale;
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        R = getMeasuredHeight() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(bgColor);
        canvas.drawRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), R, R, paint);
        paint.setColor(coverColor);
        // The fill width is used as given: a scale of 0.4 on a 200px bar fills 80px.
        canvas.drawRoundRect(0, 0, getMeasuredWidth() * scale, getMeasuredHeight(), R, R, paint);

    }
}
