/*
 * Abstract data-binding holder for a ratio row. It holds six ProgressView widgets, two title
 * TextViews and an anchor view, all passed in once and never reassigned. The bound
 * StatRatioChartItem is kept for a concrete subclass, which reads it to fill the bars and titles.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.ProgressView;

import vip.sunland.android.main.item.StatRatioChartItem;

public abstract class ItemStatRatioChartBinding extends ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final ProgressView progressView1;

  @NonNull
  public final ProgressView progressView2;

  @NonNull
  public final ProgressView progressView21;

  @NonNull
  public final ProgressView progressView22;

  @NonNull
  public final ProgressView progressView23;

  @NonNull
  public final ProgressView progressView3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title21;

  /**
   * Bindable row model, null by Java default until a subclass assigns it.
   */
  @Bindable
  protected StatRatioChartItem mItem;

  /**
   * Six ProgressView parameters of the same type arrive in a fixed order: 1, 2, 21, 22, 23, 3. A
   * caller that swaps two of them still compiles but wires the wrong widget, so the argument order
   * must match this list exactly.
   */
  protected ItemStatRatioChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, ProgressView progressView1, ProgressView progressView2, ProgressView progressView21,
      ProgressView progressView22, ProgressView progressView23, ProgressView progressView3,
      TextView title1, TextView title21) {
    // The base class is given the observed-field count before any view field is set, as every
    // binding constructor here does.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.progressView1 = progressView1;
    this.progressView2 = progressView2;
    this.progressView21 = progressView21;
    this.progressView22 = progressView22;
    this.progressView23 = progressView23;
    this.progressView3 = progressView3;
    this.title1 = title1;
    this.title21 = title21;
  }
}
