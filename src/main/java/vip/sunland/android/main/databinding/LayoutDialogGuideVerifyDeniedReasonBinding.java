/*
 * Holds the views of a dialog layout: one text input, one OK button, three reason text views and
 * one more text view. There are no bindable variables, so callers work only through these final
 * fields, which are set once in the constructor.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutDialogGuideVerifyDeniedReasonBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEt;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final TextView reason1Tv;

  @NonNull
  public final TextView reason2Tv;

  @NonNull
  public final TextView reason3Tv;

  @NonNull
  public final AppCompatTextView tv1;

  /**
   * The three TextView parameters sit side by side, so swapping two of them still compiles but
   * points a field at the wrong view.
   */
  protected LayoutDialogGuideVerifyDeniedReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputEt, MaterialButton okBtn, TextView reason1Tv,
      TextView reason2Tv, TextView reason3Tv, AppCompatTextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEt = inputEt;
    this.okBtn = okBtn;
    this.reason1Tv = reason1Tv;
    this.reason2Tv = reason2Tv;
    this.reason3Tv = reason3Tv;
    this.tv1 = tv1;
  }
}
