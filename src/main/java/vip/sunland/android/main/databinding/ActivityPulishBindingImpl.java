/*
 * Binds a stepped publish screen: three dot Views, three TextViews, a ViewPager2 and backward and
 * forward MaterialButtons, driven by a PublishViewModel through two LiveData values.
 * isEditPhotoOnly feeds the inner LinearLayout mboundView1 through bindVisibleOrGone.
 * currentStepController supplies both button texts and the backward button's visibility. setVm
 * marks the model dirty; executeBindings then registers each LiveData in its own observed slot and
 * reads its value. Later LiveData changes return through onFieldChange, which sets only that
 * value's flag so only the dependent block reruns.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityPulishBindingImpl extends ActivityPulishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dot0, 2);
        sViewsWithIds.put(R.id.tv0, 3);
        sViewsWithIds.put(R.id.dot1, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.dot2, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.backward_btn, 9);
        // Slots 0 and 1, the root and the inner LinearLayout, are found through binding tags
        // rather than IDs; 11 slots in all.
        sViewsWithIds.put(R.id.forward_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Kept here because executeBindings binds its visibility; the superclass receives no field for
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPulishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPulishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for isEditPhotoOnly, 1 for currentStepController.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag and lies in both 0xb and 0xe, so the first pass runs
                // both blocks.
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
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.publish.PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.publish.PublishViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 lies in both masks, so a new model makes the next pass re-read both LiveData
            // values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEditPhotoOnly((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCurrentStepController((androidx.lifecycle.LiveData<vip.sunland.android.main.ui.publish.StepController>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentStepController(androidx.lifecycle.LiveData<vip.sunland.android.main.ui.publish.StepController> VmCurrentStepController, int fieldId) {
        // LiveData reports changes as BR._all; setting only flag 2 confines the next pass to the
        // step-controller block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEditPhotoOnly(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsEditPhotoOnly, int fieldId) {
        // Flag 0 lies only in the 0xb mask, so a photo-only change leaves the button texts alone.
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
        vip.sunland.android.main.ui.publish.PublishViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEditPhotoOnly = null;
        java.lang.Boolean vmIsEditPhotoOnlyGetValue = null;
        androidx.lifecycle.LiveData<vip.sunland.android.main.ui.publish.StepController> vmCurrentStepController = null;
        vip.sunland.android.main.ui.publish.StepController vmCurrentStepControllerGetValue = null;

        // 0xb = 0x1 | 0x2 | 0x8: the photo-only LiveData, the model, or a full rebind. Example: a
        // step change alone sets 0x4, and 0x4 & 0xb is 0, so this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            if (vm != null) {
                // read vm.isEditPhotoOnly
                vmIsEditPhotoOnly = vm.isEditPhotoOnly();
            }
            // Registering null when vm is null drops the slot's earlier LiveData, so an old model
            // stops triggering rebinds.
            updateLiveDataRegistration(0, vmIsEditPhotoOnly);
            if (vmIsEditPhotoOnly != null) {
                // read vm.isEditPhotoOnly.value
                vmIsEditPhotoOnlyGetValue = vmIsEditPhotoOnly.getValue();
            }
            // A null value unboxes to false and is negated to true, so mboundView1 gets true
            // unless isEditPhotoOnly holds true.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView1, !androidx.databinding.ViewDataBinding.safeUnbox(vmIsEditPhotoOnlyGetValue));
        }
        // 0xe = 0x2 | 0x4 | 0x8. Example: after setVm the flags are 0x2, which hits both 0xb and
        // 0xe, so both blocks run.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.currentStepController
                vmCurrentStepController = vm.getCurrentStepController();
            }
            updateLiveDataRegistration(1, vmCurrentStepController);
            if (vmCurrentStepController != null) {
                // read vm.currentStepController.value
                vmCurrentStepControllerGetValue = vmCurrentStepController.getValue();
            }
            // The current step's buttons: its forward text (发布 on the last step) and whether it
            // may go back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forwardBtn, vmCurrentStepControllerGetValue != null ? vmCurrentStepControllerGetValue.getForwardText() : null);
            // With no controller both buttons get null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backwardBtn, vmCurrentStepControllerGetValue != null ? vmCurrentStepControllerGetValue.getBackwardText() : null);
            // The && short-circuits, so a null controller passes false without calling
            // getBackwardVisible.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.backwardBtn, vmCurrentStepControllerGetValue != null && vmCurrentStepControllerGetValue.getBackwardVisible());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEditPhotoOnly
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.currentStepController
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
