/*
 * Exposes the views of the fragment_table layout as typed fields. It also carries three data
 * variables: a User and two ObservableInt holders named zbbNo and dkshNo. Static factories either
 * inflate the layout or attach to a view that is already inflated, always against
 * R.layout.fragment_table, and they use DataBindingUtil.getDefaultComponent() unless a component
 * is passed. After creation the caller supplies the variables through the abstract setters. Each
 * getter returns the value last stored in its protected field, which is null until set.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.entity.table.User;

import vip.sunland.android.main.R;

public abstract class FragmentTableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final AppCompatTextView camera;

  @NonNull
  public final TextView cjglTitle;

  @NonNull
  public final RecyclerView cjglWrapper;

  @NonNull
  public final AppCompatTextView daiKan;

  @NonNull
  public final AppCompatTextView daiKanVerify;

  @NonNull
  public final AppCompatTextView loanCalc;

  @NonNull
  public final TextView mingyan;

  @NonNull
  public final AppCompatTextView randomCustomer;

  @NonNull
  public final AppCompatTextView report;

  @NonNull
  public final AppCompatTextView reportTo;

  @NonNull
  public final ConstraintLayout xgj;

  @NonNull
  public final TextView xgjTitle;

  @Bindable
  protected User mUser;

  /**
   * Held as an ObservableInt rather than an int, so a new count can be published by calling set on
   * the same holder, which notifies its registered listeners when the value changes.
   */
  @Bindable
  protected ObservableInt mZbbNo;

  /**
   * Same holder shape as mZbbNo; the field itself may be null, which a plain int could not be.
   */
  @Bindable
  protected ObservableInt mDkshNo;

  /**
   * Thirteen views arrive in parameter order and are stored as is. The order must agree with the
   * caller, because several arguments share the type AppCompatTextView and a mix-up would still
   * compile.
   */
  protected FragmentTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, AppCompatTextView camera, TextView cjglTitle, RecyclerView cjglWrapper,
      AppCompatTextView daiKan, AppCompatTextView daiKanVerify, AppCompatTextView loanCalc,
      TextView mingyan, AppCompatTextView randomCustomer, AppCompatTextView report,
      AppCompatTextView reportTo, ConstraintLayout xgj, TextView xgjTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.camera = camera;
    this.cjglTitle = cjglTitle;
    this.cjglWrapper = cjglWrapper;
    this.daiKan = daiKan;
    this.daiKanVerify = daiKanVerify;
    this.loanCalc = loanCalc;
    this.mingyan = mingyan;
    this.randomCustomer = randomCustomer;
    this.report = report;
    this.reportTo = reportTo;
    this.xgj = xgj;
    this.xgjTitle = xgjTitle;
  }

  /**
   * A null user is accepted, and null is also the state before the first call.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setZbbNo(@Nullable ObservableInt zbbNo);

  @Nullable
  public ObservableInt getZbbNo() {
    return mZbbNo;
  }

  /**
   * Passing a different holder replaces the one kept in mDkshNo, and passing null clears it.
   */
  public abstract void setDkshNo(@Nullable ObservableInt dkshNo);

  @Nullable
  public ObservableInt getDkshNo() {
    return mDkshNo;
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTableBinding)ViewDataBinding.<FragmentTableBinding>inflateInternal(inflater, R.layout.fragment_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used: root is null and attachToRoot is false, so the caller attaches getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTableBinding)ViewDataBinding.<FragmentTableBinding>inflateInternal(inflater, R.layout.fragment_table, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_table instead of inflating a new one.
   */
  public static FragmentTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTableBinding)bind(component, view, R.layout.fragment_table);
  }
}
