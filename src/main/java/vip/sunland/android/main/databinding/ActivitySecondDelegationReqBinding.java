/*
 * Declares the delegation request form's four views and its one bindable view model.
 * ActivitySecondDelegationReqBindingImpl fills the view fields from the inflated layout, and its
 * setVm and executeBindings write the button, delegation and deadline texts from the model.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import vip.sunland.android.main.ui.second.SecondDelegationReqViewModel;

/**
 * Holds the delegation request form (delegation type, deadline, agreement pictures) and its view model.
 */
public abstract class ActivitySecondDelegationReqBinding extends ViewDataBinding {
  @NonNull
  public final TextView deadlineTv;

  @NonNull
  public final MaterialButton delegateBtn;

  @NonNull
  public final RecyclerView delegation2dPicRv;

  @NonNull
  public final TextView delegationTv;

  @Bindable
  protected SecondDelegationReqViewModel mVm;

  /**
   * Only a subclass calls this. _localFieldCount is the number of observed slots, which is 1 in
   * ActivitySecondDelegationReqBindingImpl, and the views arrive in this parameter order.
   */
  protected ActivitySecondDelegationReqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deadlineTv,
      MaterialButton delegateBtn,
      RecyclerView delegation2dPicRv,
      TextView delegationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deadlineTv = deadlineTv;
    this.delegateBtn = delegateBtn;
    this.delegation2dPicRv = delegation2dPicRv;
    this.delegationTv = delegationTv;
  }

  @Nullable
  public SecondDelegationReqViewModel getVm() {
    // Null until setVm stores a model.
    return mVm;
  }

  public abstract void setVm(@Nullable SecondDelegationReqViewModel vm);
}
