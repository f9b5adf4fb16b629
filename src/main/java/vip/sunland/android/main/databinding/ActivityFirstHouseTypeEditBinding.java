/*
 * Gives final, typed access to the two views of one layout, a RecyclerView and a PhotoGridLayout;
 * with no bindable variables, the constructor only stores them after the base class setup.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.widget.PhotoGridLayout;

public abstract class ActivityFirstHouseTypeEditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView formRv;

  @NonNull
  public final PhotoGridLayout photoGridLayout;

  protected ActivityFirstHouseTypeEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView formRv, PhotoGridLayout photoGridLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formRv = formRv;
    this.photoGridLayout = photoGridLayout;
  }
}
