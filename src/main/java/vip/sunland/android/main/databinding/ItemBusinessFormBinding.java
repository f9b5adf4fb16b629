/*
 * Abstract binding for item_business_form with no data variables: it exposes the group title
 * TextView and the nested RecyclerView as public final fields, so calling code fills them
 * directly, plus static factories that inflate the layout or bind to a view already inflated from
 * it.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.R;

/**
 * Binding for a business-form group row: the group name and the grid of its sub-forms, both
 * filled by BusinessFormAdapter.
 */
public abstract class ItemBusinessFormBinding extends ViewDataBinding {
  /**
   * No binding expression writes this view, so its text comes only from code holding the binding.
   */
  @NonNull
  public final TextView businessFormTv;

  /**
   * Shows nothing until calling code gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView subFormRv;

  /**
   * The subclass passes 0 local fields and the two views found by id, title first, then list.
   */
  protected ItemBusinessFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView businessFormTv,
      RecyclerView subFormRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessFormTv = businessFormTv;
    this.subFormRv = subFormRv;
  }

  @NonNull
  public static ItemBusinessFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ItemBusinessFormBinding>inflateInternal(inflater, R.layout.item_business_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessFormBinding>inflateInternal(inflater, R.layout.item_business_form, null, false, component);
  }

  public static ItemBusinessFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBusinessFormBinding)bind(component, view, R.layout.item_business_form);
  }
}
