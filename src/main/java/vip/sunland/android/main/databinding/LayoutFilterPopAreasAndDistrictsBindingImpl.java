/*
 * Binds a LinearLayout holding two RecyclerViews and two TextViews, and shows or hides districtRv
 * from one boolean, showAreaOnly. The views that have ids (area_rv, reset_tv, ok_tv) are only
 * handed to the superclass. districtRv is found by its tag and is the only view this class
 * changes. A call to setShowAreaOnly or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind, and executeBindings then applies the visibility.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * The area filter: areas on the left and, unless showAreaOnly is set, the districts of the picked
 * area on the right.
 */
public class LayoutFilterPopAreasAndDistrictsBindingImpl extends LayoutFilterPopAreasAndDistrictsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array: area_rv to 2, reset_tv to 3 and ok_tv to
        // 4. Slot 0 is the root and slot 1 is districtRv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.area_rv, 2);
        sViewsWithIds.put(R.id.reset_tv, 3);
        sViewsWithIds.put(R.id.ok_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFilterPopAreasAndDistrictsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFilterPopAreasAndDistrictsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable is registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.districtRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-pass bit; the 0x3 test in executeBindings covers it as well as
                // bit 0.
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
        if (BR.showAreaOnly == variableId) {
            // The cast unboxes the value, so a null variable throws NullPointerException and a
            // variable of another type throws ClassCastException.
            setShowAreaOnly((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowAreaOnly(@Nullable boolean ShowAreaOnly) {
        this.mShowAreaOnly = ShowAreaOnly;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showAreaOnly);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showAreaOnly = mShowAreaOnly;
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the negation of showAreaOnly, so setting showAreaOnly to true sends false to
            // bindVisibleOrGone for the districts list.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.districtRv, !showAreaOnly);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showAreaOnly
        flag 1 (0x2L): null
    flag mapping end*/
}
