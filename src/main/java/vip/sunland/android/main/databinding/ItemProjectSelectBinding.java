/*
 * Declares the binding base for a selectable project row. It holds a name TextView, a TagGroup and
 * a bindable SelectProjectItem, and the constructor stores both views for the subclass that
 * resolves them.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.TagGroup;

import vip.sunland.android.main.item.SelectProjectItem;

public abstract class ItemProjectSelectBinding extends ViewDataBinding {
  @Bindable
  protected SelectProjectItem mItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TagGroup tag;

  protected ItemProjectSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TagGroup tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.tag = tag;
  }
}
