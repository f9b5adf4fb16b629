/*
 * Declares the typed binding for item_guide_to_be_verify. It exposes five TextViews as public
 * final fields, holds one bindable GuideToBeVerifyItem, and offers static inflate and bind methods
 * that all resolve R.layout.item_guide_to_be_verify through the library. A subclass passes the
 * five views to the constructor, after which the fields never change, and implements setItem.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;
import vip.sunland.android.main.ui.guide.GuideToBeVerifyItem;

/**
 * Binding for a viewing waiting for review: customer, phone, project, applicant and viewing time.
 */
public abstract class ItemGuideToBeVerifyBinding extends ViewDataBinding {
  /**
   * The five view fields are assigned only in the constructor, in its parameter order building,
   * daikanDate, name, phoneTv, who; arguments passed in another order would land in the wrong
   * fields.
   */
  @NonNull
  public final TextView building;

  @NonNull
  public final TextView daikanDate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView who;

  /**
   * Holds whatever setItem stored, null until then; getItem returns it unchanged.
   */
  @Bindable
  protected GuideToBeVerifyItem mItem;

  protected ItemGuideToBeVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView building,
      TextView daikanDate,
      TextView name,
      TextView phoneTv,
      TextView who) {
    super(_bindingComponent, _root, _localFieldCount);
    this.building = building;
    this.daikanDate = daikanDate;
    this.name = name;
    this.phoneTv = phoneTv;
    this.who = who;
  }

  public abstract void setItem(@Nullable GuideToBeVerifyItem item);

  @Nullable
  public GuideToBeVerifyItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGuideToBeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideToBeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ItemGuideToBeVerifyBinding>inflateInternal(inflater, R.layout.item_guide_to_be_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideToBeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideToBeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ItemGuideToBeVerifyBinding>inflateInternal(inflater, R.layout.item_guide_to_be_verify, null, false, component);
  }

  public static ItemGuideToBeVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideToBeVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_guide_to_be_verify; the library's result is cast to this type.
    return (ItemGuideToBeVerifyBinding)bind(component, view, R.layout.item_guide_to_be_verify);
  }
}
