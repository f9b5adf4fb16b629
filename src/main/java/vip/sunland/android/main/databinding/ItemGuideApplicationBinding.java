/*
 * Creates or attaches a binding for item_guide_application and exposes its single named child, a
 * RecyclerView, to callers. The overloads without a component fill in DataBindingUtil's default
 * component. They then forward to deprecated twins that pass R.layout.item_guide_application to
 * inflateInternal or bind.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.R;

/**
 * Binding for the photos section of a viewing's detail; the item fills the grid.
 */
public abstract class ItemGuideApplicationBinding extends ViewDataBinding {
  /**
   * This field is set once in the constructor from the mapped view array. The binding never gives
   * it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView guideApplicationRv;

  protected ItemGuideApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView guideApplicationRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideApplicationRv = guideApplicationRv;
  }

  @NonNull
  public static ItemGuideApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideApplicationBinding>inflateInternal(inflater, R.layout.item_guide_application, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<ItemGuideApplicationBinding>inflateInternal(inflater, R.layout.item_guide_application, null, false, component);
  }

  public static ItemGuideApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuideApplicationBinding)bind(component, view, R.layout.item_guide_application);
  }
}
