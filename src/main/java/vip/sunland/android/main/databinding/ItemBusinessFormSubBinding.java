/*
 * Abstract binding for item_business_form_sub: it holds one BusinessFormBean as data and exposes
 * the chip TextView, which the subclass fills from the bean's name and selected flag on each pass.
 * Static factories inflate the layout or bind to a view already inflated from it.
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

import edu.ralriria.android.entity.BusinessFormBean;

import vip.sunland.android.main.R;

/**
 * Binding for one sub-form chip of a business-form group.
 */
public abstract class ItemBusinessFormSubBinding extends ViewDataBinding {
  /**
   * Written on each binding pass, so text or selection set on it directly is replaced at the next
   * rebind.
   */
  @NonNull
  public final TextView subFormTv;

  /**
   * Null renders an empty name and an unselected chip.
   */
  @Bindable
  protected BusinessFormBean mData;

  /**
   * The subclass passes 0 local fields, so the bean is never observed; changing it in place shows
   * only after setData or invalidateAll.
   */
  protected ItemBusinessFormSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subFormTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subFormTv = subFormTv;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind rather than writing at
   * once.
   */
  public abstract void setData(@Nullable BusinessFormBean data);

  @Nullable
  public BusinessFormBean getData() {
    return mData;
  }

  @NonNull
  public static ItemBusinessFormSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessFormSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessFormSubBinding>inflateInternal(inflater, R.layout.item_business_form_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessFormSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessFormSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessFormSubBinding>inflateInternal(inflater, R.layout.item_business_form_sub, null, false, component);
  }

  public static ItemBusinessFormSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessFormSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBusinessFormSubBinding)bind(component, view, R.layout.item_business_form_sub);
  }
}
