/*
 * Gives access to a filter popup made of a RecyclerView and ok and reset text views, with no
 * bindable variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutFilterPopMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView okTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView resetTv;

  /**
   * okTv and resetTv have the same type, so swapping them still compiles but wires the wrong view.
   */
  protected LayoutFilterPopMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView okTv, RecyclerView recyclerView, TextView resetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okTv = okTv;
    this.recyclerView = recyclerView;
    this.resetTv = resetTv;
  }
}
