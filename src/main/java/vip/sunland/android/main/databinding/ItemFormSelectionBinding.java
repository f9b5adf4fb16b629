/*
 * Holds the two views of the item_form_selection layout and the bound FormSelectionItem. Every
 * static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, and ItemFormSelectionBindingImpl supplies setItem.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.FormSelectionItem;

/**
 * Binding for a form row whose value is picked rather than typed: the title and the value text.
 */
public abstract class ItemFormSelectionBinding extends ViewDataBinding {
  /**
   * The value view; ItemFormSelectionBindingImpl both writes item.observableContent to it and
   * routes its clicks to the item.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected FormSelectionItem mItem;

  /**
   * _localFieldCount is the number of observer slots the subclass keeps for the item and its
   * observable fields.
   */
  protected ItemFormSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.tv = tv;
  }

  public abstract void setItem(@Nullable FormSelectionItem item);

  @Nullable
  public FormSelectionItem getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent and adds the row to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemFormSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormSelectionBinding>inflateInternal(inflater, R.layout.item_form_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout params from XML are not applied.
    return ViewDataBinding.<ItemFormSelectionBinding>inflateInternal(inflater, R.layout.item_form_selection, null, false, component);
  }

  /**
   * Binds a view already inflated from item_form_selection rather than creating one.
   */
  public static ItemFormSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormSelectionBinding)bind(component, view, R.layout.item_form_selection);
  }
}
