/*
 * Draws a horizontally centred row of dots, one per page, with the dot at the current index fully
 * opaque and the others at about half alpha. update() stores both counts and requests a redraw.
 */
package edu.ralriria.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import edu.ralriria.android.utils.ViewKnife;

/**
 * Dot indicator
 *
 */
public class DotIndicator extends View {

    /**
     * R is the dot radius; MARGIN is the distance between dot centres, a 7dp gap plus one
     * diameter.
     */
    private static final int R = ViewKnife.dip2px(2f);
    private static final int MARGIN = ViewKnife.dip2px(7f) + R*2;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {{
        setColor(0xFF3B3B3B);
        setStyle(Paint.Style.FILL);
    }};

    private int totalCount;
    private int curCount;

    public DotIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void update(int total, int cur) {
        totalCount = total;
        curCount = cur;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn for zero or one page, or when the current index is at or past the
        // total.
        if (totalCount <= 1 || curCount >= totalCount) return;

        canvas.save();
        // The row spans 2R + MARGIN*(n-1) pixels, so for 3 dots it is shifted left by half of 2R +
        // 2*MARGIN from the centre; vertically the dot tops sit R above the middle.
        canvas.translate(getMeasuredWidth()/2 - (R*2 + MARGIN*(totalCount-1))/2,
                getMeasuredHeight()/2 - R);


        for (int i = 0; i < totalCount; i += 1) {
            if (i == curCount) {
                dotPaint.setAlpha(0xFF);
            } else {
                dotPaint.setAlpha(0x7D);
            }

            canvas.drawCircle(MARGIN*i + R, R, R, dotPaint);
        }

        canvas.restore();
    }

}
