/*
 * Connects the sale-control layout to a FirstAbilityViewModel. Its one bound view, uploadIv, gets
 * a flag from the view model's projectManager LiveData through BindingUtil.bindVisibleOrInvisible.
 * Setting the view model, a whole-object change to it, or a new LiveData value sets a bit in
 * mDirtyFlags and leads to a rebind. executeBindings then takes and clears the bits and, when any
 * is set, re-reads the LiveData and updates the image.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class FragmentFirstSaleCtrlBindingImpl extends FragmentFirstSaleCtrlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.sale_ctrl_rv, 3);
    }
    /**
     * Bits are 0x1 for the view model, 0x2 for the projectManager LiveData and 0x4 for a full
     * rebind. invalidateAll in the constructor replaces the initial -1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentFirstSaleCtrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a 4-slot array: slot 0 is the root FrameLayout, slot 1 is uploadIv,
        // and slots 2 and 3 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFirstSaleCtrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the view model and slot 1 its projectManager
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (edu.ralriria.android.widget.StatefulLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uploadIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone already satisfies both checks in
                // executeBindings.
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
            setVm((vip.sunland.android.main.ui.first.FirstAbilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.first.FirstAbilityViewModel Vm) {
        // Registering in slot 0 lets whole-object changes from this model reach onChangeVm. A new
        // model replaces the previous registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vip.sunland.android.main.ui.first.FirstAbilityViewModel) object, fieldId);
            case 1 :
                return onChangeVmProjectManager((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vip.sunland.android.main.ui.first.FirstAbilityViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so each new projectManager value sets 0x2 and returns
     * true to ask for a rebind.
     */
    private boolean onChangeVmProjectManager(androidx.lifecycle.LiveData<java.lang.Boolean> VmProjectManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        vip.sunland.android.main.ui.first.FirstAbilityViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmProjectManager = null;
        java.lang.Boolean vmProjectManagerGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmProjectManagerGetValue = false;

        // 0x7 covers all three bits, so any pending change re-reads the LiveData and re-registers
        // slot 1 on the current model's instance. A null model, LiveData or value all end as false
        // through safeUnbox.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.projectManager
                        vmProjectManager = vm.getProjectManager();
                    }
                    updateLiveDataRegistration(1, vmProjectManager);


                    if (vmProjectManager != null) {
                        // read vm.projectManager.getValue()
                        vmProjectManagerGetValue = vmProjectManager.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.projectManager.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmProjectManagerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmProjectManagerGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same mask as the read block above, so the flag passed here is always
            // freshly computed on this pass.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrInvisible(this.uploadIv, androidxDatabindingViewDataBindingSafeUnboxVmProjectManagerGetValue);
        }
    }
}
