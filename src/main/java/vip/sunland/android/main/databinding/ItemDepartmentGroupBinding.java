/*
 * Abstract data binding base for a department group row. It exposes a RecyclerView from the layout
 * as the public final field deptGroupRv and holds a bindable DepartmentGroupItem in mItem for a
 * subclass to bind.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.item.DepartmentGroupItem;

public abstract class ItemDepartmentGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deptGroupRv;

  @Bindable
  protected DepartmentGroupItem mItem;

  protected ItemDepartmentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deptGroupRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deptGroupRv = deptGroupRv;
  }

}
