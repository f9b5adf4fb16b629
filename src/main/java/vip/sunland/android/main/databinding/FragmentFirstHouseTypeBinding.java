/*
 * Holds typed references to the views of the house-type filter screen, along with the two bindable
 * variables that drive it: a HouseTypeViewModel and a deal-type string. The concrete subclass
 * fills the view fields once, from its mapped view array, through the protected constructor. It
 * also implements the two abstract setters, which store the value and schedule a rebind. The
 * getters here return whatever was last stored.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.xw.repo.VectorCompatTextView;

import edu.ralriria.android.widget.CommonRecyclerView;
import edu.ralriria.android.widget.StatefulLayout;

import vip.sunland.android.main.ui.first.HouseTypeViewModel;

public abstract class FragmentFirstHouseTypeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CommonRecyclerView crv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final VectorCompatTextView filterAcreageTv;

  @NonNull
  public final VectorCompatTextView filterLeaseAgreementTv;

  @NonNull
  public final VectorCompatTextView filterMoreTv;

  @NonNull
  public final VectorCompatTextView filterPriceTv;

  @NonNull
  public final VectorCompatTextView filterSortTv;

  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final StatefulLayout stateLayout;

  /**
   * Read by the subclass when it binds the filter views and when it forwards a filter click. Null
   * until setVm is called, and getVm returns that null.
   */
  @Bindable
  protected HouseTypeViewModel mVm;

  /**
   * No view shows this value. The subclass reads it only when the 'more' filter is clicked and
   * passes it along with that click.
   */
  @Bindable
  protected String mDealType;

  protected FragmentFirstHouseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView crv, View divider, ImageView fab, VectorCompatTextView filterAcreageTv,
      VectorCompatTextView filterLeaseAgreementTv, VectorCompatTextView filterMoreTv,
      VectorCompatTextView filterPriceTv, VectorCompatTextView filterSortTv,
      HorizontalScrollView hScrollView, StatefulLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crv = crv;
    this.divider = divider;
    this.fab = fab;
    this.filterAcreageTv = filterAcreageTv;
    this.filterLeaseAgreementTv = filterLeaseAgreementTv;
    this.filterMoreTv = filterMoreTv;
    this.filterPriceTv = filterPriceTv;
    this.filterSortTv = filterSortTv;
    this.hScrollView = hScrollView;
    this.stateLayout = stateLayout;
  }

  @Nullable
  public HouseTypeViewModel getVm() {
    return mVm;
  }

  /**
   * The implementation also registers the model for change notifications, so callers should go
   * through this setter rather than assigning mVm.
   */
  public abstract void setVm(@Nullable HouseTypeViewModel vm);

  @Nullable
  public String getDealType() {
    return mDealType;
  }

  public abstract void setDealType(@Nullable String dealType);
}
