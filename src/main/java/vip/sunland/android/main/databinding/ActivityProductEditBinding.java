/*
 * Abstract binding for the product edit form. A subclass resolves the attachment list, the input
 * fields, two wrapper rows and the action text views from the inflated layout and passes them in
 * the constructor's parameter order. The one bindable variable, the product view model, has an
 * abstract setter and no getter here, so the subclass decides how it is applied.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.viewmodel.ProductViewModel;

public abstract class ActivityProductEditBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView attach;

  @NonNull
  public final TextView houseType;

  @NonNull
  public final EditText inputExcuse;

  @NonNull
  public final EditText inputHeight;

  @NonNull
  public final EditText inputHouseNum;

  @NonNull
  public final EditText inputPay;

  @NonNull
  public final LinearLayout inputPayWrapper;

  @NonNull
  public final EditText inputPrice;

  @NonNull
  public final EditText inputPriceUnit;

  @NonNull
  public final EditText inputRent;

  @NonNull
  public final EditText inputReturn;

  @NonNull
  public final EditText inputSize;

  @NonNull
  public final EditText inputSupplyMonth;

  @NonNull
  public final LinearLayout inputSupplyMonthWrapper;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TextView submit;

  /**
   * No getter is declared for this field, so outside code cannot read the view model back through
   * this type.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * Parameters are positional, so the subclass's argument order must match this list exactly.
   * Eleven of them are EditText, so a swap would still compile but would wire the wrong field.
   */
  protected ActivityProductEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView attach, TextView houseType, EditText inputExcuse,
      EditText inputHeight, EditText inputHouseNum, EditText inputPay,
      LinearLayout inputPayWrapper, EditText inputPrice, EditText inputPriceUnit,
      EditText inputRent, EditText inputReturn, EditText inputSize, EditText inputSupplyMonth,
      LinearLayout inputSupplyMonthWrapper, TextView payType, TextView preview, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attach = attach;
    this.houseType = houseType;
    this.inputExcuse = inputExcuse;
    this.inputHeight = inputHeight;
    this.inputHouseNum = inputHouseNum;
    this.inputPay = inputPay;
    this.inputPayWrapper = inputPayWrapper;
    this.inputPrice = inputPrice;
    this.inputPriceUnit = inputPriceUnit;
    this.inputRent = inputRent;
    this.inputReturn = inputReturn;
    this.inputSize = inputSize;
    this.inputSupplyMonth = inputSupplyMonth;
    this.inputSupplyMonthWrapper = inputSupplyMonthWrapper;
    this.payType = payType;
    this.preview = preview;
    this.submit = submit;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);
}
