/*
 * CoordinatorLayout behavior that slides its child down out of view while nested content scrolls
 * forward and brings it back on scrolling the other way. Two flags, isOut and isAnimating, gate
 * the triggers and are updated only from the animation listeners, so one animation runs at a time.
 * The slide distance is the child's height plus its bottom margin, worked out on the first hide
 * and then cached.
 */
package vip.sunland.android.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class ScrollAwareViewBehavior extends CoordinatorLayout.Behavior<View> {

  private final Interpolator mInterpolator;
  private boolean isAnimating = false;
  private boolean isOut = false;
  private float transitionY = 0;

  public ScrollAwareViewBehavior() {
    mInterpolator = new FastOutSlowInInterpolator();
  }

  /**
   * CoordinatorLayout needs this two-argument constructor to create the behavior from a layout
   * attribute, and the attributes themselves are not read.
   */
  public ScrollAwareViewBehavior(Context context, AttributeSet attrs) {
    mInterpolator = new FastOutSlowInInterpolator();
  }

  @Override
  public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                     @NonNull View child,
                                     @NonNull View directTargetChild,
                                     @NonNull View target,
                                     int axes,
                                     int type) {
    // Accepts any nested scroll on the vertical axis alone and leaves other axes to the base
    // class.
    return axes == ViewCompat.SCROLL_AXIS_VERTICAL ||
        super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
  }

  @Override
  public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                             @NonNull View child,
                             @NonNull View target,
                             int dxConsumed,
                             int dyConsumed,
                             int dxUnconsumed,
                             int dyUnconsumed,
                             int type,
                             @NonNull int[] consumed) {
    super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
    // Only consumed distance counts, so scrolling past the content's edge does not toggle the
    // view. The flags make each direction fire once per state and never while an animation is
    // running.
    if (!isOut && !isAnimating && dyConsumed > 0) {
      animateOut(child);
    } else if (isOut && !isAnimating && dyConsumed < 0) {
      animateIn(child);
    }
  }

  private void animateOut(View view) {

    // The distance is cached after the first positive result, so later height or margin changes
    // are not picked up.
    if (transitionY <= 0) {
      transitionY = view.getHeight() + getMarginBottom(view);
    }

    ViewCompat.animate(view)
        .translationY(transitionY)
        .setInterpolator(mInterpolator)
        .withLayer()
        .setListener(new ViewPropertyAnimatorListener() {
          @Override
          public void onAnimationStart(@NonNull View view) {
            isAnimating = true;
          }

          @Override
          public void onAnimationCancel(@NonNull View view) {
            // A cancel leaves isOut unchanged, so the next scroll in the same direction starts the
            // animation again.
            isAnimating = false;
          }

          @Override
          public void onAnimationEnd(@NonNull View view) {
            isAnimating = false;
            // isOut flips only on completion, and until then isAnimating blocks both triggers.
            isOut = true;
          }
        }).start();
  }

  private void animateIn(View view) {

    ViewCompat.animate(view)
        .translationY(0)
        .setInterpolator(mInterpolator)
        .withLayer()
        .setListener(new ViewPropertyAnimatorListener() {
          @Override
          public void onAnimationStart(@NonNull View view) {
            isAnimating = true;
          }

          @Override
          public void onAnimationCancel(@NonNull View view) {
            isAnimating = false;
          }

          @Override
          public void onAnimationEnd(@NonNull View view) {
            isAnimating = false;
            isOut = false;
          }
        }).start();
  }

  /**
   * Returns zero when the layout params carry no margins.
   */
  private int getMarginBottom(View view) {
    int marginBottom = 0;
    final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      marginBottom = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
    }
    return marginBottom;
  }

}
