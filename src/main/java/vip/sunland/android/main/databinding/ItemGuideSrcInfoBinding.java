/*
 * Declares the typed binding for item_guide_src_info. It holds one bindable GuideSrcInfoItem, and
 * exposes the srcInfoLayout view as a public field so callers can reach it directly. The static
 * inflate and bind methods all hand R.layout.item_guide_src_info to the library, and the subclass
 * implements setItem.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;
import vip.sunland.android.main.ui.guide.GuideSrcInfoItem;

/**
 * Binding for the listing a second-hand viewing was for; the item opens it on a tap.
 */
public abstract class ItemGuideSrcInfoBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's argument; the bindings write no value into
   * this view.
   */
  @NonNull
  public final LinearLayout srcInfoLayout;

  /**
   * Set by the subclass's setItem; getItem hands back this reference, which is null before any
   * item is set.
   */
  @Bindable
  protected GuideSrcInfoItem mItem;

  protected ItemGuideSrcInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout srcInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view field; it is assigned after super so the library's setup has already run.
    this.srcInfoLayout = srcInfoLayout;
  }

  public abstract void setItem(@Nullable GuideSrcInfoItem item);

  @Nullable
  public GuideSrcInfoItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGuideSrcInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideSrcInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideSrcInfoBinding>inflateInternal(inflater, R.layout.item_guide_src_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideSrcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideSrcInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemGuideSrcInfoBinding>inflateInternal(inflater, R.layout.item_guide_src_info, null, false, component);
  }

  public static ItemGuideSrcInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideSrcInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_guide_src_info; the library's result is cast to this type.
    return (ItemGuideSrcInfoBinding)bind(component, view, R.layout.item_guide_src_info);
  }
}
