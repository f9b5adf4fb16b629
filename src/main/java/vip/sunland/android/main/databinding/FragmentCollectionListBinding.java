/*
 * Keeps direct references to the six views of a list layout: a CommonRecyclerView, a RadioGroup,
 * two RadioButtons, a MaterialButton and an AppCompatTextView. The views are passed to the
 * protected constructor and stored in final fields. No bindable variables are declared, so the
 * class adds nothing to ViewDataBinding beyond access to these views.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import edu.ralriria.android.widget.CommonRecyclerView;

public abstract class FragmentCollectionListBinding extends ViewDataBinding {
  @NonNull
  public final CommonRecyclerView crv;

  @NonNull
  public final RadioGroup dealTypeRg;

  @NonNull
  public final MaterialButton opsBtn;

  @NonNull
  public final RadioButton rentRb;

  @NonNull
  public final AppCompatTextView searchTv;

  @NonNull
  public final RadioButton sellRb;

  protected FragmentCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRecyclerView crv, RadioGroup dealTypeRg, MaterialButton opsBtn, RadioButton rentRb,
      AppCompatTextView searchTv, RadioButton sellRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crv = crv;
    this.dealTypeRg = dealTypeRg;
    this.opsBtn = opsBtn;
    this.rentRb = rentRb;
    this.searchTv = searchTv;
    this.sellRb = sellRb;
  }
}
