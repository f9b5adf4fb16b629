/*
 * Exposes the three named views of item_project_market_ctrl as public fields, plus the bindable
 * item, and provides inflate and bind factories. Each factory falls back to DataBindingUtil's
 * default component and ends in inflateInternal or the base bind with this layout's resource ID.
 * The concrete subclass implements setItem.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.ProjectMarketCtrlItem;

/**
 * One sales-control picture: thumbnail, name, who updated it and when, and a delete action for
 * project managers.
 */
public abstract class ItemProjectMarketCtrlBinding extends ViewDataBinding {
  /**
   * These fields are set once by the constructor from views the subclass located; a fourth text
   * view in the layout has no field here.
   */
  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameTv;

  /**
   * Holds the last item given to setItem, which getItem reads back; it is null until one is set.
   */
  @Bindable
  protected ProjectMarketCtrlItem mItem;

  protected ItemProjectMarketCtrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteTv, ImageView image, TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTv = deleteTv;
    this.image = image;
    this.nameTv = nameTv;
  }

  public abstract void setItem(@Nullable ProjectMarketCtrlItem item);

  @Nullable
  public ProjectMarketCtrlItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProjectMarketCtrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectMarketCtrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectMarketCtrlBinding>inflateInternal(inflater, R.layout.item_project_market_ctrl, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectMarketCtrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectMarketCtrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root receives no container layout
    // parameters.
    return ViewDataBinding.<ItemProjectMarketCtrlBinding>inflateInternal(inflater, R.layout.item_project_market_ctrl, null, false, component);
  }

  public static ItemProjectMarketCtrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectMarketCtrlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of item_project_market_ctrl.
    return (ItemProjectMarketCtrlBinding)bind(component, view, R.layout.item_project_market_ctrl);
  }
}
