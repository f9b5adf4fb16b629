/*
 * Abstract binding with no variable and no exposed views; its constructor only forwards the
 * component, root and field count to ViewDataBinding.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemContractFcBtnBinding extends ViewDataBinding {
  protected ItemContractFcBtnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
