/*
 * Holds typed references to the views of a statistics overview screen, together with a bindable
 * StatViewModel, so screen code can reach each view directly. The protected constructor receives
 * every view already resolved. It passes the root view, the binding component and the
 * observed-field count to ViewDataBinding, then stores each view in a final field that is never
 * reassigned. Binding the model is left to a subclass through the abstract setVm. getVm only
 * returns whatever mVm holds, which is null until it is assigned.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import vip.sunland.android.main.viewmodel.StatViewModel;

public abstract class ActivityStatOverviewBinding extends ViewDataBinding {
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

  @Bindable
  protected StatViewModel mVm;

  protected ActivityStatOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView average, TextView average1, AppCompatTextView channelCount,
      AppCompatTextView companyCount, TextView count, TextView count1, Guideline guideLine,
      LineChart lineChart, LineChart lineChart1, FrameLayout rankEntrance, TextView tv0,
      TextView tv1, TwinklingRefreshLayout twinklingRefreshLayout,
      ConstraintLayout wrapperCustomer, ConstraintLayout wrapperReport) {
    // Java requires the superclass constructor to run before any field is set. The count passed on
    // tells ViewDataBinding how many observable fields this binding tracks.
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

  @Nullable
  public StatViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract, so each concrete binding decides how a new model leads to a rebind; the parameter is
   * nullable, matching getVm.
   */
  public abstract void setVm(@Nullable StatViewModel Vm);
}
