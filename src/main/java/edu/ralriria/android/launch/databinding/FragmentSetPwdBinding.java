/*
 * Abstract data-binding class for a set-password form with a password field, a repeat field, two
 * eye images and a next button. Two ObservableBoolean variables, mPwdModeNew and mPwdModeAgain,
 * are supplied through the abstract setters. Unlike the change-password form, there is no
 * old-password field.
 */
package edu.ralriria.android.launch.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button next;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordAgain;

  @NonNull
  public final ImageView passwordEyeAgain;

  @NonNull
  public final ImageView passwordEyeNew;

  /**
   * Toggled by the eye buttons; set through the setters below.
   */
  @Bindable
  protected ObservableBoolean mPwdModeNew;

  /**
   * A separate flag from mPwdModeNew, so the repeat field's flag can change without touching the
   * first field's.
   */
  @Bindable
  protected ObservableBoolean mPwdModeAgain;

  /**
   * All five views are assigned once here; _localFieldCount is handed to ViewDataBinding for
   * observable tracking.
   */
  protected FragmentSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button next, EditText password, EditText passwordAgain, ImageView passwordEyeAgain,
      ImageView passwordEyeNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.password = password;
    this.passwordAgain = passwordAgain;
    this.passwordEyeAgain = passwordEyeAgain;
    this.passwordEyeNew = passwordEyeNew;
  }

  public abstract void setPwdModeNew(@Nullable ObservableBoolean pwdModeNew);

  public abstract void setPwdModeAgain(@Nullable ObservableBoolean pwdModeAgain);
}
