/*
 * Exposes a layout's CommonRecyclerView and its StatefulLayout wrapper as final fields. The
 * protected constructor sets them once, after ViewDataBinding has taken the root; this binding has
 * no bindable variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;
import edu.ralriria.android.widget.StatefulLayout;

public abstract class ActivityStatedListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView crv;

  @NonNull
  public final StatefulLayout stateLayout;

  protected ActivityStatedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView crv, StatefulLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crv = crv;
    this.stateLayout = stateLayout;
  }
}
