/*
 * Abstract data binding base for a drawer grid row. It exposes its RecyclerView as the public
 * final field drawerGridRv and holds a bindable DrawerGridItem in mItem for a subclass to bind.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.item.DrawerGridItem;

public abstract class ItemDrawerGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView drawerGridRv;

  @Bindable
  protected DrawerGridItem mItem;

  protected ItemDrawerGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView drawerGridRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerGridRv = drawerGridRv;
  }

}
