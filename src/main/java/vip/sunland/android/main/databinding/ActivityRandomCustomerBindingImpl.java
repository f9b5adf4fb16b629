/*
 * Enables or disables two TextViews, call and add, from an ObservableBoolean noData variable, in a
 * LinearLayout that also holds icon, name, phone and next views found by ID. setNoData registers
 * the ObservableBoolean in observed slot 0 and marks it dirty. When its value later changes,
 * onFieldChange sets the same flag and the next bind pass updates both views together.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityRandomCustomerBindingImpl extends ActivityRandomCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.phone, 5);
        // Slots 1 and 2, call and add, are absent because they are found through binding tags;
        // with the root the array needs 7 slots.
        sViewsWithIds.put(R.id.next, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRandomCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRandomCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0 for noData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.call.setTag(null);
        this.add.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.noData == variableId) {
            // A value that is not an ObservableBoolean fails the cast with ClassCastException.
            setNoData((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoData(@Nullable androidx.databinding.ObservableBoolean NoData) {
        // Registering before storing moves observation from any earlier ObservableBoolean to this
        // one; null just drops it.
        updateRegistration(0, NoData);
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoData(androidx.databinding.ObservableBoolean NoData, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all, so only that id marks flag 0.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean noData = mNoData;
        // Defaults to false so a null variable leaves both views enabled.
        boolean noDataGet = false;

        // 0x3 = 0x1 (noData) | 0x2 (full rebind), so the first pass after the constructor always
        // matches.
        if ((dirtyFlags & 0x3L) != 0) {
            if (noData != null) {
                // read noData.get
                noDataGet = noData.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: noData true gives setEnabled(false) on both; false or a null variable gives
            // true. The two views always get the same value.
            this.call.setEnabled(!noDataGet);
            this.add.setEnabled(!noDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
