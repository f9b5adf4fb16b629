/*
 * Declares the views and the two bindable variables of the plant-sale detail layout, plus static
 * ways to get a binding for it. inflate creates a new tree from
 * layout_2nd_detail_segment_plant_sell, and bind attaches to a tree already inflated from it. Both
 * call into ViewDataBinding and cast the result to this type. Values arrive through the abstract
 * setters and are read back through the getters, which return the protected fields those setters
 * fill.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.SecProjectDetail;

import vip.sunland.android.main.R;

/**
 * Views of the plant-for-sale detail segment. descTv forwards long clicks to descClickListener; the
 * other texts come from detail.
 */
public abstract class Layout2ndDetailSegmentPlantSellBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so each keeps pointing at the
   * same view for the binding's whole life.
   */
  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv52;

  @NonNull
  public final TextView tv8;

  /**
   * Held here so a long-click callback can read the current value when it fires; it is null until
   * a listener is set.
   */
  @Bindable
  protected OnLongClickListener mDescClickListener;

  /**
   * The listing shown in this segment; null is accepted by the setter.
   */
  @Bindable
  protected SecProjectDetail mDetail;

  /**
   * Takes each view already located by the caller and stores it unchanged; _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  protected Layout2ndDetailSegmentPlantSellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addressTv, TextView descTv, Guideline guideLine,
      TextView tv0, TextView tv1, TextView tv11, TextView tv12, TextView tv3, TextView tv4,
      TextView tv5, TextView tv52, TextView tv8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.descTv = descTv;
    this.guideLine = guideLine;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv52 = tv52;
    this.tv8 = tv8;
  }

  /**
   * The setters are abstract, so storing a value and scheduling a rebind happen in the concrete
   * binding for this layout.
   */
  public abstract void setDescClickListener(@Nullable OnLongClickListener descClickListener);

  @Nullable
  public OnLongClickListener getDescClickListener() {
    return mDescClickListener;
  }

  public abstract void setDetail(@Nullable SecProjectDetail detail);

  @Nullable
  public SecProjectDetail getDetail() {
    return mDetail;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root
   * immediately.
   */
  @NonNull
  public static Layout2ndDetailSegmentPlantSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout2ndDetailSegmentPlantSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which layout is inflated, whatever component is passed.
    return ViewDataBinding.<Layout2ndDetailSegmentPlantSellBinding>inflateInternal(inflater, R.layout.layout_2nd_detail_segment_plant_sell, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
   * container.
   */
  @NonNull
  public static Layout2ndDetailSegmentPlantSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout2ndDetailSegmentPlantSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Layout2ndDetailSegmentPlantSellBinding>inflateInternal(inflater, R.layout.layout_2nd_detail_segment_plant_sell, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from layout_2nd_detail_segment_plant_sell, since
   * the cast assumes this layout's binding comes back.
   */
  public static Layout2ndDetailSegmentPlantSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Layout2ndDetailSegmentPlantSellBinding bind(@NonNull View view, @Nullable Object component) {
    return (Layout2ndDetailSegmentPlantSellBinding)bind(component, view, R.layout.layout_2nd_detail_segment_plant_sell);
  }
}
