/*
 * Holds a filter popup layout that combines an options RecyclerView with a RangeSlider, a slider
 * title, from and to text views, ok and reset text views, and one plain view. It declares no
 * bindable variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;

public abstract class LayoutFilterPopWithSliderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterOptionsRv;

  @NonNull
  public final TextView fromTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final TextView sliderTitleTv;

  @NonNull
  public final TextView toTv;

  /**
   * Typed only as View, so code using this field can reach just the base View API through it.
   */
  @NonNull
  public final View view;

  /**
   * Five TextView parameters appear in this list, so their order must match the field assignments
   * below.
   */
  protected LayoutFilterPopWithSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView filterOptionsRv, TextView fromTv, TextView okTv,
      TextView resetTv, RangeSlider slider, TextView sliderTitleTv, TextView toTv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterOptionsRv = filterOptionsRv;
    this.fromTv = fromTv;
    this.okTv = okTv;
    this.resetTv = resetTv;
    this.slider = slider;
    this.sliderTitleTv = sliderTitleTv;
    this.toTv = toTv;
    this.view = view;
  }
}
