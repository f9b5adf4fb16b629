/*
 * Holds the binding between the item_ranking_info layout and one RankInfoItem. It offers static
 * inflate and bind factories that all pass R.layout.item_ranking_info to ViewDataBinding, which
 * returns the concrete subclass. The item itself reaches the views only through setItem, which the
 * subclass implements.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.RankInfoItem;

/**
 * A ranking row below the top three: place, two name columns and the value.
 */
public abstract class ItemRankingInfoBinding extends ViewDataBinding {
  @Bindable
  protected RankInfoItem mItem;

  protected ItemRankingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the item, registers for its change notifications and schedules a
   * rebind rather than writing the views at once.
   */
  public abstract void setItem(@Nullable RankInfoItem item);

  @Nullable
  public RankInfoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRankingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches to root only if attachToRoot is true; otherwise root just supplies the layout
    // params for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Carries a caller-supplied binding component into every binding created for this layout.
    return ViewDataBinding.<ItemRankingInfoBinding>inflateInternal(inflater, R.layout.item_ranking_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ItemRankingInfoBinding>inflateInternal(inflater, R.layout.item_ranking_info, null, false, component);
  }

  public static ItemRankingInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_ranking_info, using the default component, instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankingInfoBinding)bind(component, view, R.layout.item_ranking_info);
  }
}
