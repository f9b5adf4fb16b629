/*
 * Holds the views of a collection folder row together with two bindable variables: the
 * CollectionFolder and a pick-mode flag. Both setters are abstract, while the getters return the
 * stored fields directly, so a subclass controls how either change updates the checkable selection
 * view and the text views.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.collection.CollectionFolder;

public abstract class ItemCollectionFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final CheckedTextView selectionTv;

  @NonNull
  public final TextView toggleExpendableTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @Bindable
  protected CollectionFolder mItem;

  /**
   * A boolean field starts false, so pick mode is off until setPickModel is called.
   */
  @Bindable
  protected boolean mPickModel;

  protected ItemCollectionFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView menuIv, CheckedTextView selectionTv, TextView toggleExpendableTv,
      TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.menuIv = menuIv;
    this.selectionTv = selectionTv;
    this.toggleExpendableTv = toggleExpendableTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Nullable
  public CollectionFolder getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable CollectionFolder item);

  /**
   * Returns the stored flag without computing anything.
   */
  public boolean getPickModel() {
    return mPickModel;
  }

  /**
   * Has a separate setter from setItem, so the folder and the pick mode can change independently.
   */
  public abstract void setPickModel(boolean pickModel);
}
