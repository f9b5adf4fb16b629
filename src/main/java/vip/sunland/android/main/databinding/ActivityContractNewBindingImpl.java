/*
 * Shows progress through three steps from the ObservableInt step on a ContactNewViewModel. Three
 * indicator views are selected cumulatively, and a TextView gets the title for the current step.
 * setVm sets bit 1, a change to step sets bit 0 through observer slot 0, and bit 2 is full
 * invalidation. Because executeBindings uses the single mask 0x7, any of these rereads step and
 * redraws everything. The two Space views and the ViewPager2 are only exposed as fields.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityContractNewBindingImpl extends ActivityContractNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two spaces and the pager are found by ID at slots 5 to 7; slots 1 to 4 are the
        // tagged indicator views and the TextView.
        sViewsWithIds.put(R.id.space0, 5);
        sViewsWithIds.put(R.id.space1, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContractNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityContractNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is kept for vm.step.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.view0.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.contract.ContactNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.contract.ContactNewViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 is inside mask 0x7, so a new view model rereads step and re-registers slot 0
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStep((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStep(androidx.databinding.ObservableInt VmStep, int fieldId) {
        // Only BR._all sets bit 0; other field ids return false and request nothing.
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
        vip.sunland.android.main.ui.contract.ContactNewViewModel vm = mVm;
        androidx.databinding.ObservableInt vmStep = null;
        int vmStepGet = 0;

        // The mask 0x7 is the union of all three flags, so every pass repeats the same read and
        // write.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.step
                vmStep = vm.getStep();
            }
            // When vm is null, null is registered, which stops observing the previous view model's
            // step.
            updateRegistration(0, vmStep);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmStep != null) {
                // read vm.step.get
                vmStepGet = vmStep.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Selection is cumulative: step 2 selects view0 and view1 but not view2, and step 0 or
            // a null vm selects none.
            this.view0.setSelected(vmStepGet >= 1);
            this.view1.setSelected(vmStepGet >= 2);
            this.view2.setSelected(vmStepGet >= 3);
            // Only steps 1 and 2 have their own titles. Every other value, such as 0 from a null
            // vm or 3, falls through to the third title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, vmStepGet == 1 ? "第1步：成交信息" : vmStepGet == 2 ? "第2步：客户与业主信息" : "第3步：佣金与附件");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.step
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
