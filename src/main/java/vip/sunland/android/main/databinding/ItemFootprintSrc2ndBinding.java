/*
 * Abstract data-binding base for a row bound to a FootprintSrc2ndItem. It exposes an image, road
 * and total-price text views, a TagGroup and a title as public final fields, set once in the
 * constructor. Unlike the FootprintSrc1st row, the tag view is named tagGroup and there is no area
 * field, so code shared between the two rows must map fields one by one.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.TagGroup;

import vip.sunland.android.main.item.FootprintSrc2ndItem;

public abstract class ItemFootprintSrc2ndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView roadTv;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPriceTv;

  @Bindable
  protected FootprintSrc2ndItem mItem;

  protected ItemFootprintSrc2ndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView roadTv, TagGroup tagGroup, TextView title, TextView totalPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.roadTv = roadTv;
    this.tagGroup = tagGroup;
    this.title = title;
    this.totalPriceTv = totalPriceTv;
  }
}
