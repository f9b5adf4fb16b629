/*
 * Abstract binding for a map layout, holding a MapView, three TextViews, an ImageView and a
 * LinearLayout as final public fields. A subclass locates these six views and passes them to the
 * protected constructor, which stores each one once; the fields never change afterwards.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

/**
 * Holds the address-picking map, its search box, the location button and the picked-address window.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout infoWindow;

  @NonNull
  public final ImageView locateMyselfBtn;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView yes;

  /**
   * Parameters follow alphabetical field order; the subclass must pass its views in this same
   * order.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info,
      LinearLayout infoWindow,
      ImageView locateMyselfBtn,
      MapView mapview,
      TextView searchTv,
      TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.infoWindow = infoWindow;
    this.locateMyselfBtn = locateMyselfBtn;
    this.mapview = mapview;
    this.searchTv = searchTv;
    this.yes = yes;
  }
}
