/*
 * Holds the four views of the item_form_radio_2_buttons layout and the bound
 * FormRadio2ButtonsItem. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and
 * ItemFormRadio2ButtonsBindingImpl supplies setItem.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.FormRadio2ButtonsItem;

/**
 * Binding for a two-choice form row: the title and a radio group of radio_btn_1 and radio_btn_2.
 */
public abstract class ItemFormRadio2ButtonsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * Stays null until setItem runs in the subclass; getItem returns it as is.
   */
  @Bindable
  protected FormRadio2ButtonsItem mItem;

  /**
   * _localFieldCount is the number of observer slots the subclass uses to watch the item and its
   * fields.
   */
  protected ItemFormRadio2ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioBtn1,
      RadioButton radioBtn2,
      RadioGroup radioGroup,
      AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioGroup = radioGroup;
    this.tv = tv;
  }

  public abstract void setItem(@Nullable FormRadio2ButtonsItem item);

  @Nullable
  public FormRadio2ButtonsItem getItem() {
    return mItem;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true, the new row is added to root.
   */
  @NonNull
  public static ItemFormRadio2ButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormRadio2ButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormRadio2ButtonsBinding>inflateInternal(inflater, R.layout.item_form_radio_2_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormRadio2ButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormRadio2ButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout params from XML are not applied.
    return ViewDataBinding.<ItemFormRadio2ButtonsBinding>inflateInternal(inflater, R.layout.item_form_radio_2_buttons, null, false, component);
  }

  /**
   * Binds a view already inflated from item_form_radio_2_buttons instead of inflating a new one.
   */
  public static ItemFormRadio2ButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormRadio2ButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormRadio2ButtonsBinding)bind(component, view, R.layout.item_form_radio_2_buttons);
  }
}
