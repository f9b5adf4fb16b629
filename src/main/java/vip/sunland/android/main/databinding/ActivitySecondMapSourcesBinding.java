/*
 * Declares the view handles and the bindable filter view model for a map screen with four filter
 * text views, a map, tabs, two image buttons and a stateful container. Subclasses must implement
 * setFilterVm, which is the only way the model reaches mFilterVm. getFilterVm only reads that
 * field back, so it returns null until a model has been set.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.xw.repo.VectorCompatTextView;

import edu.ralriria.android.widget.StatefulLayout;

import vip.sunland.android.main.ui.second.SecondFilterViewModel;

public abstract class ActivitySecondMapSourcesBinding extends ViewDataBinding {
  @NonNull
  public final VectorCompatTextView filterAcreageTv;

  @NonNull
  public final VectorCompatTextView filterDistrictTv;

  @NonNull
  public final VectorCompatTextView filterMoreTv;

  @NonNull
  public final VectorCompatTextView filterPriceTv;

  @NonNull
  public final AppCompatImageButton goBackBtn;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatImageButton searchBtn;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Protected and written only through the subclass setter, because the setter must also register
   * change observation and schedule a rebind; assigning the field directly would skip both.
   */
  @Bindable
  protected SecondFilterViewModel mFilterVm;

  protected ActivitySecondMapSourcesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VectorCompatTextView filterAcreageTv,
      VectorCompatTextView filterDistrictTv, VectorCompatTextView filterMoreTv,
      VectorCompatTextView filterPriceTv, AppCompatImageButton goBackBtn, MapView mapView,
      AppCompatImageButton searchBtn, StatefulLayout statefulLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterAcreageTv = filterAcreageTv;
    this.filterDistrictTv = filterDistrictTv;
    this.filterMoreTv = filterMoreTv;
    this.filterPriceTv = filterPriceTv;
    this.goBackBtn = goBackBtn;
    this.mapView = mapView;
    this.searchBtn = searchBtn;
    this.statefulLayout = statefulLayout;
    this.tabLayout = tabLayout;
  }

  @Nullable
  public SecondFilterViewModel getFilterVm() {
    return mFilterVm;
  }

  /**
   * Accepts null; the implementation then clears the four filter texts to null, unchecks them and
   * ignores filter clicks.
   */
  public abstract void setFilterVm(@Nullable SecondFilterViewModel filterVm);
}
