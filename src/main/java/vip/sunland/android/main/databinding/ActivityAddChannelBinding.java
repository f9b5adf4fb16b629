/*
 * Gives typed access to the seven views of the add-channel form: two EditText fields for customer
 * name and phone, the dksj, dkxm and qdgs text views, a RecyclerView for contract pictures, and a
 * submit TextView. No bindable variables are declared, so filling and reading these views happens
 * wherever the binding is used. The constructor only stores the views it is given.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAddChannelBinding extends ViewDataBinding {
  @NonNull
  public final EditText customerNameEt;

  @NonNull
  public final EditText customerPhoneEt;

  @NonNull
  public final AppCompatTextView dksj;

  @NonNull
  public final AppCompatTextView dkxm;

  @NonNull
  public final RecyclerView picContractRv;

  @NonNull
  public final AppCompatTextView qdgs;

  @NonNull
  public final TextView submit;

  protected ActivityAddChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText customerNameEt, EditText customerPhoneEt, AppCompatTextView dksj, AppCompatTextView dkxm,
      RecyclerView picContractRv, AppCompatTextView qdgs, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerNameEt = customerNameEt;
    this.customerPhoneEt = customerPhoneEt;
    this.dksj = dksj;
    this.dkxm = dkxm;
    this.picContractRv = picContractRv;
    this.qdgs = qdgs;
    this.submit = submit;
  }
}
