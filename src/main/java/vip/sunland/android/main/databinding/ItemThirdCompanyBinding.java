/*
 * Abstract data-binding holder for a third-company row. It exposes no view fields and only carries
 * the bound ThirdCompanyItem.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.guide.ThirdCompanyItem;

public abstract class ItemThirdCompanyBinding extends ViewDataBinding {
  @Bindable
  protected ThirdCompanyItem mItem;

  protected ItemThirdCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
