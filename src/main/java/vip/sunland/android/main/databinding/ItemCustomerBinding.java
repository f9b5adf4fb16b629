/*
 * Abstract data binding base for a customer row. It exposes seven layout views as public final
 * fields, a TagGroup among them, and holds a bindable CustomerItem in mItem for a concrete
 * subclass to bind.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.TagGroup;

import vip.sunland.android.main.item.CustomerItem;

public abstract class ItemCustomerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView lv;

  @NonNull
  public final LinearLayout middle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TagGroup tag;

  @Bindable
  protected CustomerItem mItem;

  /**
   * The subclass passes in each view it has already found in the layout; the constructor only
   * stores them.
   */
  protected ItemCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, TextView lv, LinearLayout middle, TextView name, TextView phone,
      TextView sex, TagGroup tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.lv = lv;
    this.middle = middle;
    this.name = name;
    this.phone = phone;
    this.sex = sex;
    this.tag = tag;
  }

}
