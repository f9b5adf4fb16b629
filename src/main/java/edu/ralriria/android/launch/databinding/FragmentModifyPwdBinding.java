/*
 * Abstract data-binding class for a change-password form with old, new and repeated password
 * fields. Each field has its own eye image, and there is a next button. Three separate
 * ObservableBoolean variables, one per field by name, are supplied through the abstract setters.
 * This lets a layout expression read each field's flag independently.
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

public abstract class FragmentModifyPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button next;

  @NonNull
  public final EditText passwordAgain;

  @NonNull
  public final ImageView passwordEyeAgain;

  @NonNull
  public final ImageView passwordEyeNew;

  @NonNull
  public final ImageView passwordEyeOld;

  @NonNull
  public final EditText passwordNew;

  @NonNull
  public final EditText passwordOld;

  /**
   * Each flag is its own observable, so flipping one in place updates only the views bound to it.
   * The field is replaced only through its setter.
   */
  @Bindable
  protected ObservableBoolean mPwdModeNew;

  @Bindable
  protected ObservableBoolean mPwdModeAgain;

  @Bindable
  protected ObservableBoolean mPwdModeOld;

  /**
   * The view arguments are assigned to the matching final fields in the order given;
   * _localFieldCount goes to ViewDataBinding for tracking observable variables.
   */
  protected FragmentModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button next, EditText passwordAgain, ImageView passwordEyeAgain, ImageView passwordEyeNew,
      ImageView passwordEyeOld, EditText passwordNew, EditText passwordOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.passwordAgain = passwordAgain;
    this.passwordEyeAgain = passwordEyeAgain;
    this.passwordEyeNew = passwordEyeNew;
    this.passwordEyeOld = passwordEyeOld;
    this.passwordNew = passwordNew;
    this.passwordOld = passwordOld;
  }

  /**
   * Each setter accepts null, which clears that variable for the binding.
   */
  public abstract void setPwdModeNew(@Nullable ObservableBoolean pwdModeNew);

  public abstract void setPwdModeAgain(@Nullable ObservableBoolean pwdModeAgain);

  public abstract void setPwdModeOld(@Nullable ObservableBoolean pwdModeOld);
}
