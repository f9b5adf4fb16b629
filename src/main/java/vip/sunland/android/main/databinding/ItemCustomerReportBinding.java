/*
 * Abstract data binding base for a report row. It exposes seven views as public final fields,
 * three ImageViews, two TextViews and two plain Views, together with a bindable ReportItem kept in
 * mItem.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.item.ReportItem;

public abstract class ItemCustomerReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView anchor;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView header;

  @NonNull
  public final View headerLine;

  @Bindable
  protected ReportItem mItem;

  /**
   * Keeps the view references passed in from the subclass; mItem is not touched here and starts
   * null.
   */
  protected ItemCustomerReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView anchor, ImageView arrow, View bg, TextView content, TextView date, ImageView header,
      View headerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.arrow = arrow;
    this.bg = bg;
    this.content = content;
    this.date = date;
    this.header = header;
    this.headerLine = headerLine;
  }

}
