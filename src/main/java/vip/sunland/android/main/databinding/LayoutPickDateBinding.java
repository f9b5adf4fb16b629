/*
 * Holds a date-picking layout with start and end text views, an ok text view and a filter
 * RecyclerView. It also holds a bindable ObservableBoolean whose setter a subclass must implement.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutPickDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final TextView dateOk;

  @NonNull
  public final TextView dateStart;

  @NonNull
  public final RecyclerView filterList;

  /**
   * The reference starts null, and setIsCustom accepts null, so readers must allow for a missing
   * ObservableBoolean.
   */
  @Bindable
  protected ObservableBoolean mIsCustom;

  protected LayoutPickDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateEnd, TextView dateOk, TextView dateStart, RecyclerView filterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateEnd = dateEnd;
    this.dateOk = dateOk;
    this.dateStart = dateStart;
    this.filterList = filterList;
  }

  public abstract void setIsCustom(@Nullable ObservableBoolean isCustom);
}
