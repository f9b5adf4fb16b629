/*
 * Wraps a layout whose only exposed view is one recycler view, stored once by the constructor
 * after ViewDataBinding receives the root and field count.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPublishStep1Or2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView publishStep12Rv;

  protected FragmentPublishStep1Or2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView publishStep12Rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishStep12Rv = publishStep12Rv;
  }
}
