/*
 * Gives typed access to the fragment container view of a chat screen layout. The binding holds no
 * variables, so its only job is to hand that one view to callers.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
  }
}
