/*
 * Gives typed access to the nine views of a channel-entry form: six EditText inputs (dz, fzr,
 * gsgm, lxdh, qdgs and remarkEt) and three TextViews (submit, zgqy and zgxml). No bindable
 * variables are declared, so the screen's code reads the inputs directly through these fields. The
 * constructor only stores what it receives.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddMyChannelBinding extends ViewDataBinding {
  @NonNull
  public final EditText dz;

  @NonNull
  public final EditText fzr;

  @NonNull
  public final EditText gsgm;

  @NonNull
  public final EditText lxdh;

  @NonNull
  public final EditText qdgs;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView zgqy;

  @NonNull
  public final TextView zgxml;

  protected ActivityAddMyChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dz, EditText fzr, EditText gsgm, EditText lxdh, EditText qdgs, EditText remarkEt,
      TextView submit, TextView zgqy, TextView zgxml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dz = dz;
    this.fzr = fzr;
    this.gsgm = gsgm;
    this.lxdh = lxdh;
    this.qdgs = qdgs;
    this.remarkEt = remarkEt;
    this.submit = submit;
    this.zgqy = zgqy;
    this.zgxml = zgxml;
  }
}
