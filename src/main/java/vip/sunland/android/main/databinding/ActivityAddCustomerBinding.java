/*
 * Exposes the twenty-two views of the add-customer form: inputs for name and phone, male and
 * female switches, three level options, five product options, titles, dividers, and the contact
 * and save views. Seven observable holders are declared, each with an abstract setter for a
 * subclass to implement: two ObservableInt values (level type and sex switch) and five
 * ObservableBoolean values, one for each product option. None of the seven has a getter here.
 * Because the holders are observable, code that keeps a reference can change a value in place
 * without calling the setter again.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView contact;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView inputPhone;

  @NonNull
  public final TextView level1;

  @NonNull
  public final TextView level2;

  @NonNull
  public final TextView level3;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView product1;

  @NonNull
  public final TextView product2;

  @NonNull
  public final TextView product3;

  @NonNull
  public final TextView product4;

  @NonNull
  public final TextView product5;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView switchFemale;

  @NonNull
  public final TextView switchMale;

  @NonNull
  public final TextView titleLevel;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titlePhone;

  @NonNull
  public final TextView titleProduct;

  @NonNull
  public final TextView titleSex;

  /**
   * A single int is shared by the three level views, so the state kept here is one selected value
   * rather than one flag per level.
   */
  @Bindable
  protected ObservableInt mLevelType;

  /**
   * The five product states are independent booleans, so any combination of products can be on at
   * once. This differs from the single int used for level and sex.
   */
  @Bindable
  protected ObservableBoolean mProduct1State;

  @Bindable
  protected ObservableBoolean mProduct2State;

  @Bindable
  protected ObservableBoolean mProduct3State;

  @Bindable
  protected ObservableBoolean mProduct4State;

  @Bindable
  protected ObservableBoolean mProduct5State;

  /**
   * Like mLevelType, one int covers both the switchMale and switchFemale views.
   */
  @Bindable
  protected ObservableInt mSexSwitch;

  /**
   * Only the views are stored. The seven observable slots keep their defaults until the matching
   * setters are called.
   */
  protected ActivityAddCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contact, View divider1, View divider2, View divider4, TextView inputPhone, TextView level1,
      TextView level2, TextView level3, EditText nameEt, TextView product1, TextView product2,
      TextView product3, TextView product4, TextView product5, TextView save, TextView switchFemale,
      TextView switchMale, TextView titleLevel, TextView titleName, TextView titlePhone,
      TextView titleProduct, TextView titleSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contact = contact;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.inputPhone = inputPhone;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.nameEt = nameEt;
    this.product1 = product1;
    this.product2 = product2;
    this.product3 = product3;
    this.product4 = product4;
    this.product5 = product5;
    this.save = save;
    this.switchFemale = switchFemale;
    this.switchMale = switchMale;
    this.titleLevel = titleLevel;
    this.titleName = titleName;
    this.titlePhone = titlePhone;
    this.titleProduct = titleProduct;
    this.titleSex = titleSex;
  }

  /**
   * Every setter takes a nullable holder. A subclass implements how the new value reaches the
   * level views.
   */
  public abstract void setLevelType(@Nullable ObservableInt levelType);

  public abstract void setProduct1State(@Nullable ObservableBoolean product1State);

  public abstract void setProduct2State(@Nullable ObservableBoolean product2State);

  public abstract void setProduct3State(@Nullable ObservableBoolean product3State);

  public abstract void setProduct4State(@Nullable ObservableBoolean product4State);

  public abstract void setProduct5State(@Nullable ObservableBoolean product5State);

  /**
   * The last of the seven abstract setters; a subclass must implement all of them before the
   * binding can be created.
   */
  public abstract void setSexSwitch(@Nullable ObservableInt sexSwitch);
}
