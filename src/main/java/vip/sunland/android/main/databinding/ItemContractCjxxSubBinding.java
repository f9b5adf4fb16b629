/*
 * Abstract binding for the item_contract_cjxx_sub layout. It keeps the single TextView, content,
 * and the item last handed to setItem, and leaves setItem itself to a subclass. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_contract_cjxx_sub, and uses DataBindingUtil's default component when none is
 * passed.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.ContractCjXxGridItem;

/**
 * Binding for one "key：value" cell of the deal-facts grid; the item sets the value's gravity.
 */
public abstract class ItemContractCjxxSubBinding extends ViewDataBinding {
  /**
   * The layout's only exposed view, fixed by the constructor and never reassigned.
   */
  @NonNull
  public final TextView content;

  @Bindable
  protected ContractCjXxGridItem mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected ItemContractCjxxSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Left to the concrete subclass; this class only reads mItem back in getItem.
   */
  public abstract void setItem(@Nullable ContractCjXxGridItem item);

  @Nullable
  public ContractCjXxGridItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ItemContractCjxxSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractCjxxSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContractCjxxSubBinding>inflateInternal(inflater, R.layout.item_contract_cjxx_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractCjxxSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
   * from a parent.
   */
  @NonNull
  @Deprecated
  public static ItemContractCjxxSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemContractCjxxSubBinding>inflateInternal(inflater, R.layout.item_contract_cjxx_sub, null, false, component);
  }

  public static ItemContractCjxxSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the view is matched against item_contract_cjxx_sub; the result is
   * then cast to this type.
   */
  @Deprecated
  public static ItemContractCjxxSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContractCjxxSubBinding)bind(component, view, R.layout.item_contract_cjxx_sub);
  }
}
