/*
 * Holds typed references to a bottom sheet's business-form RecyclerView and its cancel and confirm
 * text views. A subclass constructor hands them in together with the root view.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutBottomSheetBusniessFormBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView businessFormRv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  protected LayoutBottomSheetBusniessFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView businessFormRv, TextView cancelTv, TextView confirmTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessFormRv = businessFormRv;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
  }
}
