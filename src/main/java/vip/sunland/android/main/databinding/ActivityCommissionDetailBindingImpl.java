/*
 * Shows six totals from a CommissionDetailViewModel as labelled text rows above a RecyclerView.
 * Each total is a MutableLiveData<String> on the view model. executeBindings reads each one from
 * vm, registers an observer for it in its own slot from 0 to 5, and writes its value through
 * BindingUtil.bindText. In mDirtyFlags, bits 0 to 5 mark which LiveData changed, bit 6 marks a new
 * vm and bit 7 a full invalidation, so a change to one total rebinds only its own row. setVm, the
 * LiveData callbacks and invalidateAll share this flag word under the instance lock.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityCommissionDetailBindingImpl extends ActivityCommissionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by ID, at slot 7; slots 1 to 6 are the tagged text rows
        // taken in the constructor.
        sViewsWithIds.put(R.id.commission_rv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityCommissionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the six text views at 1 to 6, and the RecyclerView at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCommissionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observer slot per LiveData total, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Each tagged view's binding tag is cleared right after it is cast, so the tags do not
        // stay on the views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) is part of every row mask in executeBindings (0xc1, 0xc2, 0xc4,
                // 0xc8, 0xd0, 0xe0), so this one bit forces all six rows to rebind.
                mDirtyFlags = 0x80L;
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
        // For any other id the variable is left unset and false is returned.
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under
            // BR.vm.
            setVm((vip.sunland.android.main.ui.contract.CommissionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.contract.CommissionDetailViewModel Vm) {
        // Only stores the view model and flags it. Observers on the new vm's LiveData are attached
        // later, in executeBindings, not here.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 6 (0x40) is in every row mask, so swapping the view model rereads all six
            // totals.
            mDirtyFlags |= 0x40L;
        }
        // Listeners on this binding are told that vm changed before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, and each slot maps
        // to one flag bit; for example, slot 4 (sstcSum) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVmYsyjSum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSsyjSum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmWsyjSum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmYstcSum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSstcSum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmWstcSum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmYsyjSum(androidx.lifecycle.MutableLiveData<java.lang.String> VmYsyjSum, int fieldId) {
        // Only BR._all is acted on. Any other fieldId leaves the flags alone and returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is tested only by the 0xc1 mask, so this marks just the ysyjSum row
                    // for the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSsyjSum(androidx.lifecycle.MutableLiveData<java.lang.String> VmSsyjSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWsyjSum(androidx.lifecycle.MutableLiveData<java.lang.String> VmWsyjSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmYstcSum(androidx.lifecycle.MutableLiveData<java.lang.String> VmYstcSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSstcSum(androidx.lifecycle.MutableLiveData<java.lang.String> VmSstcSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWstcSum(androidx.lifecycle.MutableLiveData<java.lang.String> VmWstcSum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        // mVm is read once, so one pass uses the same view model throughout even if setVm runs
        // meanwhile.
        vip.sunland.android.main.ui.contract.CommissionDetailViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSstcSum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSsyjSum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWstcSum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWsyjSum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmYstcSum = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmYsyjSum = null;
        java.lang.String vmSstcSumGetValue = null;
        java.lang.String vmSsyjSumGetValue = null;
        java.lang.String vmWstcSumGetValue = null;
        java.lang.String vmWsyjSumGetValue = null;
        java.lang.String vmYstcSumGetValue = null;
        java.lang.String vmYsyjSumGetValue = null;

        // The mask 0xd0 is 0x80 | 0x40 | 0x10, meaning a full invalidation, a new vm or a change
        // to sstcSum. For example, dirtyFlags 0x10 passes this test but fails 0xc1, so only the
        // sstcSum row is redone.
        if ((dirtyFlags & 0xd0L) != 0) {
            if (vm != null) {
                // read vm.sstcSum
                vmSstcSum = vm.getSstcSum();
            }
            // When vm is null this registers null, which drops any observer left in slot 4 from an
            // earlier view model.
            updateLiveDataRegistration(4, vmSstcSum);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The value stays null when vm, the LiveData or its current value is null, and that
            // null is what bindText receives.
            if (vmSstcSum != null) {
                // read vm.sstcSum.value
                vmSstcSumGetValue = vmSstcSum.getValue();
            }
        }
        // The same pattern repeats for each total: read the LiveData from vm, register it in its
        // slot, then read its value, all under the total's own mask.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (vm != null) {
                // read vm.ssyjSum
                vmSsyjSum = vm.getSsyjSum();
            }
            updateLiveDataRegistration(1, vmSsyjSum);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (vmSsyjSum != null) {
                // read vm.ssyjSum.value
                vmSsyjSumGetValue = vmSsyjSum.getValue();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            if (vm != null) {
                // read vm.wstcSum
                vmWstcSum = vm.getWstcSum();
            }
            updateLiveDataRegistration(5, vmWstcSum);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            if (vmWstcSum != null) {
                // read vm.wstcSum.value
                vmWstcSumGetValue = vmWstcSum.getValue();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (vm != null) {
                // read vm.wsyjSum
                vmWsyjSum = vm.getWsyjSum();
            }
            updateLiveDataRegistration(2, vmWsyjSum);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (vmWsyjSum != null) {
                // read vm.wsyjSum.value
                vmWsyjSumGetValue = vmWsyjSum.getValue();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (vm != null) {
                // read vm.ystcSum
                vmYstcSum = vm.getYstcSum();
            }
            updateLiveDataRegistration(3, vmYstcSum);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (vmYstcSum != null) {
                // read vm.ystcSum.value
                vmYstcSumGetValue = vmYstcSum.getValue();
            }
        }
        // The mask 0xc1 pairs ysyjSum's bit with the vm and invalidation bits. The same mask gates
        // its text write below, so reading and writing stay in step.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (vm != null) {
                // read vm.ysyjSum
                vmYsyjSum = vm.getYsyjSum();
            }
            updateLiveDataRegistration(0, vmYsyjSum);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            if (vmYsyjSum != null) {
                // read vm.ysyjSum.value
                vmYsyjSumGetValue = vmYsyjSum.getValue();
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The order of rows on screen differs from the order of reads: ysyjSum goes to view 1,
            // ystcSum to 2, ssyjSum to 3, sstcSum to 4, wsyjSum to 5 and wstcSum to 6.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView1, "应收业绩：", vmYsyjSumGetValue, null, "--", false, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView3, "实收业绩：", vmSsyjSumGetValue, null, "--", false, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView5, "未收业绩：", vmWsyjSumGetValue, null, "--", false, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView2, "应收提成：", vmYstcSumGetValue, null, "--", false, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView4, "实收提成：", vmSstcSumGetValue, null, "--", false, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView6, "未收提成：", vmWstcSumGetValue, null, "--", false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.ysyjSum
        flag 1 (0x2L): vm.ssyjSum
        flag 2 (0x4L): vm.wsyjSum
        flag 3 (0x8L): vm.ystcSum
        flag 4 (0x10L): vm.sstcSum
        flag 5 (0x20L): vm.wstcSum
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
