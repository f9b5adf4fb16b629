/*
 * Declares the binding type for the 处理记录 heading layout, with no variables and so no setter or
 * getter. Each inflate and bind overload resolves to ViewDataBinding with the
 * item_guide_note_title layout. The forms without a component parameter fill in DataBindingUtil's
 * default and delegate to the deprecated forms that take one.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;

/**
 * Binding for the 处理记录 heading; it has no variables.
 */
public abstract class ItemGuideNoteTitleBinding extends ViewDataBinding {
  /**
   * The count of observed fields is passed through. The concrete binding passes 0.
   */
  protected ItemGuideNoteTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGuideNoteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideNoteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The heading's root joins the given parent only when attachToRoot is true.
    return ViewDataBinding.<ItemGuideNoteTitleBinding>inflateInternal(inflater, R.layout.item_guide_note_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideNoteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideNoteTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root view where it is needed.
    return ViewDataBinding.<ItemGuideNoteTitleBinding>inflateInternal(inflater, R.layout.item_guide_note_title, null, false, component);
  }

  public static ItemGuideNoteTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideNoteTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_guide_note_title.
    return (ItemGuideNoteTitleBinding)bind(component, view, R.layout.item_guide_note_title);
  }
}
