/*
 * Declares the binding base for a shared-project row. It has date and title TextViews plus a
 * bindable ProjectSharedItem, and the constructor stores both views for the subclass.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.ProjectSharedItem;

public abstract class ItemProjectSharedBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  @Bindable
  protected ProjectSharedItem mItem;

  protected ItemProjectSharedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.title = title;
  }
}
