/*
 * Exposes nine text views of a shop rental poster layout, some plain TextView and some
 * AppCompatTextView. It also declares a bindable SecProjectDetail that a subclass writes through
 * setDetail and that getDetail reads back.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.SecProjectDetail;

public abstract class LayoutPosterFiledsShopRentalBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @Bindable
  protected SecProjectDetail mDetail;

  /**
   * Parameters follow string order of the field names, so tv12 comes between tv1 and tv2. Several
   * neighbours share a type, so a swap compiles but misplaces views.
   */
  protected LayoutPosterFiledsShopRentalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv1, TextView tv12, AppCompatTextView tv2, TextView tv3,
      AppCompatTextView tv4, AppCompatTextView tv5, AppCompatTextView tv6, TextView tv7,
      TextView tv8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv12 = tv12;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
  }

  public abstract void setDetail(@Nullable SecProjectDetail detail);

  /**
   * Returns the stored detail, or null before one is assigned.
   */
  @Nullable
  public SecProjectDetail getDetail() {
    return mDetail;
  }
}
