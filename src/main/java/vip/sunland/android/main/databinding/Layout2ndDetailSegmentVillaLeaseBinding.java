/*
 * Abstract base for the villa-lease detail segment binding. It holds final references to eleven
 * views that a subclass constructor passes in. It also declares two bindable variables, the detail
 * and a long-click listener, which a concrete subclass sets and binds.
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

/**
 * Subclasses supply the views and implement the binding logic.
 */
public abstract class Layout2ndDetailSegmentVillaLeaseBinding extends ViewDataBinding {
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
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv52;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  /**
   * Protected so a concrete subclass's setter can store the detail it binds.
   */
  @Bindable
  protected SecProjectDetail mDetail;

  /**
   * Holds the long-click handler that a subclass attaches to its views.
   */
  @Bindable
  protected View.OnLongClickListener mDescClickListener;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many observable fields the
   * subclass can track.
   */
  protected Layout2ndDetailSegmentVillaLeaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addressTv, TextView descTv, Guideline guideLine,
      TextView tv0, TextView tv1, TextView tv3, TextView tv4, TextView tv5, TextView tv52,
      TextView tv8, TextView tv9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.descTv = descTv;
    this.guideLine = guideLine;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv52 = tv52;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }
}
