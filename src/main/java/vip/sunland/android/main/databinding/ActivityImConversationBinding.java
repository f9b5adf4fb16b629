/*
 * Keeps a FragmentContainerView and a back button, each set once through the constructor. There
 * are no bindable variables, so whichever fragment fills the container is chosen by the code that
 * uses fragmentContainer.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityImConversationBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView goBackBtn;

  protected ActivityImConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, AppCompatImageView goBackBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.goBackBtn = goBackBtn;
  }
}
