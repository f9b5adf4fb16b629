/*
 * Abstract base that holds a detail segment's views as public final fields, plus two bindable
 * variables, a SecProjectDetail and a long-click listener, for a subclass to bind into those
 * views.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.SecProjectDetail;

public abstract class Layout2ndDetailSegmentResidentialLeaseBinding extends ViewDataBinding {
  @Bindable
  protected SecProjectDetail mDetail;

  @Bindable
  protected View.OnLongClickListener mDescClickListener;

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
  public final TextView tv5;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Stores each view exactly as passed, so callers must supply them in parameter order.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected Layout2ndDetailSegmentResidentialLeaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addressTv, TextView descTv, Guideline guideLine,
      TextView tv0, TextView tv1, TextView tv10, TextView tv3, TextView tv4, TextView tv5,
      TextView tv8, TextView tv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.descTv = descTv;
    this.guideLine = guideLine;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }
}
