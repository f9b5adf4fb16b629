/*
 * Abstract data-binding base for a row bound to a ProjectFollowupItem. It exposes a delete text
 * view, two plain text views, a VectorCompatTextView from an external widget library and a plain
 * View. The constructor sets all of them once as public final fields, so callers can reach the
 * views directly without lookups.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xw.repo.VectorCompatTextView;

import vip.sunland.android.main.item.ProjectFollowupItem;

public abstract class ItemFollowupBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final VectorCompatTextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View view;

  @Bindable
  protected ProjectFollowupItem mItem;

  protected ItemFollowupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteTv, TextView tv0, VectorCompatTextView tv1, TextView tv2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTv = deleteTv;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.view = view;
  }
}
