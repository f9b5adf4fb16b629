/*
 * Holds non-null handles for a customer-selection screen: a query text view, a search wrapper
 * frame, a StatefulLayout and a CommonRecyclerView stored in a field named refreshLayout; no
 * variables are bound.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;
import edu.ralriria.android.widget.StatefulLayout;

public abstract class ActivitySelectCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView editQuery;

  @NonNull
  public final CommonRecyclerView refreshLayout;

  @NonNull
  public final FrameLayout searchWrapper;

  @NonNull
  public final StatefulLayout stateLayout;

  /**
   * refreshLayout is typed CommonRecyclerView, so callers use it as the list widget, and editQuery
   * is a plain TextView rather than an EditText.
   */
  protected ActivitySelectCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView editQuery, CommonRecyclerView refreshLayout,
      FrameLayout searchWrapper, StatefulLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.refreshLayout = refreshLayout;
    this.searchWrapper = searchWrapper;
    this.stateLayout = stateLayout;
  }
}
