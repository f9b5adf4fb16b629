/*
 * Pairs view references (two checkboxes, a guideline, a text view, a list and a container) with
 * two bindable variables, a Guide2ndReqVm and a Src2ndSelectionItem. Each getter returns whatever
 * its protected field holds. The matching setter is abstract, so a concrete subclass decides how a
 * new value is stored and pushed into the views.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.ui.guide.Guide2ndReqVm;
import vip.sunland.android.main.ui.guide.Src2ndSelectionItem;

public abstract class ActivityGuide2ndReqBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox fromContractCtv;

  @NonNull
  public final CheckBox fromCustomerCtv;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView reqTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout srcLayout;

  /**
   * Both bindable fields start as null, so getVm and getItem return null until a concrete setter
   * stores a value.
   */
  @Bindable
  protected Guide2ndReqVm mVm;

  @Bindable
  protected Src2ndSelectionItem mItem;

  protected ActivityGuide2ndReqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox fromContractCtv, CheckBox fromCustomerCtv, Guideline guideLine, TextView reqTv,
      RecyclerView rv, LinearLayout srcLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromContractCtv = fromContractCtv;
    this.fromCustomerCtv = fromCustomerCtv;
    this.guideLine = guideLine;
    this.reqTv = reqTv;
    this.rv = rv;
    this.srcLayout = srcLayout;
  }

  @Nullable
  public Guide2ndReqVm getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable Guide2ndReqVm vm);

  @Nullable
  public Src2ndSelectionItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable Src2ndSelectionItem item);
}
