/*
 * Exposes four text views of a date-picking layout: start, end, ok and cancel. It declares no
 * bindable variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPickDate2Binding extends ViewDataBinding {
  @NonNull
  public final TextView dateCancel;

  @NonNull
  public final TextView dateEnd;

  @NonNull
  public final TextView dateOk;

  @NonNull
  public final TextView dateStart;

  /**
   * All four parameters are TextViews, so a reordered call compiles but swaps the views.
   */
  protected LayoutPickDate2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateCancel, TextView dateEnd, TextView dateOk, TextView dateStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateCancel = dateCancel;
    this.dateEnd = dateEnd;
    this.dateOk = dateOk;
    this.dateStart = dateStart;
  }
}
