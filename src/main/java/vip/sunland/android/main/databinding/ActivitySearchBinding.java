/*
 * Holds the search screen's four view references, fixed at construction; subclasses locate the
 * views and pass them in, and no bound variables are declared.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the shared search screen's input, search button, back area and result list.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView search;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final FrameLayout wrapper;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input,
      TextView search,
      RecyclerView searchRv,
      FrameLayout wrapper) {
    // _localFieldCount is how many observed fields the subclass tracks; the search binding passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.search = search;
    this.searchRv = searchRv;
    this.wrapper = wrapper;
  }
}
