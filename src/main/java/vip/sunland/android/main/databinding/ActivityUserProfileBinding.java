/*
 * Declares typed fields for a profile-editing form: an introduction EditText, a career-year label
 * and a submit button, plus a bindable UserProfileViewModel. The constructor stores the three
 * views after ViewDataBinding takes the root. setVm is abstract and is implemented by
 * ActivityUserProfileBindingImpl, which pushes the model's data into these views.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import vip.sunland.android.main.ui.UserProfileViewModel;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText briefIntroductionEt;

  @NonNull
  public final AppCompatTextView careerYearTv;

  @NonNull
  public final MaterialButton submitBtn;

  @Bindable
  protected UserProfileViewModel mVm;

  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText briefIntroductionEt, AppCompatTextView careerYearTv, MaterialButton submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.briefIntroductionEt = briefIntroductionEt;
    this.careerYearTv = careerYearTv;
    this.submitBtn = submitBtn;
  }

  @Nullable
  public UserProfileViewModel getVm() {
    return mVm;
  }

  /**
   * Nullable, since the form may be bound before a model exists.
   */
  public abstract void setVm(@Nullable UserProfileViewModel Vm);
}
