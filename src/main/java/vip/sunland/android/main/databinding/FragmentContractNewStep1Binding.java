/*
 * Holds four AppCompatTextViews of a layout and two bindable view models, a ContactNewViewModel
 * and a ContactNewStep1ViewModel. Both models are set through abstract setters that a subclass
 * implements. They are read back through getters that return the stored field, which is null while
 * unset. With two models, bound expressions in the one layout can draw on both the shared
 * ContactNewViewModel and the step-specific model.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.contract.ContactNewStep1ViewModel;
import vip.sunland.android.main.ui.contract.ContactNewViewModel;

public abstract class FragmentContractNewStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView projectTv;

  @NonNull
  public final AppCompatTextView propertyTypeTv;

  @NonNull
  public final AppCompatTextView regionTv;

  @NonNull
  public final AppCompatTextView sourceCodeTv;

  /**
   * Kept apart from mVm; in this class, setting one model never touches the other.
   */
  @Bindable
  protected ContactNewViewModel mHostVm;

  @Bindable
  protected ContactNewStep1ViewModel mVm;

  protected FragmentContractNewStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView projectTv, AppCompatTextView propertyTypeTv,
      AppCompatTextView regionTv, AppCompatTextView sourceCodeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectTv = projectTv;
    this.propertyTypeTv = propertyTypeTv;
    this.regionTv = regionTv;
    this.sourceCodeTv = sourceCodeTv;
  }

  @Nullable
  public ContactNewViewModel getHostVm() {
    return mHostVm;
  }

  /**
   * Abstract and null-accepting; a subclass decides what is refreshed when the host model changes.
   */
  public abstract void setHostVm(@Nullable ContactNewViewModel hostVm);

  @Nullable
  public ContactNewStep1ViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable ContactNewStep1ViewModel vm);
}
