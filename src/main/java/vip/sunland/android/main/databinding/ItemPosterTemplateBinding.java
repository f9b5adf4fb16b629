/*
 * Declares the typed binding for the item_poster_template layout, which holds the
 * PosterTemplateItem shown in one row. Static factories either inflate that layout or attach to a
 * view that is already inflated. The overloads without a component pass the default binding
 * component to the deprecated overloads, which hand the layout and the component to the library's
 * inflate or bind routine. The concrete subclass supplies setItem and the view updates.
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
import vip.sunland.android.main.item.PosterTemplateItem;

/**
 * A poster template or one of my posters: cover, name and how often it was used.
 */
public abstract class ItemPosterTemplateBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setItem; getItem returns it unchanged, so it is null until an
   * item is set.
   */
  @Bindable
  protected PosterTemplateItem mItem;

  protected ItemPosterTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable PosterTemplateItem item);

  @Nullable
  public PosterTemplateItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPosterTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosterTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPosterTemplateBinding>inflateInternal(inflater, R.layout.item_poster_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPosterTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosterTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPosterTemplateBinding>inflateInternal(inflater, R.layout.item_poster_template, null, false, component);
  }

  /**
   * The view must come from the item_poster_template layout, because the binding found for it is
   * cast to this type.
   */
  public static ItemPosterTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPosterTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPosterTemplateBinding)bind(component, view, R.layout.item_poster_template);
  }
}
