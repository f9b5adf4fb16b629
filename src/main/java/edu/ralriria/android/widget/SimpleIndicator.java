/*
 * Lays out one equal-width TextView tab per title in a horizontal row and draws an indicator bar
 * at the top or bottom of the selected tab. Tabs are rebuilt by setItems. A click or a call to
 * setSelectedIndex moves the selection after the optional Callback agrees. selectedIndex is the
 * logical selection. curAnimIndex is the fractional tab position the bar is drawn at, and
 * maxIndicatorWidth is the tab width taken from onMeasure. With animation on, a 200 ms animator
 * slides curAnimIndex and cross-fades the two tab colors, and its end listener snaps both to their
 * final state.
 */
package edu.ralriria.android.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import edu.ralriria.android.common.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

/**
 * 简单的标签
 * 包括文本字体大小、文本颜色、选择颜色、占比
 * 指示器 颜色、大小、位置、类型
 */
public class SimpleIndicator extends LinearLayout {

    /**
     * 文字大小
     */
    private float textSize;

    /**
     * 文字默认颜色
     */
    private int textNormalColor;

    /**
     * 文字选中颜色
     */
    private int textSelectColor;

    /**
     * 每个选项横向padding
     */
    private int textPaddingLR;

    /**
     * 指示器颜色
     */
    private int indicatorColor;

    /**
     * 指示器的高度
     */
    private int indicatorHeight;

    /**
     * 指示器的宽度
     */
    private int indicatorWidth;

    /**
     * 指示器模式
     */
    private int indicatorMode;

    /**
     * 指示器位置
     */
    private int indicatorPosition;

    /**
     * 是否是有动画的
     */
    private boolean indicatorAnim;

    /**
     * 指示器 方块还是 圆
     */
    private boolean indicatorRound;

    /**
     * 当前选中的索引
     */
    private int selectedIndex;

    /**
     * 单个item允许的最大的宽度
     */
    private int maxIndicatorWidth;

    /**
     * Its color is kept in step by setIndicatorColor.
     */
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ValueAnimator animator;

    /**
     * Fractional tab position for drawing, e.g. 0.5 places the bar halfway between tab 0 and tab
     * 1.
     */
    private float curAnimIndex;

    private ArgbEvaluator colorEvaluator = new ArgbEvaluator();

    /**
     * 指示器尺寸
     */
    private RectF indicatorRect = new RectF();

    /**
     * WRAP makes the bar as wide as a tab; FIXED uses indicatorWidth centered in the tab.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Mode.WRAP, Mode.FIXED})
    @interface Mode {
        int WRAP = 0;
        int FIXED = 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Position.BOTTOM, Position.TOP})
    @interface Position {
        int BOTTOM = 0;
        int TOP = 1;
    }

    public SimpleIndicator(Context context) {
        super(context);
        init();
    }

    /**
     * Attribute defaults: text size 0 px, normal text LTGRAY, selected text BLACK, indicator BLUE,
     * bar height and width 0, WRAP mode, BOTTOM position, animation and rounding on.
     */
    public SimpleIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleIndicator);

        // 文字相关
        setTextSize(ta.getDimensionPixelOffset(R.styleable.SimpleIndicator_textSize, 0));
        setTextNormalColor(ta.getColor(R.styleable.SimpleIndicator_textNormalColor, Color.LTGRAY));
        setTextSelectColor(ta.getColor(R.styleable.SimpleIndicator_textSelectColor, Color.BLACK));
        setTextPaddingLR(ta.getDimensionPixelOffset(R.styleable.SimpleIndicator_textPaddingLR, 0));

        // 指示器相关
        setIndicatorColor(ta.getColor(R.styleable.SimpleIndicator_indicatorColor, Color.BLUE));
        setIndicatorHeight(ta.getDimensionPixelOffset(R.styleable.SimpleIndicator_indicatorHeight, 0));
        setIndicatorWidth(ta.getDimensionPixelOffset(R.styleable.SimpleIndicator_indicatorWidth, 0));
        setIndicatorMode(ta.getInt(R.styleable.SimpleIndicator_indicatorMode, 0));
        setIndicatorPosition(ta.getInt(R.styleable.SimpleIndicator_indicatorPosition, 0));
        setIndicatorAnim(ta.getBoolean(R.styleable.SimpleIndicator_indicatorAnim, true));
        setIndicatorRound(ta.getBoolean(R.styleable.SimpleIndicator_indicatorRound, true));

        ta.recycle();
        init();
    }

    /**
     * Like the two color setters below, this only stores the value; it affects tabs that genItem
     * creates later, not existing ones.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextNormalColor(int textNormalColor) {
        this.textNormalColor = textNormalColor;
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
    }

    /**
     * Applied to existing tabs at once; genItem applies it to tabs created later.
     */
    public void setTextPaddingLR(int textPaddingLR) {
        this.textPaddingLR = textPaddingLR;

        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setPadding(textPaddingLR, 0, textPaddingLR, 0);
            }
        }
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        indicatorPaint.setColor(indicatorColor);
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public void setIndicatorWidth(int indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
    }

    public void setIndicatorMode(@Mode int indicatorMode) {
        this.indicatorMode = indicatorMode;
    }

    public void setIndicatorPosition(@Position int indicatorPosition) {
        this.indicatorPosition = indicatorPosition;
    }

    public void setIndicatorAnim(boolean indicatorAnim) {
        this.indicatorAnim = indicatorAnim;
    }

    public void setIndicatorRound(boolean indicatorRound) {
        this.indicatorRound = indicatorRound;
    }

    /**
     * 点击事件回调
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Returning false from onClick vetoes the selection change; returning true lets it proceed.
     */
    public interface Callback {

        /**
         * 拦截
         *
         * @param index 点击索引
         * @param title item标题
         * @return 处理消息
         */
        boolean onClick(int index, String title);
    }


    public SimpleIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        setOrientation(HORIZONTAL);
        // A LinearLayout skips onDraw by default, and the bar is drawn there.
        setWillNotDraw(false);
    }

    public void setItems(String... titles) {
        setItems(Arrays.asList(titles));
    }

    public void setItems(List<String> titles) {
        // The selection resets to 0 only when the tab count changes, e.g. replacing three titles
        // with three others keeps tab 2 selected. A null list removes all tabs without a reset.
        if (null != titles) if (getChildCount() != titles.size()) {
            selectedIndex = 0;
            curAnimIndex = 0;
        }
        removeAllViews();
        if (null != titles && titles.size() > 0) for (int i = 0; i < titles.size(); i++) genItem(titles.get(i), i);
    }

    private void genItem(String title, int index) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        view.setText(title);
        view.setTextColor(index == selectedIndex ? textSelectColor : textNormalColor);
        view.setPadding(textPaddingLR, 0, textPaddingLR, 0);
        // Width 0 with weight 1 gives each tab an equal share, which matches maxIndicatorWidth
        // used in onDraw.
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedIndex(index);
            }
        });
    }

    public void changeItem(int index, String title) {
        if (index > getChildCount() - 1 || index < 0) return;
        // Relies on the getChildAt override below, which returns a TextView.
        getChildAt(index).setText(title);
    }

    public void setSelectedIndex(int targetIndex) {
        // Out-of-range indices and the current index are ignored, so the callback is not asked
        // about them.
        if (targetIndex > getChildCount() - 1 || targetIndex < 0 || targetIndex == selectedIndex)
            return;

        boolean noNeedHandle = false;
        if (callback != null)
            noNeedHandle = !callback.onClick(targetIndex, getChildAt(targetIndex).getText().toString());
        if (noNeedHandle) return;

        if (indicatorAnim) animIndicator(selectedIndex, targetIndex);
        else {
            curAnimIndex = targetIndex;
            selectedInternal(selectedIndex, targetIndex);
        }

        // Set right after the animation starts; the end listener reads this field and so sees the
        // target.
        selectedIndex = targetIndex;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Tab width, e.g. 360 px with 4 tabs gives 90; with no tabs the divisor becomes 1.
        maxIndicatorWidth = getMeasuredWidth() / (getChildCount() == 0 ? 1 : getChildCount());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getChildCount() < 1) return;

        // The bar sits at the top edge, or at the bottom edge with its height taken off.
        int tmpTop = indicatorPosition == Position.TOP ? 0 : getMeasuredHeight() - indicatorHeight;
        int tmpBottom = tmpTop + indicatorHeight;
        float leftOffset = 0;
        // Centering in integer math, e.g. (90 - 30) / 2 = 30.
        if (indicatorMode == Mode.FIXED) leftOffset = (maxIndicatorWidth - indicatorWidth) / 2;
        // With tab width 90, offset 30 and curAnimIndex 1.5, left = 30 + 135 = 165 and, in FIXED
        // mode with width 30, right = 195.
        int tmpLeft = (int) (leftOffset + maxIndicatorWidth * curAnimIndex);
        int tmpRight = tmpLeft + (indicatorMode == Mode.FIXED ? indicatorWidth : maxIndicatorWidth);

        indicatorRect.set(tmpLeft, tmpTop, tmpRight, tmpBottom);

        // A corner radius of half the height gives rounded ends to the bar.
        if (indicatorRound)
            canvas.drawRoundRect(indicatorRect, indicatorHeight / 2, indicatorHeight / 2, indicatorPaint);
        else canvas.drawRect(indicatorRect, indicatorPaint);
    }

    /**
     * Cancels any running animation first, so its end listener snaps the previous pair of tabs
     * before the new slide starts.
     */
    private void animIndicator(final int startIndex, final int targetIndex) {
        cancelAnim();
        animator = ValueAnimator.ofFloat(0, 1).setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Linear slide, e.g. start 0, target 2 and value 0.25 give curAnimIndex 0.5.
                curAnimIndex = startIndex + (targetIndex - startIndex) * value;

                // The target tab fades toward the selected color while the old tab fades back to
                // the normal color.
                int toColor = (int) colorEvaluator.evaluate(value, textNormalColor, textSelectColor);
                int leaveColor = (int) colorEvaluator.evaluate(value, textSelectColor, textNormalColor);

                getChildAt(targetIndex).setTextColor(toColor);
                getChildAt(startIndex).setTextColor(leaveColor);

                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancelling ends the same way as finishing: the bar and both tab colors snap to
                // their final values.
                onAnimationEnd(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                curAnimIndex = selectedIndex;
                selectedInternal(startIndex, targetIndex);
            }
        });
        animator.start();
    }

    /**
     * Sets final colors directly, used without animation and at the end of an animation.
     */
    private void selectedInternal(final int startIndex, final int targetIndex) {
        getChildAt(targetIndex).setTextColor(textSelectColor);
        getChildAt(startIndex).setTextColor(textNormalColor);
        invalidate();
    }

    private void cancelAnim() {
        // Only a started animator is cancelled and released.
        if (animator != null && animator.isStarted()) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animation so its listeners no longer update tabs once the view is detached.
        cancelAnim();
        super.onDetachedFromWindow();
    }

    @Override
    public TextView getChildAt(int index) {
        // The cast assumes every child is a TextView, as genItem creates them.
        return (TextView) super.getChildAt(index);
    }
}
