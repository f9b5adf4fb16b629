/*
 * Abstract data-binding base for a form row bound to a FormEditItem. It exposes an
 * AppCompatEditText as et and an AppCompatTextView as tv. Both are final and set once by the
 * constructor, while the bindable mItem can change after construction.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.FormEditItem;

public abstract class ItemFormEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatTextView tv;

  @Bindable
  protected FormEditItem mItem;

  protected ItemFormEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText et, AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.tv = tv;
  }
}
