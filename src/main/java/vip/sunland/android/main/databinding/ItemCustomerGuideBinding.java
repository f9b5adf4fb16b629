/*
 * Abstract data binding base for a guide row. It keeps five layout views as public final fields,
 * including an AppCompatImageView and an AppCompatTextView, plus a bindable CustomerGuideItem in
 * mItem.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.CustomerGuideItem;

public abstract class ItemCustomerGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView project;

  @NonNull
  public final TextView projectTypeTv;

  @NonNull
  public final AppCompatTextView state;

  @Bindable
  protected CustomerGuideItem mItem;

  /**
   * Stores each view reference handed in by the subclass and binds nothing; mItem stays null until
   * it is set.
   */
  protected ItemCustomerGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, AppCompatImageView icon, TextView project, TextView projectTypeTv,
      AppCompatTextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.icon = icon;
    this.project = project;
    this.projectTypeTv = projectTypeTv;
    this.state = state;
  }

}
