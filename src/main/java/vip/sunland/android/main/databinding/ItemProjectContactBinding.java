/*
 * Base binding for item_project_contact. It holds one bindable ProjectContactItem and exposes no
 * view fields, so the contact text reaches the layout only through the subclass's binding pass
 * after setItem. The inflate and bind overloads load or attach item_project_contact, using
 * DataBindingUtil's default component when none is given.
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
import vip.sunland.android.main.item.ProjectContactItem;

/**
 * The contacts of a project as one text block.
 */
public abstract class ItemProjectContactBinding extends ViewDataBinding {
  @Bindable
  protected ProjectContactItem mItem;

  /**
   * Takes no view arguments, unlike the other row bindings, because no view here is exposed.
   */
  protected ItemProjectContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ProjectContactItem item);

  @Nullable
  public ProjectContactItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false the parent lends only layout parameters; the caller attaches the
   * returned root.
   */
  @NonNull
  public static ItemProjectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectContactBinding>inflateInternal(inflater, R.layout.item_project_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the root comes back detached.
    return ViewDataBinding.<ItemProjectContactBinding>inflateInternal(inflater, R.layout.item_project_contact, null, false, component);
  }

  public static ItemProjectContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework result, so the view must come from item_project_contact.
    return (ItemProjectContactBinding)bind(component, view, R.layout.item_project_contact);
  }
}
