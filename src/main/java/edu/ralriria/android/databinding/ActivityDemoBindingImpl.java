/*
 * Fills ActivityDemoBinding's fields by walking the inflated tree once with mapBindings.
 * sViewsWithIds maps each view id to a slot from 1 to 10 in the bindings array, slot 0 holds the
 * root ScrollView, and the constructor casts each slot to its widget type. With no variables and
 * no observed fields, the dirty flag is set only by invalidateAll and cleared by executeBindings.
 */
package edu.ralriria.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vip.sunland.app.android.R;

/**
 * The layout binds no expression; the screen fills its views itself.
 */
public class ActivityDemoBindingImpl extends ActivityDemoBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the indexes the private constructor reads. For example,
        // R.id.button goes to slot 1, and bindings[1] is cast to Button. A mismatch gives a
        // ClassCastException or the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.bar_chart, 2);
        sViewsWithIds.put(R.id.bar_chart1, 3);
        sViewsWithIds.put(R.id.bar_graph, 4);
        sViewsWithIds.put(R.id.bar_graph1, 5);
        sViewsWithIds.put(R.id.line_chart, 6);
        sViewsWithIds.put(R.id.pie_chart, 7);
        sViewsWithIds.put(R.id.progress_view1, 8);
        sViewsWithIds.put(R.id.progress_view2, 9);
        sViewsWithIds.put(R.id.progress_view3, 10);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityDemoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: slot 0 for the root plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityDemoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the casts follow the slots set in the static block.
        super(bindingComponent, root, 0
                , (com.github.mikephil.charting.charts.BarChart) bindings[2]
                , (com.github.mikephil.charting.charts.BarChart) bindings[3]
                , (edu.ralriria.android.widget.HorizontalBarView) bindings[4]
                , (edu.ralriria.android.widget.HorizontalBarView) bindings[5]
                , (android.widget.Button) bindings[1]
                , (com.github.mikephil.charting.charts.LineChart) bindings[6]
                , (com.github.mikephil.charting.charts.PieChart) bindings[7]
                , (edu.ralriria.android.widget.ProgressView) bindings[8]
                , (edu.ralriria.android.widget.ProgressView) bindings[9]
                , (edu.ralriria.android.widget.ProgressView) bindings[10]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so DataBindingUtil can find it from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no variable to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because nothing is bound.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll lowers it to one bit before
     * any check.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
