/*
 * Declares the binding base for a second-level project row with eleven public views, among them a
 * CheckedTextView, price and shop text views, two LinearLayouts, a ShapeableImageView and a
 * TagGroup. It carries two bindable values: a SecProjectItem and a boolean selection flag, whose
 * setter the subclass must supply. The constructor stores each view in the order given.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import edu.ralriria.android.widget.TagGroup;

import vip.sunland.android.main.item.SecProjectItem;

public abstract class ItemProjectSecondBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout businessFormLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView priceDescTv;

  @NonNull
  public final CheckedTextView selectionTv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * As a Java boolean field, this holds false until setShowSelection is called.
   */
  @Bindable
  protected boolean mShowSelection;

  @Bindable
  protected SecProjectItem mItem;

  protected ItemProjectSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout businessFormLayout, TextView contentTv, LinearLayout functionLayout,
      ShapeableImageView image, ImageView iv, TextView priceDescTv, CheckedTextView selectionTv,
      TextView shopNameTv, TagGroup tagGroup, TextView title, TextView totalPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessFormLayout = businessFormLayout;
    this.contentTv = contentTv;
    this.functionLayout = functionLayout;
    this.image = image;
    this.iv = iv;
    this.priceDescTv = priceDescTv;
    this.selectionTv = selectionTv;
    this.shopNameTv = shopNameTv;
    this.tagGroup = tagGroup;
    this.title = title;
    this.totalPriceTv = totalPriceTv;
  }

  /**
   * Left abstract: the subclass stores the flag and decides what rebinding it triggers.
   */
  public abstract void setShowSelection(boolean showSelection);
}
