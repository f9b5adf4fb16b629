/*
 * Declares the binding type for one handling-record entry. It owns the item field and its getter,
 * and leaves setItem to the concrete binding. Each inflate and bind overload ends in
 * ViewDataBinding with the item_guide_note layout. The two-argument and four-argument forms supply
 * the default component, and the deprecated forms take it explicitly.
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
import vip.sunland.android.main.ui.guide.GuideNoteItem;

/**
 * Binding for one entry of a viewing's handling record.
 */
public abstract class ItemGuideNoteBinding extends ViewDataBinding {
  /**
   * Held here so that getItem can return it. It is written only by the concrete setItem.
   */
  @Bindable
  protected GuideNoteItem mItem;

  protected ItemGuideNoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations also observe the item and schedule a rebind, so the views follow it.
   */
  public abstract void setItem(@Nullable GuideNoteItem item);

  @Nullable
  public GuideNoteItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGuideNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component, which DataBindingUtil returns and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout's root may attach to the given parent, depending on attachToRoot.
    return ViewDataBinding.<ItemGuideNoteBinding>inflateInternal(inflater, R.layout.item_guide_note, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemGuideNoteBinding>inflateInternal(inflater, R.layout.item_guide_note, null, false, component);
  }

  public static ItemGuideNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result, which assumes the view came from
    // item_guide_note.
    return (ItemGuideNoteBinding)bind(component, view, R.layout.item_guide_note);
  }
}
