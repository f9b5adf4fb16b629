/*
 * Holds six views of a layout: three AppCompatTextViews, a RecyclerView and two
 * AppCompatEditTexts. It also holds two bindable view models, a ContactNewViewModel and a
 * ContactNewStep2ViewModel. The pairing mirrors FragmentContractNewStep1Binding: the same
 * ContactNewViewModel type sits in mHostVm beside a different mVm type for this step. The setters
 * are abstract and left to a subclass, and the getters return the stored fields as they are, null
 * until stored.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.ui.contract.ContactNewStep2ViewModel;
import vip.sunland.android.main.ui.contract.ContactNewViewModel;

public abstract class FragmentContractNewStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView commissionGoesToTv;

  @NonNull
  public final RecyclerView contractPicRv;

  @NonNull
  public final AppCompatTextView dealMakerTv;

  @NonNull
  public final AppCompatTextView departmentTv;

  @NonNull
  public final AppCompatEditText inputEt1;

  @NonNull
  public final AppCompatEditText inputEt2;

  /**
   * Same type as the step-one binding's mHostVm, while mVm below has a step-specific type.
   */
  @Bindable
  protected ContactNewViewModel mHostVm;

  @Bindable
  protected ContactNewStep2ViewModel mVm;

  /**
   * The two edit texts arrive as separate parameters in the order inputEt1 then inputEt2; swapping
   * them in a subclass call would swap the fields.
   */
  protected FragmentContractNewStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView commissionGoesToTv, RecyclerView contractPicRv,
      AppCompatTextView dealMakerTv, AppCompatTextView departmentTv, AppCompatEditText inputEt1,
      AppCompatEditText inputEt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commissionGoesToTv = commissionGoesToTv;
    this.contractPicRv = contractPicRv;
    this.dealMakerTv = dealMakerTv;
    this.departmentTv = departmentTv;
    this.inputEt1 = inputEt1;
    this.inputEt2 = inputEt2;
  }

  @Nullable
  public ContactNewViewModel getHostVm() {
    return mHostVm;
  }

  /**
   * Takes the same ContactNewViewModel type as the step-one binding's setHostVm, so a single model
   * instance can be passed to both bindings; null is accepted.
   */
  public abstract void setHostVm(@Nullable ContactNewViewModel hostVm);

  @Nullable
  public ContactNewStep2ViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setHostVm; the subclass stores the step model and refreshes whatever depends on
   * it.
   */
  public abstract void setVm(@Nullable ContactNewStep2ViewModel vm);
}
