/*
 * Declares the binding for a single department chip in the rank filter: one CheckBox and a
 * DeptSelectable item kept for the concrete binding. The static inflate and bind helpers create
 * the view from item_rank_dept_group_member or attach to one already inflated from it, optionally
 * with a DataBindingComponent. Callers then hand the data in through setItem.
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

import vip.sunland.android.main.R;
import vip.sunland.android.main.ui.rank.DeptSelectable;

/**
 * One department chip in the rank filter.
 */
public abstract class ItemRankDeptGroupMemberBinding extends ViewDataBinding {
  /**
   * Chip whose text and checked state are driven by the item.
   */
  @NonNull
  public final CheckBox groupMemberTv;

  /**
   * Written only by the concrete setItem; getItem returns it as is.
   */
  @Bindable
  protected DeptSelectable mItem;

  protected ItemRankDeptGroupMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox groupMemberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMemberTv = groupMemberTv;
  }

  /**
   * The implementation stores the item and schedules a rebind.
   */
  public abstract void setItem(@Nullable DeptSelectable item);

  @Nullable
  public DeptSelectable getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot controls whether the chip is added to
   * root.
   */
  @NonNull
  public static ItemRankDeptGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_rank_dept_group_member, passing the given component on to binding adapters.
   */
  @NonNull
  @Deprecated
  public static ItemRankDeptGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankDeptGroupMemberBinding>inflateInternal(inflater, R.layout.item_rank_dept_group_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static ItemRankDeptGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankDeptGroupMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRankDeptGroupMemberBinding>inflateInternal(inflater, R.layout.item_rank_dept_group_member, null, false, component);
  }

  /**
   * Binds a chip view that already exists.
   */
  public static ItemRankDeptGroupMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankDeptGroupMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_rank_dept_group_member.
    return (ItemRankDeptGroupMemberBinding)bind(component, view, R.layout.item_rank_dept_group_member);
  }
}
