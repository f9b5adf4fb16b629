/*
 * Shows progress as a ring: a full grey circle, then a coloured arc clockwise from 12 o'clock
 * sweeping value/max of 360 degrees, with the percentage text centred inside. show() applies the
 * result at once. showWithAnim() animates from 0 to the value over 800 ms with
 * accelerate-decelerate easing and updates the text and arc on every frame. Any running animation
 * is cancelled before a new value is shown and when the view is detached. The ring bounds are
 * computed in onSizeChanged.
 */
package edu.ralriria.android.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import edu.ralriria.android.utils.ViewKnife;

/**
 * 百分比显示
 *
 */

@SuppressLint("DefaultLocale")
public class ProgressView extends View {

    private final int colorOfBgCircle = 0xFFF5F5F5;
    private int colorOfCover = 0xFF00BC71;
    /**
     * Stroke width of both rings; also sets the minimum measured size and the inset of the drawing
     * bounds.
     */
    private final int ArcW = ViewKnife.dip2px(6f);

    private float angleOfCover = 0;
    private final float angleOfStart = -90;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG) {
        {
            setStyle(Style.STROKE);
            setStrokeWidth(ArcW);
            setColor(colorOfBgCircle);
            setStrokeCap(Cap.ROUND); // 设置线冒样式
        }
    };
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG) {
        {
            setColor(0xFF3F3F41);
            setStyle(Style.FILL);
            setTextAlign(Align.CENTER);
            setTextSize(ViewKnife.dip2px(16f));
        }
    };
    /**
     * oval is the padded area inset by half the stroke; rectFCicle is the largest square centred
     * in it, which both arcs are drawn in.
     */
    private final RectF oval = new RectF(), rectFCicle = new RectF();
    private ValueAnimator mValueAnim;
    private TimeInterpolator mInterpolator;
    private String content = null;

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInterpolator = new AccelerateDecelerateInterpolator();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for twice the stroke width; resolveSizeAndState keeps that within an AT_MOST limit
        // and uses the given size under EXACTLY.
        final int curWidth = resolveSizeAndState(ArcW * 2, widthMeasureSpec, 0);
        final int curHeight = resolveSizeAndState(ArcW * 2, heightMeasureSpec, 0);
        setMeasuredDimension(curWidth, curHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Insetting by half the stroke keeps the outer edge of the stroke inside the view instead
        // of being clipped.
        oval.set(getPaddingLeft() + ArcW / 2, getPaddingTop() + ArcW / 2, getMeasuredWidth() - getPaddingRight() - ArcW / 2,
                getMeasuredHeight() - getPaddingBottom() - ArcW / 2);
        // For a 100x80 oval, pos is 40, giving an 80x80 square centred on the oval.
        float pos = Math.min(oval.width(), oval.height()) / 2f;
        rectFCicle.set(oval.centerX() - pos, oval.centerY() - pos, oval.centerX() + pos, oval.centerY() + pos);
    }

    public void setColorOfCover(int colorOfCover) {
        this.colorOfCover = colorOfCover;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(colorOfBgCircle);
        // On a Canvas, 0 degrees points to 3 o'clock and angles grow clockwise, so -90 starts at
        // the top.
        canvas.drawArc(rectFCicle, -90f, 360f, false, paint);

        // The coloured arc is drawn only when there is progress to show.
        if(angleOfCover != 0) {
            paint.setColor(colorOfCover);
            canvas.drawArc(rectFCicle, -90f, angleOfCover, false, paint);
        }

        // With no content, the centre shows "0".
        canvas.drawText(null == content ? "0" : content, rectFCicle.centerX(),
                ViewKnife.calcTextSuitBaseY(rectFCicle, textPaint), textPaint);
    }

    public void show(final int value, final int max, boolean hasAnim) {
        if (hasAnim) {
            showWithAnim(value, max);
        } else {
            show(value, max);
        }
    }

    public void show(final int value, final int max) {
        if (mValueAnim != null && mValueAnim.isRunning()) {
            mValueAnim.cancel();
        }
        // A value of zero or less resets the view to no arc and "0" text.
        if (value <= 0) {
            content = null;
            angleOfCover = 0;
            invalidate();
            return;
        }
        // For value 1 and max 3 this gives "33.3%" and a 120 degree arc.
        content = String.format("%.1f%%", (float) value / max * 100);
        angleOfCover = 360f * value / max;
        this.postInvalidate();
    }

    public void showWithAnim(final int value, final int max) {
        if (mValueAnim != null && mValueAnim.isRunning()) {
            mValueAnim.cancel();
        }

        if (value <= 0) {
            content = null;
            angleOfCover = 0;
            invalidate();
            return;
        }

        // Animates the raw value, not the angle, so each frame recomputes both the text and the
        // arc from it.
        mValueAnim = ValueAnimator.ofFloat(0, value);
        mValueAnim.setDuration(800);
        mValueAnim.setInterpolator(mInterpolator);
        mValueAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object val = animation.getAnimatedValue();
                if (val instanceof Float) {
                    float mAniRatio = (float) val;
                    content = String.format("%.1f%%", mAniRatio / max * 100);
                    angleOfCover = 360f * mAniRatio / max;
                    invalidate();
                }
            }
        });
        mValueAnim.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the updates from driving invalidate on a view that is no longer attached.
        if (mValueAnim != null && mValueAnim.isRunning()) {
            mValueAnim.cancel();
        }
    }

}
