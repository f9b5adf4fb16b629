/*
 * Binds a commission detail layout: it exposes the list view and holds an optional
 * CommissionDetailViewModel, which a concrete subclass stores and binds through setVm.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.ui.contract.CommissionDetailViewModel;

public abstract class ActivityCommissionDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commissionRv;

  /**
   * Null until setVm is called; getVm returns the last model stored.
   */
  @Bindable
  protected CommissionDetailViewModel mVm;

  protected ActivityCommissionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commissionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commissionRv = commissionRv;
  }

  @Nullable
  public CommissionDetailViewModel getVm() {
    return mVm;
  }

  /**
   * The implementation stores the model in mVm so getVm can return it.
   */
  public abstract void setVm(@Nullable CommissionDetailViewModel vm);
}
