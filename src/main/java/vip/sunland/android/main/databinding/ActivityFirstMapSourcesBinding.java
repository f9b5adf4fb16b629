/*
 * Declares the views of a layout that holds a MapView, a TabLayout, a StatefulLayout, two image
 * buttons and four filter text views, plus one bindable FirstFilterViewModel. getFilterVm reads
 * the protected field directly, while setFilterVm is abstract. ActivityFirstMapSourcesBindingImpl
 * in this document implements it by registering the view model, storing it and requesting a
 * rebind, after which the filter views' checked states follow the view model's menus.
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

import vip.sunland.android.main.ui.first.FirstFilterViewModel;

public abstract class ActivityFirstMapSourcesBinding extends ViewDataBinding {
  /**
   * Null until setFilterVm runs. The implementation reads it both while binding and at click time,
   * treating null as unchecked filters and ignored clicks.
   */
  @Bindable
  protected FirstFilterViewModel mFilterVm;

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

  protected ActivityFirstMapSourcesBinding(Object _bindingComponent, View _root,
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
  public FirstFilterViewModel getFilterVm() {
    return mFilterVm;
  }

  public abstract void setFilterVm(@Nullable FirstFilterViewModel filterVm);
}
