/*
 * Draws a white panel whose top edge steps down at a sloped notch, leaving a raised title tab over
 * half the width, with a grey rounded background behind it. The gravity attribute puts the tab on
 * the left, or mirrors it to the right. The paths are rebuilt on each measure. While state is
 * false, both the background and the panel are invisible.
 */
package edu.ralriria.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import edu.ralriria.android.common.R;
import edu.ralriria.android.utils.ViewKnife;

@SuppressWarnings("unused")
public class SwitchTitleView extends View {

    private boolean state;

    private int radius = ViewKnife.dip2px(6);
    /**
     * Rounds every corner where path segments join, using the same radius as the background
     * corners.
     */
    private CornerPathEffect effect = new CornerPathEffect(radius);

    private boolean isRight;

    private int titleH;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG) {
        {
            setColor(Color.WHITE);
            setPathEffect(effect);
        }
    };

    private Path path = new Path();
    private Path pathRight = new Path();

    public SwitchTitleView(Context context) {
        this(context, null);
    }

    public SwitchTitleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchTitleView);
        // The value is -1 when the attribute is absent; only exactly RIGHT or END selects the
        // mirrored path, and any other value keeps the left tab.
        int index = typedArray.getInt(R.styleable.SwitchTitleView_android_gravity, -1);
        if (index >= 0) {
            isRight = index == Gravity.RIGHT || index == Gravity.END;
        }
        this.state = typedArray.getBoolean(R.styleable.SwitchTitleView_show, false);
        // Height of the title tab, 45 dp when not set.
        this.titleH = typedArray.getDimensionPixelOffset(R.styleable.SwitchTitleView_title_height, ViewKnife.dip2px(45));
        typedArray.recycle();
    }

    public void changeState(boolean show) {
        state = show;
        invalidate();
    }

    public void setShow(boolean show) {
        changeState(show);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // For width 300 and titleH 45 the outline runs (0,0), (150,0), (200,45), (300,45), then
        // down to the bottom corners, leaving a tab on the left half.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(getMeasuredWidth() / 2.0f, 0);
        path.lineTo((getMeasuredWidth() / 3.0f * 2), titleH);
        path.lineTo(getMeasuredWidth(), titleH);

        path.lineTo(getMeasuredWidth(), getMeasuredHeight());
        path.lineTo(0, getMeasuredHeight());

        path.close();

        pathRight.reset();
        // Mirror image: (300,0), (150,0), (100,45), (0,45), so the tab sits on the right half.
        pathRight.moveTo(getMeasuredWidth(), 0);
        pathRight.lineTo(getMeasuredWidth() / 2.0f, 0);
        pathRight.lineTo((getMeasuredWidth() / 3.0f * 1), titleH);
        pathRight.lineTo(0, titleH);
        pathRight.lineTo(0, getMeasuredHeight());
        pathRight.lineTo(getMeasuredWidth(), getMeasuredHeight());
        pathRight.close();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The grey rounded background is drawn first, so the white panel covers it except where
        // the notch leaves a gap.
        if (state) {
            paint.setColor(0xffcccccc);
            canvas.drawRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), radius, radius, paint);
        }

        // When hidden the panel is drawn fully transparent, so nothing shows.
        paint.setColor(state ? 0xffffffff : 0x00000000);

        if (isRight) canvas.drawPath(pathRight, paint);
        else canvas.drawPath(path, paint);
    }
}
