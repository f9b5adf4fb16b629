/*
 * Declares the binding base for a recommended-project row: TextViews addr and name, the ImageView
 * draweeView, a TagGroup, and a bindable SimpleProject kept in mData rather than mItem. The
 * constructor stores each view the subclass passes in.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.SimpleProject;
import edu.ralriria.android.widget.TagGroup;

public abstract class ItemProjectRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView addr;

  @NonNull
  public final ImageView draweeView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TagGroup tag;

  @Bindable
  protected SimpleProject mData;

  protected ItemProjectRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addr, ImageView draweeView, TextView name, TagGroup tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addr = addr;
    this.draweeView = draweeView;
    this.name = name;
    this.tag = tag;
  }
}
