/*
 * Holds typed references to the views of the activity_demo layout: two MPAndroidChart bar charts,
 * a line chart and a pie chart, two HorizontalBarView and three ProgressView widgets, and a
 * button. inflate builds the layout through DataBindingUtil, and bind attaches to a view that is
 * already inflated. Both return the binding subclass that DataBindingUtil picks for the layout,
 * and that subclass passes these views to the constructor. Every field is final and set once.
 */
package edu.ralriria.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

import edu.ralriria.android.widget.HorizontalBarView;
import edu.ralriria.android.widget.ProgressView;

import vip.sunland.app.android.R;

/**
 * Binding of activity_demo: the sample charts, bar graphs and progress views DemoActivity fills.
 */
public abstract class ActivityDemoBinding extends ViewDataBinding {
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final BarChart barChart1;
    @NonNull
    public final HorizontalBarView barGraph;
    @NonNull
    public final HorizontalBarView barGraph1;
    @NonNull
    public final Button button;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final ProgressView progressView1;
    @NonNull
    public final ProgressView progressView2;
    @NonNull
    public final ProgressView progressView3;

    /**
     * The views arrive already found in the tree, in the order of the parameters, and each is
     * stored in its matching field.
     */
    protected ActivityDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BarChart barChart, BarChart barChart1, HorizontalBarView barGraph, HorizontalBarView barGraph1,
            Button button, LineChart lineChart, PieChart pieChart, ProgressView progressView1,
            ProgressView progressView2, ProgressView progressView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.barChart1 = barChart1;
        this.barGraph = barGraph;
        this.barGraph1 = barGraph1;
        this.button = button;
        this.lineChart = lineChart;
        this.pieChart = pieChart;
        this.progressView1 = progressView1;
        this.progressView2 = progressView2;
        this.progressView3 = progressView3;
    }

    @NonNull
    public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true, the inflated tree is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_demo, root, attachToRoot);
    }

    @NonNull
    public static ActivityDemoBinding bind(@NonNull View view) {
        // The view is expected to come from activity_demo, so that DataBindingUtil returns a
        // binding of this type for it.
        return DataBindingUtil.bind(view);
    }
}
