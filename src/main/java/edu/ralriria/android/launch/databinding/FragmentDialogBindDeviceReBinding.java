/*
 * Data-binding class for a second bind-device dialog layout, holding final references to its title
 * text view and log-out button. Instances come from inflate, which inflates
 * R.layout.fragment_dialog_bind_device_re and returns the typed binding with both fields set.
 */
package edu.ralriria.android.launch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import edu.ralriria.android.launch.R;

public abstract class FragmentDialogBindDeviceReBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindTitleTv;

  @NonNull
  public final MaterialButton logOutBtn;

  protected FragmentDialogBindDeviceReBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bindTitleTv, MaterialButton logOutBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindTitleTv = bindTitleTv;
    this.logOutBtn = logOutBtn;
  }

  /**
   * Passes DataBindingUtil's default component to the overload below, so the common call site
   * needs only the inflater, parent and attach flag.
   */
  @NonNull
  public static FragmentDialogBindDeviceReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogBindDeviceReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen in inflateInternal. With attachToRoot true the result is
    // added under root, otherwise root only helps resolve layout parameters.
    return ViewDataBinding.<FragmentDialogBindDeviceReBinding>inflateInternal(inflater, R.layout.fragment_dialog_bind_device_re, root, attachToRoot, component);
  }
}
