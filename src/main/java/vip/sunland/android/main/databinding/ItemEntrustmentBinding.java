/*
 * Abstract binding for an entrustment row that exposes its single checkable text view and holds
 * the bound EntrustmentItem for a concrete subclass to render.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.EntrustmentItem;

public abstract class ItemEntrustmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView tv;

  @Bindable
  protected EntrustmentItem mItem;

  protected ItemEntrustmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }
}
