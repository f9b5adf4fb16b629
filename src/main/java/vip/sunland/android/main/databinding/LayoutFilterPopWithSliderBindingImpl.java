/*
 * Holds the slider filter's views and keeps a single dirty bit for data binding, with no variable
 * bound into them. mapBindings collects the root and eight id views into nine slots. The private
 * constructor passes slots 1 to 8 to the parent in its parameter order, clears the root's tag and
 * marks the binding dirty. invalidateAll and executeBindings then only set and clear bit 0x1,
 * hasPendingBindings tests it, and setVariable accepts no id.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * A range filter with a slider and preset options. It has no variables; FilterSliderPopWindow
 * drives the views.
 */
public class LayoutFilterPopWithSliderBindingImpl extends LayoutFilterPopWithSliderBinding {

    /**
     * Null; no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 follow the ids' order in the layout; slot 4 is the RangeSlider and slot 5 a
        // plain View.
        sViewsWithIds.put(R.id.slider_title_tv, 1);
        sViewsWithIds.put(R.id.from_tv, 2);
        sViewsWithIds.put(R.id.to_tv, 3);
        sViewsWithIds.put(R.id.slider, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.filter_options_rv, 6);
        sViewsWithIds.put(R.id.reset_tv, 7);
        sViewsWithIds.put(R.id.ok_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFilterPopWithSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutFilterPopWithSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No watch slots. The first argument is slot 6, the options list, because the order
        // follows the parent's parameters, so each index must match the id map above.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.slider.RangeSlider) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout binding tag.
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag, meaning a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the flag is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable ids exist, so false for any id.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bit under the lock; no views are set from it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
