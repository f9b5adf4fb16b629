/*
 * Abstract binding for a customer card with name, phone and icon views and add, call and next
 * action texts, plus one bindable ObservableBoolean named noData.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRandomCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final TextView call;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView phone;

  /**
   * Because this is an ObservableBoolean, a subclass can observe it so that later set() calls
   * reach the views without calling setNoData again. getNoData returns null until a value is
   * stored.
   */
  @Bindable
  protected ObservableBoolean mNoData;

  protected ActivityRandomCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView add, TextView call, ImageView icon, TextView name, TextView next,
      TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.call = call;
    this.icon = icon;
    this.name = name;
    this.next = next;
    this.phone = phone;
  }

  @Nullable
  public ObservableBoolean getNoData() {
    return mNoData;
  }

  public abstract void setNoData(@Nullable ObservableBoolean noData);
}
