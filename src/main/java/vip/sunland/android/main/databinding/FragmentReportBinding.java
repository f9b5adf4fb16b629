/*
 * Holds typed references to the views of a report screen: a back image, filter and date text
 * views, a MagicIndicator, a search text with its wrapper, and a ViewPager. It declares no
 * bindable variables, so it only gives callers direct view access. Every field is final and set
 * once in the constructor.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentReportBinding extends ViewDataBinding {
  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, so a
   * subclass must pass each view in the matching position.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatTextView filter, AppCompatTextView filterDate,
      MagicIndicator indicator, AppCompatTextView search, LinearLayout searchWrapper,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.filter = filter;
    this.filterDate = filterDate;
    this.indicator = indicator;
    this.search = search;
    this.searchWrapper = searchWrapper;
    this.viewPager = viewPager;
  }

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView filter;

  @NonNull
  public final AppCompatTextView filterDate;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatTextView search;

  @NonNull
  public final LinearLayout searchWrapper;

  @NonNull
  public final ViewPager viewPager;
}
