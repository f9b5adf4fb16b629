/*
 * Holds a filter popup layout with two input groups, each made of a RecyclerView plus a from
 * EditText and a to EditText, one group for price and one for transfer fee. It also holds ok and
 * reset text views and four other text views. It declares no bindable variables, so callers drive
 * all behaviour through these final fields.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutFilterPopRentPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView middleTv;

  @NonNull
  public final TextView middleTv2;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final EditText priceFromEt;

  @NonNull
  public final RecyclerView priceRv;

  @NonNull
  public final EditText priceToEt;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final EditText transferFeeFromEt;

  @NonNull
  public final RecyclerView transferFeeRv;

  @NonNull
  public final EditText transferFeeToEt;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Parameters follow the alphabetical order of the fields. With four EditTexts and six TextViews
   * among them, a swapped argument compiles silently but binds a field to the wrong view.
   */
  protected LayoutFilterPopRentPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView middleTv, TextView middleTv2, TextView okTv,
      EditText priceFromEt, RecyclerView priceRv, EditText priceToEt, TextView resetTv,
      EditText transferFeeFromEt, RecyclerView transferFeeRv, EditText transferFeeToEt,
      TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.middleTv = middleTv;
    this.middleTv2 = middleTv2;
    this.okTv = okTv;
    this.priceFromEt = priceFromEt;
    this.priceRv = priceRv;
    this.priceToEt = priceToEt;
    this.resetTv = resetTv;
    this.transferFeeFromEt = transferFeeFromEt;
    this.transferFeeRv = transferFeeRv;
    this.transferFeeToEt = transferFeeToEt;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }
}
