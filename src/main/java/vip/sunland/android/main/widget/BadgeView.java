/*
 * Draws a notification badge by hand. A positive number gives a rounded rectangle in the badge
 * color with an optional border and white centered text, a negative number gives a small dot at
 * the right edge, and zero draws nothing. The size comes from the text bounds plus fixed padding,
 * and the number, colors, text size and border are read from XML attributes and kept across state
 * saves in a Bundle.
 */
package vip.sunland.android.main.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import vip.sunland.android.main.R;

/**
 * 红点数字View
 * <p>
 * 手动绘制：正数显示数字圆角背景（可加边框），负数显示小圆点
 */

public class BadgeView extends View {

  private final Paint mPaint;
  private final RectF mRectF;
  private final Rect mBounds;
  /**
   * Corner radius chosen once from the system screen width in pixels: above 1080 gives 10dp, above
   * 720 gives 8dp, otherwise 6dp. Because the tests are strict, a 1080-wide screen gets 8dp.
   */
  private final int mRadius;
  private int mBadgeColor;
  private int mBadgeNumber;
  private int mBadgeTextSize;
  private int mBadgeBorderWidth;
  private int mBadgeBorderColor;
  private String mNumberText;

  private static final int BG_COLOR = Color.parseColor("#ed4c14");

  public BadgeView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // xml attrs
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BadgeView, defStyleAttr, 0);
    mBadgeColor = ta.getColor(R.styleable.BadgeView_badgeColor, BG_COLOR);
    mBadgeNumber = ta.getInteger(R.styleable.BadgeView_badgeNumber, 0);
    // Non-positive XML numbers become two spaces, so the text still measures to a nonzero size.
    // XML values above 99 are shown in full, since only setBadgeNumber and the restore path cap
    // them at 99+.
    mNumberText = mBadgeNumber > 0 ? String.valueOf(mBadgeNumber) : "  ";
    mBadgeTextSize = ta.getDimensionPixelSize(R.styleable.BadgeView_badgeTextSize, (int) TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, Resources.getSystem().getDisplayMetrics()));
    mBadgeBorderWidth = ta.getDimensionPixelSize(R.styleable.BadgeView_badgeBorderWidth, 0);
    mBadgeBorderColor = ta.getColor(R.styleable.BadgeView_badgeBorderColor, Color.WHITE);
    ta.recycle();

    // canvas
    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mPaint.setTextSize(mBadgeTextSize);
    mPaint.setTextAlign(Paint.Align.CENTER);

    // for draw bg
    mRectF = new RectF();

    mBounds = new Rect();

    // corner radius by screen width
    DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    int width = displayMetrics.widthPixels;
    if (width > 1080) {
      mRadius = dp2px(10);
    } else if (width > 720) {
      mRadius = dp2px(8);
    } else {
      mRadius = dp2px(6);
    }

    // 在设计器显示具体样式 99+
    if (isInEditMode()) mNumberText = "99+";
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // The parent's measurement is replaced. Width is the larger of text width and text height plus
    // 8dp for multi-character text or 6dp for one character, and height is text height plus 6dp.
    // At density 2, a digit 6px wide and 8px high gives (8 + 12) by (8 + 12), a 20px square.
    mPaint.getTextBounds(mNumberText, 0, mNumberText.length(), mBounds);

    int contentWidth = mBounds.width();
    int contentHeight = mBounds.height();
    int l = Math.max(contentWidth, contentHeight);
    setMeasuredDimension((mNumberText.length() > 1 ? dp2px(8) : dp2px(6)) + l, dp2px(6) + contentHeight);

  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (mBadgeNumber > 0) {
      mRectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
      // 设置边框
      if (mBadgeBorderWidth > 0) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mBadgeBorderWidth);
        mPaint.setColor(mBadgeBorderColor);

        // The stroke is centered on the rectangle edge, so insetting by half its width keeps it
        // inside the view, and the second inset moves the fill inside the stroke. A width of 4
        // gives offset 2: the stroke line sits 2px in and the fill starts 4px in.
        int offset = mBadgeBorderWidth / 2;
        mRectF.set(mRectF.left + offset, mRectF.top + offset, mRectF.right - offset, mRectF.bottom - offset);
        canvas.drawRoundRect(mRectF, mRadius, mRadius, mPaint);

        mRectF.set(mRectF.left + offset, mRectF.top + offset, mRectF.right - offset, mRectF.bottom - offset);
      }
      // 设置背景颜色
      mPaint.setStyle(Paint.Style.FILL);
      mPaint.setColor(mBadgeColor);

      canvas.drawRoundRect(mRectF, mRadius, mRadius, mPaint);

      mPaint.setColor(Color.WHITE);
      Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
      // Baseline that centers the glyph box vertically. With height 40, ascent -20 and descent 6,
      // offy is 20 + 13 - 6 = 27.
      float offy = getMeasuredHeight() / 2f + (fontMetrics.descent - fontMetrics.ascent) / 2f - fontMetrics.descent;
      canvas.drawText(mNumberText, getMeasuredWidth() / 2f, offy, mPaint);
    } else if (mBadgeNumber < 0) {
      mPaint.setColor(mBadgeColor);
      // A dot of radius 3dp centered 3dp from the right edge, so it touches that edge.
      int a = dp2px(3);
      int b = dp2px(3);
      canvas.drawCircle(getMeasuredWidth() - a, getMeasuredHeight() / 2f, b, mPaint);
    }
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    // Super's state is nested under save_instance, and these keys must match those read in
    // onRestoreInstanceState. The text itself is not saved but rebuilt from the number on restore.
    Bundle bundle = new Bundle();
    bundle.putParcelable("save_instance", super.onSaveInstanceState());

    bundle.putInt("badge_Color", mBadgeColor);
    bundle.putInt("badge_number", mBadgeNumber);
    bundle.putInt("badge_text_size", mBadgeTextSize);
    bundle.putInt("badge_border_width", mBadgeBorderWidth);
    bundle.putInt("badge_border_color", mBadgeBorderColor);

    return bundle;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    if (state instanceof Bundle) {
      Bundle bundle = (Bundle) state;

      mBadgeColor = bundle.getInt("badge_Color");
      mBadgeNumber = bundle.getInt("badge_number");
      // Same capping as setBadgeNumber, except that a non-positive number becomes an empty string
      // here rather than the two spaces used for XML.
      mNumberText = mBadgeNumber > 99 ? "99+" : mBadgeNumber > 0 ? String.valueOf(mBadgeNumber) : "";
      mBadgeTextSize = bundle.getInt("badge_text_size");
      mBadgeBorderWidth = bundle.getInt("badge_border_width");
      mBadgeBorderColor = bundle.getInt("badge_border_color");

      super.onRestoreInstanceState(bundle.getParcelable("save_instance"));
      requestLayout();
    } else {
      super.onRestoreInstanceState(state);
    }
  }

  public void setBadgeNumber(int badgeNumber) {
    mBadgeNumber = badgeNumber;
    if (badgeNumber > 99) {
      mNumberText = "99+";
    } else {
      mNumberText = badgeNumber > 0 ? String.valueOf(badgeNumber) : "";
    }
    // Re-measures the view for the new text length.
    requestLayout();
  }

  public int getBadgeNumber() {
    return mBadgeNumber;
  }

  /**
   * Uses the system display metrics rather than the view's context, and truncates toward zero.
   */
  private static int dp2px(float dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
  }
}
