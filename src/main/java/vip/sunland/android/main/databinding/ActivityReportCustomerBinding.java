/*
 * Holds the views of a customer report form and seven observable variables that carry its state:
 * five product booleans, a level value and a sex switch value. Alongside them sit two EditTexts,
 * many TextViews, four dividers and a TagGroup. The subclass implements the seven abstract setters
 * that store those observables.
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

import edu.ralriria.android.widget.TagGroup;

public abstract class ActivityReportCustomerBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView fromContact;

  @NonNull
  public final TextView fromList;

  /**
   * Free-text inputs. The binding keeps no copy of what is typed, so read the contents from these
   * views.
   */
  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final TextView level1;

  @NonNull
  public final TextView level2;

  @NonNull
  public final TextView level3;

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
  public final TextView report;

  @NonNull
  public final TextView switchFemale;

  @NonNull
  public final TextView switchMale;

  /**
   * Custom tag widget from the edu.ralriria widget package; no bound variable is attached to it
   * here.
   */
  @NonNull
  public final TagGroup tag;

  @NonNull
  public final TextView titleLevel;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titlePhone;

  @NonNull
  public final TextView titleProduct;

  @NonNull
  public final TextView titleReport;

  @NonNull
  public final TextView titleSex;

  @NonNull
  public final TextView warn;

  /**
   * Each product flag is its own ObservableBoolean instance, so its state can be changed with
   * set() on the instance the caller holds.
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
   * Integer selectors with no range check at this level.
   */
  @Bindable
  protected ObservableInt mLevelType;

  @Bindable
  protected ObservableInt mSexSwitch;

  /**
   * Only stores references. All 27 views arrive already resolved from the subclass, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityReportCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, View divider2, View divider3, View divider4,
      TextView fromContact, TextView fromList, EditText inputName, EditText inputPhone,
      TextView level1, TextView level2, TextView level3, TextView product1, TextView product2,
      TextView product3, TextView product4, TextView product5, TextView report,
      TextView switchFemale, TextView switchMale, TagGroup tag, TextView titleLevel,
      TextView titleName, TextView titlePhone, TextView titleProduct, TextView titleReport,
      TextView titleSex, TextView warn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.fromContact = fromContact;
    this.fromList = fromList;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.product1 = product1;
    this.product2 = product2;
    this.product3 = product3;
    this.product4 = product4;
    this.product5 = product5;
    this.report = report;
    this.switchFemale = switchFemale;
    this.switchMale = switchMale;
    this.tag = tag;
    this.titleLevel = titleLevel;
    this.titleName = titleName;
    this.titlePhone = titlePhone;
    this.titleProduct = titleProduct;
    this.titleReport = titleReport;
    this.titleSex = titleSex;
    this.warn = warn;
  }

  /**
   * Unlike the vm bindings, no getters are declared here. The protected fields are reachable only
   * from subclasses and this package.
   */
  public abstract void setProduct1State(@Nullable ObservableBoolean product1State);

  public abstract void setProduct2State(@Nullable ObservableBoolean product2State);

  public abstract void setProduct3State(@Nullable ObservableBoolean product3State);

  public abstract void setProduct4State(@Nullable ObservableBoolean product4State);

  public abstract void setProduct5State(@Nullable ObservableBoolean product5State);

  public abstract void setLevelType(@Nullable ObservableInt levelType);

  public abstract void setSexSwitch(@Nullable ObservableInt sexSwitch);
}
