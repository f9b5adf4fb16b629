/*
 * Wraps a layout whose only referenced view is a CommonRecyclerView, kept in one final field so
 * the owner can reach it without a view lookup.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;

public abstract class ActivityGuideDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView recyclerView;

  protected ActivityGuideDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
