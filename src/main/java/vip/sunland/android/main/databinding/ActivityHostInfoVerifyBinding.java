/*
 * Combines a verification screen's view references with two bindable variables, a HostInfoVerifyVM
 * and a Src2ndSelectionItem. The layout2 field is itself an ItemSrc2ndSelectionBinding, so that
 * part of the screen is reached through its own fields rather than as a plain view. Getters read
 * the protected fields directly, and the setters are abstract, left to a concrete subclass.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import vip.sunland.android.main.ui.guide.Src2ndSelectionItem;
import vip.sunland.android.main.ui.hostinfo.HostInfoVerifyVM;

public abstract class ActivityHostInfoVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout1;

  /**
   * Unlike the other fields, this one holds a nested binding object, not a View; its root and
   * child views are reached through that binding.
   */
  @NonNull
  public final ItemSrc2ndSelectionBinding layout2;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final MaterialButton verifyBtn;

  /**
   * Both bindable fields start as null until the abstract setters assign them.
   */
  @Bindable
  protected HostInfoVerifyVM mVm;

  @Bindable
  protected Src2ndSelectionItem mItem;

  protected ActivityHostInfoVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layout1, ItemSrc2ndSelectionBinding layout2,
      TextView statusTv, TextView tv1, TextView tv2, TextView tv3, MaterialButton verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.statusTv = statusTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.verifyBtn = verifyBtn;
  }

  @Nullable
  public HostInfoVerifyVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable HostInfoVerifyVM vm);

  @Nullable
  public Src2ndSelectionItem getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable Src2ndSelectionItem item);
}
