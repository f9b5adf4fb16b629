/*
 * Data-binding class for a bind-device dialog layout, holding final references to its bind and
 * not-now buttons. Callers obtain an instance through inflate, which inflates the layout resource
 * and returns the typed binding with both button fields filled in.
 */
package edu.ralriria.android.launch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import edu.ralriria.android.launch.R;

public abstract class FragmentDialogBindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bindBtn;

  @NonNull
  public final MaterialButton notNowBtn;

  protected FragmentDialogBindDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton bindBtn, MaterialButton notNowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindBtn = bindBtn;
    this.notNowBtn = notNowBtn;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so callers
   * need not supply one.
   */
  @NonNull
  public static FragmentDialogBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogBindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dialog_bind_device into a binding of this type.
    // With attachToRoot true the inflated view is added to root. root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentDialogBindDeviceBinding>inflateInternal(inflater, R.layout.fragment_dialog_bind_device, root, attachToRoot, component);
  }
}
