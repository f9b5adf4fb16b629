/*
 * Holds typed references to the sale-control screen's recycler view, state layout and upload
 * image, plus the bindable FirstAbilityViewModel. The subclass fills the view fields through the
 * protected constructor and implements setVm, which stores the model and schedules a rebind. getVm
 * returns the last stored model, or null.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.widget.StatefulLayout;

import vip.sunland.android.main.ui.first.FirstAbilityViewModel;

public abstract class FragmentFirstSaleCtrlBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView saleCtrlRv;

  @NonNull
  public final StatefulLayout stateLayout;

  @NonNull
  public final ImageView uploadIv;

  @Bindable
  protected FirstAbilityViewModel mVm;

  protected FragmentFirstSaleCtrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView saleCtrlRv, StatefulLayout stateLayout, ImageView uploadIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saleCtrlRv = saleCtrlRv;
    this.stateLayout = stateLayout;
    this.uploadIv = uploadIv;
  }

  @Nullable
  public FirstAbilityViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable FirstAbilityViewModel vm);
}
