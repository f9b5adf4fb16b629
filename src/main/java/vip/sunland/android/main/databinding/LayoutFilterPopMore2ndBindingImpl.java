/*
 * Binds a LinearLayout holding a RecyclerView and reset and OK TextViews, all found by id and
 * handed to the superclass, and takes one observable variable, dateIndex. Setting that variable,
 * or a change to its value, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the pending bits under the lock.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * The "more" filter of second-hand lists; the pop window fills the list and sets the actions.
 * dateIndex is held but not shown.
 */
public class LayoutFilterPopMore2ndBindingImpl extends LayoutFilterPopMore2ndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each id to its slot: filter_2nd_rv to 1, reset_tv to 2 and ok_tv to 3. Slot 0 is
        // the root LinearLayout.
        sViewsWithIds.put(R.id.filter_2nd_rv, 1);
        sViewsWithIds.put(R.id.reset_tv, 2);
        sViewsWithIds.put(R.id.ok_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFilterPopMore2ndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFilterPopMore2ndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable slot, local id 0, which setDateIndex registers and onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-pass bit, set by itself.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dateIndex == variableId) {
            // A non-null variable that is not an ObservableInt throws ClassCastException here.
            setDateIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateIndex(@Nullable androidx.databinding.ObservableInt DateIndex) {
        // Moves the observer from the previous ObservableInt to the new one, so a later change to
        // the old one no longer marks this binding; passing null leaves slot 0 unregistered.
        updateRegistration(0, DateIndex);
        this.mDateIndex = DateIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dateIndex);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDateIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateIndex(androidx.databinding.ObservableInt DateIndex, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true, which makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt dateIndex = mDateIndex;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateIndex
        flag 1 (0x2L): null
    flag mapping end*/
}
