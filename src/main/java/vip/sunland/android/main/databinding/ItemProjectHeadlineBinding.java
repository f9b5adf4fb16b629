/*
 * Declares the views of the item_project_headline layout as public fields, together with the
 * bindable item. It also offers static inflate and bind entry points that build a concrete binding
 * from the layout resource. Every overload passes through to inflateInternal or the base bind with
 * the default binding component. The subclass supplies setItem and decides how the item reaches
 * the views.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.TagGroup;

import vip.sunland.android.main.R;
import vip.sunland.android.main.item.ProjectHeadlineItem;

/**
 * The head of a project page: name, tags, average price and the address that opens navigation.
 */
public abstract class ItemProjectHeadlineBinding extends ViewDataBinding {
  /**
   * The four view fields are assigned once in the constructor from the views the subclass found,
   * and they are never reassigned.
   */
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TagGroup tagGroup;

  /**
   * Holds the last item passed to setItem; getItem returns it, and it is null until then.
   */
  @Bindable
  protected ProjectHeadlineItem mItem;

  protected ItemProjectHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, TextView nameTv, TextView priceTv, TagGroup tagGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.tagGroup = tagGroup;
  }

  public abstract void setItem(@Nullable ProjectHeadlineItem item);

  @Nullable
  public ProjectHeadlineItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProjectHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectHeadlineBinding>inflateInternal(inflater, R.layout.item_project_headline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemProjectHeadlineBinding>inflateInternal(inflater, R.layout.item_project_headline, null, false, component);
  }

  public static ItemProjectHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of this layout, since the cast assumes the base bind
    // returns a binding for item_project_headline.
    return (ItemProjectHeadlineBinding)bind(component, view, R.layout.item_project_headline);
  }
}
