/*
 * Row of indicator image views. initView adds one child per indicator, with an 8dp gap before each
 * one except the first; the selected one shows selectColor at full opacity and the rest show
 * normalColor at the given alpha. selectIndicator resets every child to the normal look and then
 * highlights one, so initView must run first to supply the drawables and alpha.
 */
package vip.sunland.android.main.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import edu.ralriria.android.utils.ViewKnife;

/**
 * Indicators
 */
public class IndicatorView extends LinearLayoutCompat {

  private final Context context;

  private Drawable selectColor;
  private Drawable normalColor;
  private float alpha;

  public IndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public IndicatorView initView(int indicatorCount, int selectPositon, Drawable selectColor, Drawable normalColor,
                                float alpha) {
    this.selectColor = selectColor;
    this.normalColor = normalColor;
    this.alpha = alpha;
    for (int i = 0; i < indicatorCount; i++) {
      AppCompatImageView ivIndicator = new AppCompatImageView(context);
      LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      lp.leftMargin = i == 0 ? 0 : ViewKnife.dip2px(8);
      ivIndicator.setLayoutParams(lp);
      ivIndicator.setBackgroundDrawable(i == selectPositon ? selectColor : normalColor);
      ivIndicator.setAlpha(i == selectPositon ? 1f : alpha);
      addView(ivIndicator);
    }
    return this;
  }

  public void selectIndicator(int position) {
    int count = getChildCount();
    for (int i = 0; i < count; i++) {
      // The cast holds only while initView's image views are the only children.
      AppCompatImageView iv = (AppCompatImageView) getChildAt(i);
      iv.setBackgroundDrawable(normalColor);
      iv.setAlpha(alpha);
    }
    // position must lie in 0..childCount-1, or getChildAt returns null and the next line throws.
    AppCompatImageView iv = (AppCompatImageView) getChildAt(position);
    iv.setBackgroundDrawable(selectColor);
    iv.setAlpha(1f);
  }
}
