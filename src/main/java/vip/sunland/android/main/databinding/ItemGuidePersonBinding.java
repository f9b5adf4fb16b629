/*
 * Declares the typed binding for the item_guide_person layout. It holds one bindable
 * GuidePersonItem and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_guide_person. The subclass supplies setItem and the view updates.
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
import vip.sunland.android.main.ui.guide.GuidePersonItem;

/**
 * Binding for the head of a viewing's detail: the customer and the viewing's state.
 */
public abstract class ItemGuidePersonBinding extends ViewDataBinding {
  /**
   * The subclass's setItem writes this field and also registers a change listener and marks the
   * binding dirty, which a plain assignment would skip.
   */
  @Bindable
  protected GuidePersonItem mItem;

  protected ItemGuidePersonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable GuidePersonItem item);

  @Nullable
  public GuidePersonItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGuidePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was registered as default with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuidePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<ItemGuidePersonBinding>inflateInternal(inflater, R.layout.item_guide_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuidePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuidePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemGuidePersonBinding>inflateInternal(inflater, R.layout.item_guide_person, null, false, component);
  }

  public static ItemGuidePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuidePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_guide_person; the library's result is cast to
    // this type.
    return (ItemGuidePersonBinding)bind(component, view, R.layout.item_guide_person);
  }
}
