/*
 * Abstract binding for an entrusted row that exposes an avatar image and three text views, named
 * only by position, along with the bound EntrustedItem. Every view is handed to the constructor
 * already resolved and kept as a final field.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xw.repo.VectorCompatTextView;

import vip.sunland.android.main.item.EntrustedItem;

public abstract class ItemEntrustedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final VectorCompatTextView tv3;

  @Bindable
  protected EntrustedItem mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the slots it keeps
   * for observed fields.
   */
  protected ItemEntrustedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, AppCompatTextView tv1, TextView tv2, VectorCompatTextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }
}
