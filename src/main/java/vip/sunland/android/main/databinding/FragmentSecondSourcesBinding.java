/*
 * Declares view handles and three bindable variables for a source-search layout. The views are an
 * input field with a clear icon, a search text, a recycler view, a filter area, an image button
 * and a material button. The variables are a filter view model, a source-list view model and a
 * boolean flag. The getters only return the protected fields, which are left to the three abstract
 * setters to fill.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import edu.ralriria.android.widget.CommonRecyclerView;

import vip.sunland.android.main.ui.second.SecondFilterViewModel;
import vip.sunland.android.main.ui.second.SecondSrcViewModel;

public abstract class FragmentSecondSourcesBinding extends ViewDataBinding {
  /**
   * Views arrive in the alphabetical order of their field names, so a subclass must pass them in
   * that order.
   */
  protected FragmentSecondSourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clearInputsIv, CommonRecyclerView crv, ImageView fab,
      LinearLayout filterMoreLayout, EditText inputEt, TextView searchTv,
      MaterialButton setToDiscountBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearInputsIv = clearInputsIv;
    this.crv = crv;
    this.fab = fab;
    this.filterMoreLayout = filterMoreLayout;
    this.inputEt = inputEt;
    this.searchTv = searchTv;
    this.setToDiscountBtn = setToDiscountBtn;
  }

  @NonNull
  public final AppCompatImageView clearInputsIv;

  @NonNull
  public final CommonRecyclerView crv;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final LinearLayout filterMoreLayout;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final MaterialButton setToDiscountBtn;

  @Bindable
  protected SecondFilterViewModel mFilterVm;

  @Bindable
  protected SecondSrcViewModel mVm;

  /**
   * Because the field is a primitive, it reads false until set instead of null.
   */
  @Bindable
  protected boolean mFromDiscountSet;

  @Nullable
  public SecondFilterViewModel getFilterVm() {
    return mFilterVm;
  }

  public abstract void setFilterVm(@Nullable SecondFilterViewModel FilterVm);

  @Nullable
  public SecondSrcViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable SecondSrcViewModel Vm);

  public boolean getFromDiscountSet() {
    return mFromDiscountSet;
  }

  public abstract void setFromDiscountSet(boolean fromDiscountSet);
}
