/*
 * Binds a ConstraintLayout root holding two ImageViews, a TabLayout, a ViewPager2 and two bound
 * text views. timePickTv takes its click listener from the timePickerClick variable, and
 * timeRangeDescTv takes its text from the dateRangeDesc LiveData of a RankHostViewModel. Each
 * variable owns a dirty bit, and executeBindings tests separate masks. A new listener re-sets only
 * the click handler, while a new model or a date-range change only rewrites the description.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityRank2BindingImpl extends ActivityRank2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv0, 3);
        sViewsWithIds.put(R.id.iv1, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        // Slots 0 to 2, the root, timePickTv and timeRangeDescTv, are found through binding tags;
        // 7 slots in all.
        sViewsWithIds.put(R.id.view_pager2, 6);
    }

    public ActivityRank2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRank2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed slot, 0 for vm.dateRangeDesc. The root itself is passed as rootLayout from
        // slot 0, so no separate root field is kept.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.xw.repo.VectorCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.timePickTv.setTag(null);
        this.timeRangeDescTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag and lies in both 0xb and 0xc, so the first pass sets
                // both text and listener.
                mDirtyFlags = 0x8L;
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
        // Two ids are accepted; anything else returns false.
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.rank.RankHostViewModel) variable);
        }
        else if (BR.timePickerClick == variableId) {
            setTimePickerClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.rank.RankHostViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setTimePickerClick(@Nullable android.view.View.OnClickListener TimePickerClick) {
        this.mTimePickerClick = TimePickerClick;
        synchronized(this) {
            // Flag 2 sits only in the 0xc mask, so a new listener does not re-read the LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.timePickerClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDateRangeDesc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDateRangeDesc(androidx.lifecycle.LiveData<java.lang.String> VmDateRangeDesc, int fieldId) {
        // LiveData reports changes as BR._all; flag 0 then reruns only the description blocks.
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
        android.view.View.OnClickListener timePickerClick = mTimePickerClick;
        vip.sunland.android.main.ui.rank.RankHostViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmDateRangeDesc = null;
        java.lang.String vmDateRangeDescGetValue = null;

        // 0xb = dateRangeDesc | vm | full rebind, leaving out flag 2. Example: setTimePickerClick
        // alone sets 0x4; 0x4 & 0xb is 0, so the description is skipped, while 0x4 & 0xc is
        // nonzero and the listener is re-set.
        if ((dirtyFlags & 0xbL) != 0) {
            if (vm != null) {
                // read vm.dateRangeDesc
                vmDateRangeDesc = vm.getDateRangeDesc();
            }
            // Registering null when vm is null drops the previous model's LiveData from slot 0.
            updateLiveDataRegistration(0, vmDateRangeDesc);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if (vmDateRangeDesc != null) {
                // read vm.dateRangeDesc.value
                vmDateRangeDescGetValue = vmDateRangeDesc.getValue();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A missing vm, missing LiveData or unset value passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRangeDescTv, vmDateRangeDescGetValue);
        }
        // 0xc = 0x4 (timePickerClick) | 0x8 (full rebind).
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener is passed through as is.
            this.timePickTv.setOnClickListener(timePickerClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dateRangeDesc
        flag 1 (0x2L): vm
        flag 2 (0x4L): timePickerClick
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
