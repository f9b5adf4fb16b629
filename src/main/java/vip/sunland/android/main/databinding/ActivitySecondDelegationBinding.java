/*
 * Typed handle to the second delegation screen's views (two MaterialButtons, a picture
 * RecyclerView and a TextView) plus one bound SecondDelegationViewModel that the subclass sets.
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

import vip.sunland.android.main.ui.second.SecondDelegationViewModel;

public abstract class ActivitySecondDelegationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton delegateBtn1;

  @NonNull
  public final MaterialButton delegateBtn2;

  @NonNull
  public final RecyclerView delegationPicRv;

  @NonNull
  public final TextView tv1;

  /**
   * Null until the subclass's setVm stores a model; getVm returns it unchanged.
   */
  @Bindable
  protected SecondDelegationViewModel mVm;

  /**
   * Stores the resolved views once; they are final and marked non-null.
   */
  protected ActivitySecondDelegationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton delegateBtn1, MaterialButton delegateBtn2,
      RecyclerView delegationPicRv, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delegateBtn1 = delegateBtn1;
    this.delegateBtn2 = delegateBtn2;
    this.delegationPicRv = delegationPicRv;
    this.tv1 = tv1;
  }

  @Nullable
  public SecondDelegationViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable SecondDelegationViewModel vm);
}
