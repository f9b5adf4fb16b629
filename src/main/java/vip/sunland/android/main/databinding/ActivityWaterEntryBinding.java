/*
 * Data binding class for the activity_water_entry layout, exposing its icon image and two tappable
 * text views. It declares no bound variables, so it only gives typed access to views. Views come
 * from the static inflate or bind methods, which pass R.layout.activity_water_entry to
 * ViewDataBinding.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.R;

@SuppressWarnings("unchecked")
public abstract class ActivityWaterEntryBinding extends ViewDataBinding {
  /**
   * icon, pickFrom and takePhoto are the id-bearing views of the layout, set once in the
   * constructor and never null afterwards.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView pickFrom;

  @NonNull
  public final TextView takePhoto;

  /**
   * The constructor takes no extra variables, so _localFieldCount is expected to be zero here.
   */
  protected ActivityWaterEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView pickFrom, TextView takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.pickFrom = pickFrom;
    this.takePhoto = takePhoto;
  }

  /**
   * Inflates with the default component; when attachToRoot is false, the caller must still attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityWaterEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterEntryBinding>inflateInternal(inflater, R.layout.activity_water_entry, root, attachToRoot, component);
  }

  /**
   * Parentless form: root is null and attachToRoot is false, so root layout params from the XML
   * are not applied until the view is added to a parent.
   */
  @NonNull
  public static ActivityWaterEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterEntryBinding>inflateInternal(inflater, R.layout.activity_water_entry, null, false, component);
  }

  /**
   * The view must already be the root of an activity_water_entry layout for the cast in the
   * overload below to succeed.
   */
  public static ActivityWaterEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWaterEntryBinding)bind(component, view, R.layout.activity_water_entry);
  }
}
