/*
 * Exposes a single CommonRecyclerView from its layout as a final field set by the constructor,
 * after ViewDataBinding has taken the root view and the observed-field count.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;

public abstract class FragmentHostInfoListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView crv;

  protected FragmentHostInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView crv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crv = crv;
  }
}
