/*
 * Abstract data-binding holder for a totals row with two TextViews, a title and an average. The
 * bound StatTotalItem is kept for a concrete subclass, which writes its values into those views.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.StatTotalItem;

public abstract class ItemStatTotalBinding extends ViewDataBinding {
  @NonNull
  public final TextView average;

  @NonNull
  public final TextView title;

  /**
   * Bindable totals model, null by Java default until a subclass assigns it.
   */
  @Bindable
  protected StatTotalItem mItem;

  protected ItemStatTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView average, TextView title) {
    // Super receives the observed-field count before the two text views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.average = average;
    this.title = title;
  }
}
