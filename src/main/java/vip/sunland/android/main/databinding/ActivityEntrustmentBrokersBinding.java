/*
 * Exposes seven views of one layout as final non-null fields that the constructor fills once.
 * Among them are a MaterialButton, an EditText, a RecyclerView and a StatefulLayout. No bindable
 * variables are declared, so the binding only gives typed access to the views and leaves the rest
 * to the base ViewDataBinding.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import edu.ralriria.android.widget.StatefulLayout;

public abstract class ActivityEntrustmentBrokersBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton assignBtn;

  @NonNull
  public final AppCompatImageView clearInputsIv;

  @NonNull
  public final AppCompatImageView goBackBtn;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final StatefulLayout statefulLayout;

  protected ActivityEntrustmentBrokersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton assignBtn, AppCompatImageView clearInputsIv,
      AppCompatImageView goBackBtn, EditText inputEt, RecyclerView rv, TextView searchTv,
      StatefulLayout statefulLayout) {
    // _localFieldCount goes straight to ViewDataBinding. The views are stored exactly as passed,
    // so callers must supply non-null ones to honour the @NonNull fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.assignBtn = assignBtn;
    this.clearInputsIv = clearInputsIv;
    this.goBackBtn = goBackBtn;
    this.inputEt = inputEt;
    this.rv = rv;
    this.searchTv = searchTv;
    this.statefulLayout = statefulLayout;
  }
}
