/*
 * Title bar widget that draws its title text itself, centred, instead of using a child TextView,
 * and holds one child, a back-arrow ImageView on the left. The constructor adds the status-bar
 * height as top padding, and onMeasure forces the height to HEIGHT_DEF plus that same status-bar
 * height, so the content area is always HEIGHT_DEF tall below the status bar. The overridden
 * setAlpha changes only the background drawable's alpha and stores it in backgroundAlpha, which
 * onDraw also applies to the title unless disableTextAlpha is set. Back clicks are forwarded to an
 * optional OnBackClickListener.
 */
package edu.ralriria.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import edu.ralriria.android.common.R;
import edu.ralriria.android.utils.ViewKnife;

/**
 * 文件描述：自定义标题栏View
 * 功能介绍：因为背景使用的是属性“android:background”，所以只支持API>=16
 * 功能介绍:
 * 1.支持设置背景、文字、文字大小、文字颜色;--
 * 2.支持设置透明度;--
 * 3.背景使用xml drawable设置--
 * 4.文字居中显示，背景就不会有限制--
 * 5.透明度的变化可同时改变文字透明--
 * 6.可设置disableTextAlpha 使得文字颜色在改变透明度的时候不变
 */
public class CommonTitleBarLayout extends FrameLayout {

    /**
     * Content height below the status bar; also used as the square size of the back icon.
     */
    private static final int HEIGHT_DEF = (int) ViewKnife.getDimen(R.dimen.actionBarHeight);
    /**
     * 0 to 255, set by setAlpha and reused in onDraw as the title text alpha.
     */
    private int backgroundAlpha = 255;
    /**
     * Title area computed in onMeasure: padding box below the status bar, used to centre the text.
     */
    private RectF tmpRectF = new RectF();
    private Paint textPaint = new Paint() {{
        setTextAlign(Align.CENTER);
        setAntiAlias(true);
        setFlags(getFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        // Centre alignment lets onDraw pass the rect's centre x directly as the text x.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) setLetterSpacing(0.08F);
    }};
    private String title;
    private boolean disableTextAlpha;
    private ImageView backIconView;
    private OnBackClickListener backClickListener;

    public interface OnBackClickListener {
        void onBackClick(View v);
    }

    public CommonTitleBarLayout(Context context) {
        this(context, null);
    }

    public CommonTitleBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //support immerse
        setPadding(
                getPaddingLeft(),
                getPaddingTop() + ViewKnife.getStatusHeight(),
                getPaddingRight(),
                getPaddingBottom());
        // FrameLayout skips onDraw by default; without this call the title would never be drawn.
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBarLayout);

        Drawable background = a.getDrawable(R.styleable.CommonTitleBarLayout_android_background);
        // When no android:background is given, a two-colour left-to-right gradient is used
        // instead.
        if (background == null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColors(new int[]{0xff83aade, 0xff5384ba});
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            background = drawable;
        }
        setBackground(background);
        float alpha = a.getFloat(R.styleable.CommonTitleBarLayout_android_alpha, 1f);
        // Goes through the overridden setAlpha, so only the background drawable and title fade,
        // not the whole view including the back icon.
        setAlpha(alpha);

        disableTextAlpha = a.getBoolean(R.styleable.CommonTitleBarLayout_disableTextAlpha, false);
        title = a.getString(R.styleable.CommonTitleBarLayout_android_text);
        int textColor = a.getColor(R.styleable.CommonTitleBarLayout_android_textColor, Color.WHITE);
        textPaint.setColor(textColor);
        int textSize = (int) a.getDimension(R.styleable.CommonTitleBarLayout_android_textSize, ViewKnife.dip2px(18f));
        textPaint.setTextSize(textSize);

        Drawable backIcon = a.getDrawable(R.styleable.CommonTitleBarLayout_backIcon);
        if (backIcon == null) backIcon = ViewKnife.getDrawable(R.drawable.common_arrow_left_white);
        // The icon view is created even when disableBack is set; it is then just hidden, so the
        // getters and setters below can still use it.
        initBackIcon(context, backIcon);

        boolean disableBack = a.getBoolean(R.styleable.CommonTitleBarLayout_disableBack, false);
        if (disableBack) backIconView.setVisibility(GONE);

        a.recycle();
    }

    private void initBackIcon(Context context, Drawable backIcon) {
        backIconView = new ImageView(context);
        backIconView.setImageDrawable(backIcon);
        backIconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Square HEIGHT_DEF by HEIGHT_DEF at the left; top padding places it just below the status
        // bar.
        LayoutParams backParam = new LayoutParams(HEIGHT_DEF, HEIGHT_DEF);
        backParam.gravity = Gravity.LEFT;
        addView(backIconView, backParam);
        // Clicks are ignored until setBackClickListener supplies a listener.
        backIconView.setOnClickListener(v -> {
            if (backClickListener != null) backClickListener.onBackClick(v);
        });
    }

    public int getExpectedHeight() {
        return HEIGHT_DEF;
    }

    public void setBackViewBackground(Drawable drawable) {
        backIconView.setBackground(drawable);
    }

    public ImageView getBackIconView() {
        return backIconView;
    }

    public void setBackIconState(boolean visible) {
        backIconView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setText(@StringRes int textRes) {
        this.title = ViewKnife.getResources().getString(textRes);
        invalidate();
    }

    public void setText(CharSequence text) {
        // Null clears the title, and onDraw then draws nothing.
        this.title = text == null ? null : String.valueOf(text);
        invalidate();
    }

    public void setTextColor(@ColorInt int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void disableTextAlpha(boolean disable) {
        this.disableTextAlpha = disable;
        invalidate();
    }

    @Override
    public final void setAlpha(float alpha) {
        // Clamps to 0..1 and treats anything above 0.9 as fully opaque, e.g. 0.95 gives 255, 0.5
        // gives 127, -1 gives 0. super.setAlpha is not called, so the view's own alpha stays
        // unchanged.
        float minValue = Math.max(0f, Math.min(1f, alpha));
        backgroundAlpha = (int) (255f * (minValue > 0.9 ? 1f : minValue));
        if (getBackground() != null) {
            getBackground().setAlpha(backgroundAlpha);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced exactly, ignoring the parent's height spec, to match the status-bar
        // padding added in the constructor.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(HEIGHT_DEF + ViewKnife.getStatusHeight(), MeasureSpec.EXACTLY));
        // The rect's bottom is the measured height, so bottom padding is not excluded from the
        // title area.
        tmpRectF.set(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(), getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(title)) {
            // With disableTextAlpha on, the paint keeps whatever alpha it last had.
            if (!disableTextAlpha) textPaint.setAlpha(backgroundAlpha);
            canvas.drawText(title, tmpRectF.centerX(), ViewKnife.calcTextSuitBaseY(tmpRectF, textPaint), textPaint);
        }
    }

    public void setBackClickListener(OnBackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }
}
