package edu.ralriria.android.launch.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the launch layout, which has no views of its own and no variables.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {

  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
