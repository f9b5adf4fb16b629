/*
 * Holds a single non-null CommonRecyclerView, crv, from the bound root; with no bindable
 * variables, the binding only spares callers a view lookup.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;

public abstract class ActivitySelectableBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView crv;

  protected ActivitySelectableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView crv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crv = crv;
  }
}
