/*
 * Declares the typed binding for the item_project_album layout, which holds the ProjectAlbumItem
 * behind one picture tile. Callers build it by inflating that layout or by binding to a view
 * already inflated from it. The overloads without a component pass the default binding component
 * on to the deprecated overloads, which hand the layout to the library routine. The subclass
 * implements setItem and the view updates.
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
import vip.sunland.android.main.item.ProjectAlbumItem;

/**
 * One recommended picture of a project; the check mark shows while it is picked for deletion.
 */
public abstract class ItemProjectAlbumBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setItem; it is null before that, and getItem returns it as is.
   */
  @Bindable
  protected ProjectAlbumItem mItem;

  protected ItemProjectAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ProjectAlbumItem item);

  @Nullable
  public ProjectAlbumItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProjectAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectAlbumBinding>inflateInternal(inflater, R.layout.item_project_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectAlbumBinding>inflateInternal(inflater, R.layout.item_project_album, null, false, component);
  }

  public static ItemProjectAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_project_album, because the binding found for it is cast to this
   * type.
   */
  @Deprecated
  public static ItemProjectAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProjectAlbumBinding)bind(component, view, R.layout.item_project_album);
  }
}
