/*
 * Abstract data binding class for the activity_2nd_new layout. It holds final references to that
 * layout's id-bearing views: three step containers, the content TextViews, the input LinearLayout
 * rows, two RecyclerViews, an EditText and the navigation and submit TextViews. A bound
 * ObservableInt step is stored in mStep. The static inflate and bind methods all pass
 * R.layout.activity_2nd_new to ViewDataBinding, which builds the concrete binding and fills these
 * fields through the protected constructor.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.R;

/**
 * The unchecked warning is suppressed because the static inflateInternal result is typed only
 * through the explicit type argument.
 */
@SuppressWarnings("unchecked")
public abstract class Activity2ndNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView authAgreementRv;

  @NonNull
  public final TextView contentCg;

  @NonNull
  public final TextView contentDz;

  @NonNull
  public final TextView contentFhph;

  @NonNull
  public final TextView contentFkfs;

  @NonNull
  public final TextView contentFylx;

  @NonNull
  public final TextView contentFymj;

  @NonNull
  public final TextView contentFynx;

  @NonNull
  public final TextView contentFyrdh;

  @NonNull
  public final TextView contentHx;

  @NonNull
  public final TextView contentJfsj;

  @NonNull
  public final TextView contentJyxz;

  @NonNull
  public final TextView contentLpmc;

  @NonNull
  public final TextView contentRcf;

  @NonNull
  public final TextView contentSfdk;

  @NonNull
  public final TextView contentSfyz;

  @NonNull
  public final TextView contentSzqy;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView contentWyxz;

  @NonNull
  public final TextView contentXsdj;

  @NonNull
  public final TextView contentXszj;

  @NonNull
  public final TextView contentYajin;

  @NonNull
  public final TextView contentYg;

  @NonNull
  public final TextView contentYj;

  @NonNull
  public final TextView contentYzdh;

  @NonNull
  public final TextView contentYzj;

  @NonNull
  public final TextView contentZrf;

  /**
   * The only editable text field in the binding; every other content field is a TextView.
   */
  @NonNull
  public final EditText descEt;

  /**
   * Second RecyclerView of the layout, alongside authAgreementRv.
   */
  @NonNull
  public final RecyclerView housePicRv;

  @NonNull
  public final LinearLayout inputCg;

  @NonNull
  public final LinearLayout inputDz;

  @NonNull
  public final LinearLayout inputFhph;

  @NonNull
  public final LinearLayout inputFkfs;

  @NonNull
  public final LinearLayout inputFylx;

  @NonNull
  public final LinearLayout inputFymj;

  /**
   * inputFyms is the one input row that has no content TextView with the same suffix; there are 27
   * input rows and 26 content views.
   */
  @NonNull
  public final LinearLayout inputFyms;

  @NonNull
  public final LinearLayout inputFynx;

  @NonNull
  public final LinearLayout inputFyrdh;

  @NonNull
  public final LinearLayout inputHx;

  @NonNull
  public final LinearLayout inputJfsj;

  @NonNull
  public final LinearLayout inputJyxz;

  @NonNull
  public final LinearLayout inputLpmc;

  @NonNull
  public final LinearLayout inputRcf;

  @NonNull
  public final LinearLayout inputSfdk;

  @NonNull
  public final LinearLayout inputSfyz;

  @NonNull
  public final LinearLayout inputSzqy;

  @NonNull
  public final LinearLayout inputTitle;

  @NonNull
  public final LinearLayout inputWyxz;

  @NonNull
  public final LinearLayout inputXsdj;

  @NonNull
  public final LinearLayout inputXszj;

  @NonNull
  public final LinearLayout inputYajin;

  @NonNull
  public final LinearLayout inputYg;

  @NonNull
  public final LinearLayout inputYj;

  @NonNull
  public final LinearLayout inputYzdh;

  @NonNull
  public final LinearLayout inputYzj;

  @NonNull
  public final LinearLayout inputZrf;

  /**
   * step1 and step2 are ScrollViews, but step3 is a LinearLayout inside step3Wrapper, so code that
   * scrolls or resets a step must handle step3 differently.
   */
  @NonNull
  public final ScrollView step1;

  @NonNull
  public final ScrollView step2;

  @NonNull
  public final LinearLayout step3;

  @NonNull
  public final LinearLayout step3Wrapper;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView toStep2Tv;

  @NonNull
  public final TextView toStep3Tv;

  /**
   * Holds the last value passed to setStep and starts as null. Because it is an ObservableInt,
   * changing its value with set() can update layout expressions that read it without calling
   * setStep again.
   */
  @Bindable
  protected ObservableInt mStep;

  /**
   * Only the data binding library calls this, with the views it found in the inflated layout. The
   * argument order must match the field order exactly, since every parameter of the same type is
   * interchangeable to the compiler.
   */
  protected Activity2ndNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView authAgreementRv, TextView contentCg, TextView contentDz, TextView contentFhph,
      TextView contentFkfs, TextView contentFylx, TextView contentFymj, TextView contentFynx,
      TextView contentFyrdh, TextView contentHx, TextView contentJfsj, TextView contentJyxz,
      TextView contentLpmc, TextView contentRcf, TextView contentSfdk, TextView contentSfyz,
      TextView contentSzqy, TextView contentTitle, TextView contentWyxz, TextView contentXsdj,
      TextView contentXszj, TextView contentYajin, TextView contentYg, TextView contentYj,
      TextView contentYzdh, TextView contentYzj, TextView contentZrf, EditText descEt,
      RecyclerView housePicRv, LinearLayout inputCg, LinearLayout inputDz, LinearLayout inputFhph,
      LinearLayout inputFkfs, LinearLayout inputFylx, LinearLayout inputFymj,
      LinearLayout inputFyms, LinearLayout inputFynx, LinearLayout inputFyrdh, LinearLayout inputHx,
      LinearLayout inputJfsj, LinearLayout inputJyxz, LinearLayout inputLpmc, LinearLayout inputRcf,
      LinearLayout inputSfdk, LinearLayout inputSfyz, LinearLayout inputSzqy,
      LinearLayout inputTitle, LinearLayout inputWyxz, LinearLayout inputXsdj,
      LinearLayout inputXszj, LinearLayout inputYajin, LinearLayout inputYg, LinearLayout inputYj,
      LinearLayout inputYzdh, LinearLayout inputYzj, LinearLayout inputZrf, ScrollView step1,
      ScrollView step2, LinearLayout step3, LinearLayout step3Wrapper, TextView submit,
      TextView toStep2Tv, TextView toStep3Tv) {
    // _localFieldCount tells ViewDataBinding how many observable variables to track, such as the
    // step ObservableInt.
    super(_bindingComponent, _root, _localFieldCount);
    this.authAgreementRv = authAgreementRv;
    this.contentCg = contentCg;
    this.contentDz = contentDz;
    this.contentFhph = contentFhph;
    this.contentFkfs = contentFkfs;
    this.contentFylx = contentFylx;
    this.contentFymj = contentFymj;
    this.contentFynx = contentFynx;
    this.contentFyrdh = contentFyrdh;
    this.contentHx = contentHx;
    this.contentJfsj = contentJfsj;
    this.contentJyxz = contentJyxz;
    this.contentLpmc = contentLpmc;
    this.contentRcf = contentRcf;
    this.contentSfdk = contentSfdk;
    this.contentSfyz = contentSfyz;
    this.contentSzqy = contentSzqy;
    this.contentTitle = contentTitle;
    this.contentWyxz = contentWyxz;
    this.contentXsdj = contentXsdj;
    this.contentXszj = contentXszj;
    this.contentYajin = contentYajin;
    this.contentYg = contentYg;
    this.contentYj = contentYj;
    this.contentYzdh = contentYzdh;
    this.contentYzj = contentYzj;
    this.contentZrf = contentZrf;
    this.descEt = descEt;
    this.housePicRv = housePicRv;
    this.inputCg = inputCg;
    this.inputDz = inputDz;
    this.inputFhph = inputFhph;
    this.inputFkfs = inputFkfs;
    this.inputFylx = inputFylx;
    this.inputFymj = inputFymj;
    this.inputFyms = inputFyms;
    this.inputFynx = inputFynx;
    this.inputFyrdh = inputFyrdh;
    this.inputHx = inputHx;
    this.inputJfsj = inputJfsj;
    this.inputJyxz = inputJyxz;
    this.inputLpmc = inputLpmc;
    this.inputRcf = inputRcf;
    this.inputSfdk = inputSfdk;
    this.inputSfyz = inputSfyz;
    this.inputSzqy = inputSzqy;
    this.inputTitle = inputTitle;
    this.inputWyxz = inputWyxz;
    this.inputXsdj = inputXsdj;
    this.inputXszj = inputXszj;
    this.inputYajin = inputYajin;
    this.inputYg = inputYg;
    this.inputYj = inputYj;
    this.inputYzdh = inputYzdh;
    this.inputYzj = inputYzj;
    this.inputZrf = inputZrf;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.step3Wrapper = step3Wrapper;
    this.submit = submit;
    this.toStep2Tv = toStep2Tv;
    this.toStep3Tv = toStep3Tv;
  }

  /**
   * Abstract here; the concrete binding subclass stores the value and schedules the views to be
   * rebound. Passing null is allowed.
   */
  public abstract void setStep(@Nullable ObservableInt step);

  @Nullable
  public ObservableInt getStep() {
    return mStep;
  }

  /**
   * Uses the app-wide default binding component; when attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static Activity2ndNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Activity2ndNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, inflation still works, but root layout params in
    // the XML are not resolved against a parent.
    return ViewDataBinding.<Activity2ndNewBinding>inflateInternal(inflater, R.layout.activity_2nd_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add binding.getRoot() to a view hierarchy
   * itself, for example through setContentView.
   */
  @NonNull
  public static Activity2ndNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Activity2ndNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Activity2ndNewBinding>inflateInternal(inflater, R.layout.activity_2nd_new, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_2nd_new; binding any other view
   * does not yield a usable Activity2ndNewBinding.
   */
  public static Activity2ndNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Activity2ndNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time and relies on the layout id matching this binding
    // class.
    return (Activity2ndNewBinding)bind(component, view, R.layout.activity_2nd_new);
  }
}
