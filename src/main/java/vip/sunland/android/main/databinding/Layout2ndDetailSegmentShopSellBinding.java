/*
 * Declares the public view fields and the bindable detail of a shop-sale detail segment, leaving
 * the binding logic to a subclass that implements setDetail.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.SecProjectDetail;

public abstract class Layout2ndDetailSegmentShopSellBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv8;

  @Bindable
  protected SecProjectDetail mDetail;

  /**
   * Each view argument is stored as given, so callers must keep this parameter order; apart from
   * addressTv and guideLine all share the TextView type, and a swap would still compile.
   */
  protected Layout2ndDetailSegmentShopSellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addressTv, Guideline guideLine, TextView tv0,
      TextView tv1, TextView tv10, TextView tv11, TextView tv111, TextView tv12, TextView tv2,
      TextView tv3, TextView tv5, TextView tv6, TextView tv8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.guideLine = guideLine;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv111 = tv111;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv8 = tv8;
  }

  /**
   * Implementations store the detail in mDetail and schedule a rebind; the annotation allows null.
   */
  public abstract void setDetail(@Nullable SecProjectDetail detail);
}
