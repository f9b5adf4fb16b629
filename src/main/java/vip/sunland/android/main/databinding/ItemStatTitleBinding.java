/*
 * Abstract data-binding holder for a section header row with a title text, a filter text and an
 * anchor view. The views are final and non-null. The StatTitleItem that supplies their content is
 * held for a concrete subclass to bind.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.StatTitleItem;

public abstract class ItemStatTitleBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView title;

  /**
   * Bindable header model, null by Java default until a subclass assigns it.
   */
  @Bindable
  protected StatTitleItem mItem;

  protected ItemStatTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, TextView filter, TextView title) {
    // The base binding is initialised first; the anchor, filter and title views are then stored
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.filter = filter;
    this.title = title;
  }
}
