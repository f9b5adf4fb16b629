/*
 * Declares the binding base for a draft summary row: a content LinearLayout, a delete TextView and
 * a bindable ProjectDraftBriefItem. The constructor stores both views as public final fields so
 * holders can reach them directly.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.ProjectDraftBriefItem;

public abstract class ItemPublishDraftBriefBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView deleteTv;

  @Bindable
  protected ProjectDraftBriefItem mItem;

  protected ItemPublishDraftBriefBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView deleteTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.deleteTv = deleteTv;
  }
}
