/*
 * Base binding for the item_project_banner_element layout, holding two bindable values, an image
 * URL and a VR flag, behind abstract setters and plain getters. It exposes no view fields, so
 * callers change the page only through those setters. In the subclass each setter marks its own
 * bit and requests a rebind. The inflate and bind overloads load or attach
 * item_project_banner_element, using DataBindingUtil's default component when none is given.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;

/**
 * One page of the project banner: the picture, and the VR mark on the page that opens the VR view.
 */
public abstract class ItemProjectBannerElementBinding extends ViewDataBinding {
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected boolean mShowVr;

  protected ItemProjectBannerElementBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setShowVr(@Nullable boolean showVr);

  @Nullable
  public boolean getShowVr() {
    return mShowVr;
  }

  /**
   * With attachToRoot false the parent only lends layout parameters; the caller adds the returned
   * root itself.
   */
  @NonNull
  public static ItemProjectBannerElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectBannerElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectBannerElementBinding>inflateInternal(inflater, R.layout.item_project_banner_element, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectBannerElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectBannerElementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ItemProjectBannerElementBinding>inflateInternal(inflater, R.layout.item_project_banner_element, null, false, component);
  }

  public static ItemProjectBannerElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectBannerElementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework result, so the view must come from item_project_banner_element.
    return (ItemProjectBannerElementBinding)bind(component, view, R.layout.item_project_banner_element);
  }
}
