/*
 * Holds references to the four views of a follow-up row (expandable content text, divider,
 * month-day label and year label) together with the bound EntrustFollowUpItem. The views are
 * resolved before construction and passed in, so each stays the same for the life of the binding.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import vip.sunland.android.main.item.EntrustFollowUpItem;

public abstract class ItemEntrustFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView contentTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView monthDayTv;

  @NonNull
  public final TextView yearTv;

  @Bindable
  protected EntrustFollowUpItem mItem;

  protected ItemEntrustFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentTv, View divider, TextView monthDayTv, TextView yearTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.divider = divider;
    this.monthDayTv = monthDayTv;
    this.yearTv = yearTv;
  }
}
