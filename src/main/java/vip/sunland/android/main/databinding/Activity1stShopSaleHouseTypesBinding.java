/*
 * Exposes the views of a screen that has a list and three filter labels (sort, price, acreage),
 * along with a bindable view-model slot. The constructor only stores the four views it receives.
 * Activity1stShopSaleHouseTypesBindingImpl chooses which inflated view fills each field and
 * implements setVm. getVm returns whatever model was last set, so it is null before any setVm
 * call.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xw.repo.VectorCompatTextView;

import edu.ralriria.android.widget.CommonRecyclerView;

import vip.sunland.android.main.ui.first.ShopSaleHouseTypesVm;

public abstract class Activity1stShopSaleHouseTypesBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView crv;

  @NonNull
  public final VectorCompatTextView filterAcreageTv;

  @NonNull
  public final VectorCompatTextView filterPriceTv;

  @NonNull
  public final VectorCompatTextView filterSortTv;

  /**
   * Written only through setVm in the subclass; the bound views read the three filter menus and
   * the click handlers from this model.
   */
  @Bindable
  protected ShopSaleHouseTypesVm mVm;

  protected Activity1stShopSaleHouseTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView crv, VectorCompatTextView filterAcreageTv, VectorCompatTextView filterPriceTv,
      VectorCompatTextView filterSortTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crv = crv;
    this.filterAcreageTv = filterAcreageTv;
    this.filterPriceTv = filterPriceTv;
    this.filterSortTv = filterSortTv;
  }

  @Nullable
  public ShopSaleHouseTypesVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ShopSaleHouseTypesVm vm);
}
