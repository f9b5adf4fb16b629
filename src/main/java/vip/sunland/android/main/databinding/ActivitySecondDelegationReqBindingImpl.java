/*
 * Binds the delegation request layout to a SecondDelegationReqViewModel through bits in
 * mDirtyFlags. setVm, invalidateAll or a change to vm.isModification sets a bit and asks for a
 * rebind; executeBindings later takes the bits, clears them and rewrites only the views those bits
 * cover. The button text follows the isModification LiveData, which is watched in observable slot
 * 0, while the delegation and deadline texts come from vm.getReq().
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivitySecondDelegationReqBindingImpl extends ActivitySecondDelegationReqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 2 to 4 come from view ids; slot 0 (the root) and slot 1 (the button) are
        // found by their binding tags.
        sViewsWithIds.put(R.id.delegation_tv, 2);
        sViewsWithIds.put(R.id.deadline_tv, 3);
        sViewsWithIds.put(R.id.delegation2d_pic_rv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySecondDelegationReqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySecondDelegationReqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for vm.isModification. The casts follow the superclass parameters,
        // not slot order, so slot 3 (deadline_tv) comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the button carried binding tags only for mapping, and both are cleared once
        // the array is built.
        this.delegateBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and the 0x6 masks in executeBindings, so a full
                // invalidation rewrites all three texts.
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
            setVm((vip.sunland.android.main.ui.second.SecondDelegationReqViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.second.SecondDelegationReqViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 makes executeBindings re-read both the LiveData and the request.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsModification((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsModification(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsModification, int fieldId) {
        // Only BR._all sets a flag, 0x1. Because 0x1 is outside the 0x6 mask, a LiveData update
        // rewrites the button text but leaves the delegation and deadline texts as they were.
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
            // The flags are copied and cleared under the lock, so a change made while binding sets
            // new bits and gets its own pass.
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.ui.second.SecondDelegationReqViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsModification = null;
        java.lang.Boolean vmIsModificationGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.isModification
                vmIsModification = vm.isModification();
            }
            // This runs even with a null LiveData, which drops any observer left on a previous
            // model's LiveData.
            updateLiveDataRegistration(0, vmIsModification);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmIsModification != null) {
                // read vm.isModification.value
                vmIsModificationGetValue = vmIsModification.getValue();
            }
        }
        // read vm.req.delegateType and vm.req.agreementExpired: a delegation being changed shows its
        // way and its last day (the request is set before the screen starts binding)
        edu.ralriria.android.entity.SecondDelegationBean vmReq = null;
        if ((dirtyFlags & 0x6L) != 0 && vm != null) {
            vmReq = vm.getReq();
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox gives false for a null Boolean, so a null model or an unset LiveData value
            // shows the second label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delegateBtn, androidx.databinding.ViewDataBinding.safeUnbox(vmIsModificationGetValue) ? "修改委托" : "提交委托");
        }
        // vmReq is set only when 0x2 or 0x4 was dirty and getReq() returned a value; otherwise
        // both texts keep what they already showed.
        if (vmReq != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delegationTv, vmReq.getDelegateType() == null ? null : vip.sunland.android.main.util.ProjectUtils.INSTANCE.getDelegateNameByType(vmReq.getDelegateType()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deadlineTv, vip.sunland.android.main.util.ProjectUtils.INSTANCE.trimDate(vmReq.getAgreementExpired()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isModification
        flag 1 (0x2L): vm (and vm.req)
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
