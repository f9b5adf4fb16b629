/*
 * Holds a filter popup layout with two RecyclerViews, one for areas and one for districts, plus ok
 * and reset text views. It also declares a bindable flag whose setter a subclass must implement.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutFilterPopAreasAndDistrictsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView areaRv;

  @NonNull
  public final RecyclerView districtRv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView resetTv;

  /**
   * Being a primitive, this flag reads false until it is assigned, and no getter is declared for
   * it here.
   */
  @Bindable
  protected boolean mShowAreaOnly;

  protected LayoutFilterPopAreasAndDistrictsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView areaRv, RecyclerView districtRv, TextView okTv,
      TextView resetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaRv = areaRv;
    this.districtRv = districtRv;
    this.okTv = okTv;
    this.resetTv = resetTv;
  }

  public abstract void setShowAreaOnly(boolean showAreaOnly);
}
