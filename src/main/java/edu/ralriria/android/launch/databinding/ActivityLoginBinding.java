package edu.ralriria.android.launch.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the login layout: account and password fields, the password's eye, the two login
 * buttons and the terms checkbox.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText account;

  @NonNull
  public final CheckBox agreeCb;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView loginOneKey;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView passwordEye;

  /**
   * True while the password is shown; the eye icon follows it.
   */
  @Bindable
  protected ObservableBoolean mPwdMode;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText account, CheckBox agreeCb, Button login, TextView loginOneKey, EditText password,
      ImageView passwordEye) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.agreeCb = agreeCb;
    this.login = login;
    this.loginOneKey = loginOneKey;
    this.password = password;
    this.passwordEye = passwordEye;
  }

  public abstract void setPwdMode(@Nullable ObservableBoolean pwdMode);

  @Nullable
  public ObservableBoolean getPwdMode() {
    return mPwdMode;
  }
}
