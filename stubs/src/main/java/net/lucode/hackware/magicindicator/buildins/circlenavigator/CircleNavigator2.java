// Stand-in for MagicIndicator (not served): a centred row of circles, one per page, drawn as
// rings; a filled circle sits on the selected page's ring and slides along as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class CircleNavigator2 extends View implements IPagerNavigator {

    private int mCircleCount;
    private int mCircleColor = Color.WHITE;
    private final float mRadius;
    private final float mSpacing;
    private final float mStrokeWidth;
    /** The selected page plus how far the pager has scrolled towards the next one. */
    private float mPosition;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleNavigator2(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mSpacing = 8 * density;
        mStrokeWidth = density;
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        requestLayout();
        invalidate();
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(mCircleCount * mRadius * 2 + Math.max(0, mCircleCount - 1) * mSpacing + mStrokeWidth * 2)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(mRadius * 2 + mStrokeWidth * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCircleCount <= 0) {
            return;
        }
        float step = mRadius * 2 + mSpacing;
        float rowWidth = mCircleCount * mRadius * 2 + (mCircleCount - 1) * mSpacing;
        float startX = (getWidth() - rowWidth) / 2f + mRadius;
        float cy = getHeight() / 2f;
        mPaint.setColor(mCircleColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        for (int i = 0; i < mCircleCount; i++) {
            canvas.drawCircle(startX + i * step, cy, mRadius, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        float position = Math.max(0f, Math.min(mPosition, mCircleCount - 1));
        canvas.drawCircle(startX + position * step, cy, mRadius, mPaint);
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position + positionOffset;
        invalidate();
    }

    /** Outside a pager's scroll (a selection made in code) the dot goes straight there. */
    @Override
    public void onPageSelected(int position) {
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mPosition = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }
}
