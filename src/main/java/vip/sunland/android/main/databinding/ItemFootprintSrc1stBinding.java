/*
 * Abstract data-binding base for a list row bound to a FootprintSrc1stItem. It exposes area,
 * image, price, tag group and title views as public final fields, filled once by the constructor.
 * ItemFootprintSrc1stBindingImpl passes them in from its mapped bindings array and fills them from
 * the item's data in executeBindings.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.TagGroup;

import vip.sunland.android.main.item.FootprintSrc1stItem;

public abstract class ItemFootprintSrc1stBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TagGroup tag;

  @NonNull
  public final TextView title;

  @Bindable
  protected FootprintSrc1stItem mItem;

  protected ItemFootprintSrc1stBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area, ImageView image, TextView price, TagGroup tag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.image = image;
    this.price = price;
    this.tag = tag;
    this.title = title;
  }
}
