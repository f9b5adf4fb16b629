/*
 * Typed view references for a department-choice bottom sheet: cancel and confirm text views, the
 * RecyclerView named level1Rv and a text view tv1. All are passed in by a subclass constructor.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutBottomSheetRankDeptBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView level1Rv;

  @NonNull
  public final TextView tv1;

  protected LayoutBottomSheetRankDeptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, TextView confirmTv, RecyclerView level1Rv,
      TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.level1Rv = level1Rv;
    this.tv1 = tv1;
  }
}
