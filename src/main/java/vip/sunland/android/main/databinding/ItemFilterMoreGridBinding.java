/*
 * Abstract data-binding base exposing one RecyclerView, taken from the constructor's rv argument
 * and stored as filterMoreGridRv, plus a bindable FilterMoreGridViewItem. No getter or setter for
 * the item is declared here.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.item.FilterMoreGridViewItem;

public abstract class ItemFilterMoreGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterMoreGridRv;

  @Bindable
  protected FilterMoreGridViewItem mItem;

  protected ItemFilterMoreGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterMoreGridRv = rv;
  }
}
