/*
 * Declares the binding for a department-group row in the rank filter: a check box, a RecyclerView
 * for the group's departments, and a DeptGroupSelectable item held for the concrete binding. The
 * static inflate and bind helpers tie a view to the item_rank_dept_group layout. They either
 * create the view tree from that layout or attach to an existing view, optionally with a
 * DataBindingComponent. Callers then supply data only through setItem.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.R;
import vip.sunland.android.main.ui.rank.DeptGroupSelectable;

/**
 * A department level in the rank filter: its check box and its departments.
 */
public abstract class ItemRankDeptGroupBinding extends ViewDataBinding {
  /**
   * Bound view whose text and checked state follow the item.
   */
  @NonNull
  public final CheckBox groupCb;

  /**
   * Holds the group's departments; no binding expression sets its content.
   */
  @NonNull
  public final RecyclerView memberRv;

  /**
   * Written only by the concrete setItem and read back through getItem.
   */
  @Bindable
  protected DeptGroupSelectable mItem;

  protected ItemRankDeptGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox groupCb, RecyclerView memberRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCb = groupCb;
    this.memberRv = memberRv;
  }

  /**
   * The implementation stores the item and schedules a rebind of the row.
   */
  public abstract void setItem(@Nullable DeptGroupSelectable item);

  @Nullable
  public DeptGroupSelectable getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the new row is added to
   * root.
   */
  @NonNull
  public static ItemRankDeptGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_rank_dept_group and returns its binding, passing the given component to any
   * binding adapters.
   */
  @NonNull
  @Deprecated
  public static ItemRankDeptGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankDeptGroupBinding>inflateInternal(inflater, R.layout.item_rank_dept_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemRankDeptGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankDeptGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRankDeptGroupBinding>inflateInternal(inflater, R.layout.item_rank_dept_group, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_rank_dept_group.
   */
  public static ItemRankDeptGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankDeptGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_rank_dept_group.
    return (ItemRankDeptGroupBinding)bind(component, view, R.layout.item_rank_dept_group);
  }
}
