/*
 * Declares the land-lease segment's views and its two bindable variables, detail and
 * descClickListener, and offers static inflate and bind entry points. inflate loads
 * R.layout.layout_2nd_detail_segment_land_lease through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The setters are abstract:
 * Layout2ndDetailSegmentLandLeaseBindingImpl writes the views, and this class only stores the
 * references and the two variables.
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
 * Views of the land-for-lease detail segment of a second-hand listing.
 */
public abstract class Layout2ndDetailSegmentLandLeaseBinding extends ViewDataBinding {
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
  public final TextView tv10;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * The subclass reads this on every long click on descTv, so getDescClickListener returns
   * whatever will handle the next long click.
   */
  @Bindable
  protected OnLongClickListener mDescClickListener;

  /**
   * Stays null until setDetail is called.
   */
  @Bindable
  protected SecProjectDetail mDetail;

  /**
   * The subclass passes its views in this parameter order straight from its bindings array, so
   * reordering these parameters means changing those casts as well.
   */
  protected Layout2ndDetailSegmentLandLeaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addressTv, TextView descTv, Guideline guideLine,
      TextView tv0, TextView tv1, TextView tv10, TextView tv3, TextView tv4, TextView tv8,
      TextView tv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.descTv = descTv;
    this.guideLine = guideLine;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  /**
   * Implemented by the subclass, which stores the listener without rewriting any text.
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
   * When root is not null and attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static Layout2ndDetailSegmentLandLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout2ndDetailSegmentLandLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Layout2ndDetailSegmentLandLeaseBinding>inflateInternal(inflater, R.layout.layout_2nd_detail_segment_land_lease, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is returned detached.
   */
  @NonNull
  public static Layout2ndDetailSegmentLandLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Layout2ndDetailSegmentLandLeaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Layout2ndDetailSegmentLandLeaseBinding>inflateInternal(inflater, R.layout.layout_2nd_detail_segment_land_lease, null, false, component);
  }

  /**
   * Uses the default component and casts the binding found for this layout id.
   */
  public static Layout2ndDetailSegmentLandLeaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Layout2ndDetailSegmentLandLeaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (Layout2ndDetailSegmentLandLeaseBinding)bind(component, view, R.layout.layout_2nd_detail_segment_land_lease);
  }
}
