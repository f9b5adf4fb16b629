/*
 * Exposes an add image and a list view from a channel list layout as final fields, each set once
 * by the constructor; the binding declares no bindable variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;

public abstract class ActivityChannelListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView add;

  @NonNull
  public final CommonRecyclerView recyclerView;

  protected ActivityChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView add, CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.recyclerView = recyclerView;
  }
}
