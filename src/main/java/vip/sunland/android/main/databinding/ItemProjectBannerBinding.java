/*
 * Base binding for the item_project_banner layout: it exposes the banner and counter views as
 * final fields and holds the current ProjectBannerItem, while the concrete subclass decides how
 * setItem marks the views for rebinding. The static inflate and bind methods are the entry points;
 * each one ends in either inflateInternal or the framework bind with the item_project_banner
 * layout id. The overloads without a component pass DataBindingUtil's default one.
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

import com.youth.banner.Banner;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.ProjectBannerItem;

/**
 * The project picture banner with its page counter; ProjectBannerItem.afterBinding fills both.
 */
public abstract class ItemProjectBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView picCount;

  @Bindable
  protected ProjectBannerItem mItem;

  protected ItemProjectBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView picCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.picCount = picCount;
  }

  public abstract void setItem(@Nullable ProjectBannerItem item);

  @Nullable
  public ProjectBannerItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ItemProjectBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectBannerBinding>inflateInternal(inflater, R.layout.item_project_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view comes back detached.
   */
  @NonNull
  public static ItemProjectBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectBannerBinding>inflateInternal(inflater, R.layout.item_project_banner, null, false, component);
  }

  /**
   * Works only on a view inflated from item_project_banner, because the framework result is cast
   * straight to this type.
   */
  public static ItemProjectBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectBannerBinding)bind(component, view, R.layout.item_project_banner);
  }
}
