/*
 * Gives typed access to a customer-detail layout's CommonRecyclerView and its report text view.
 * Both are supplied once, through the constructor, alongside the root view.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;

public abstract class LayoutCustomerDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  @NonNull
  public final TextView report;

  protected LayoutCustomerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView, TextView report) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.report = report;
  }
}
