/*
 * Holds typed references to the views of the fragment_stat layout, including two LineCharts and a
 * TwinklingRefreshLayout, plus the layout's one data variable, a StatViewModel. Callers first
 * inflate or bind through the static factories, then pass the view model to setVm. getVm returns
 * whatever was last stored in mVm, which is null until then. setVm is abstract, so moving the
 * model's values into the views is left to a concrete subclass. Every factory overload uses
 * R.layout.fragment_stat and falls back to DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package vip.sunland.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import vip.sunland.android.main.R;
import vip.sunland.android.main.viewmodel.StatViewModel;

public abstract class FragmentStatBinding extends ViewDataBinding {
  @Bindable
  protected StatViewModel mVm;

  @NonNull
  public final TextView average;

  @NonNull
  public final TextView average1;

  @NonNull
  public final AppCompatTextView channelCount;

  @NonNull
  public final AppCompatTextView companyCount;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView count1;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LineChart lineChart1;

  @NonNull
  public final FrameLayout rankEntrance;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @NonNull
  public final ConstraintLayout wrapperCustomer;

  @NonNull
  public final ConstraintLayout wrapperReport;

  /**
   * Arguments are stored by position, so swapping two TextView arguments would still compile but
   * would wire the wrong views to the fields.
   */
  protected FragmentStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView average, TextView average1, AppCompatTextView channelCount,
      AppCompatTextView companyCount, TextView count, TextView count1, Guideline guideLine,
      LineChart lineChart, LineChart lineChart1, FrameLayout rankEntrance, TextView tv0, TextView tv1,
      TwinklingRefreshLayout twinklingRefreshLayout, ConstraintLayout wrapperCustomer,
      ConstraintLayout wrapperReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.average = average;
    this.average1 = average1;
    this.channelCount = channelCount;
    this.companyCount = companyCount;
    this.count = count;
    this.count1 = count1;
    this.guideLine = guideLine;
    this.lineChart = lineChart;
    this.lineChart1 = lineChart1;
    this.rankEntrance = rankEntrance;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.wrapperCustomer = wrapperCustomer;
    this.wrapperReport = wrapperReport;
  }

  /**
   * Accepts null, which is also the state before the first call.
   */
  public abstract void setVm(@Nullable StatViewModel vm);

  /**
   * Returns the last value stored in mVm, or null if setVm has not yet run.
   */
  @Nullable
  public StatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no default component has been set, null is passed on, which the nullable component
    // parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStatBinding)ViewDataBinding.<FragmentStatBinding>inflateInternal(inflater, R.layout.fragment_stat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with parent null and attachToRoot false, so the caller adds getRoot() to a
    // container and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentStatBinding)ViewDataBinding.<FragmentStatBinding>inflateInternal(inflater, R.layout.fragment_stat, null, false, component);
  }

  /**
   * Binds to an existing view inflated from fragment_stat rather than inflating a new one; the
   * view model still has to be set afterwards.
   */
  public static FragmentStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentStatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatBinding)bind(component, view, R.layout.fragment_stat);
  }
}
