/*
 * Binds a host-information verification record to a LinearLayout screen that embeds one included
 * selection layout. A view model set through setVm exposes hostInfoVer as LiveData.
 * executeBindings reads its current value into four labelled texts, a status text and a remark
 * text, and shows the verify button for one state only. The item set through setItem is passed to
 * the included layout2 binding. Invalidation, pending checks and the lifecycle owner are forwarded
 * to layout2 as well. Five dirty bits record which inputs changed, and each block in
 * executeBindings runs only when its mask shares a bit with them.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityHostInfoVerifyBindingImpl extends ActivityHostInfoVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 matches the slot count given to mapBindings; setIncludes says the view in slot 6
        // holds the item_src_2nd_selection layout, whose binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(6, 
            new String[] {"item_src_2nd_selection"},
            new int[] {8},
            new int[] {R.layout.item_src_2nd_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only layout1 is located by id, in slot 9; the other bound slots are filled by
        // mapBindings from the views' binding tags.
        sViewsWithIds.put(R.id.layout1, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView5 and mboundView6 are not passed to the parent constructor, so this class keeps
     * them itself; mboundView5 shows the remark.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    public ActivityHostInfoVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHostInfoVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two local observer slots: slot 0 for layout2 and slot 1 for
        // vm.hostInfoVer, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (vip.sunland.android.main.databinding.ItemSrc2ndSelectionBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.tv1.setTag(null);
        this.statusTv.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Registers layout2 as a child binding, so it is executed from this binding's
        // executeBindings.
        setContainedBinding(this.layout2);
        this.verifyBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit that both masks in executeBindings contain, so the
                // next pass runs every block; layout2 is invalidated too so its own views refresh.
                mDirtyFlags = 0x10L;
        }
        layout2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because this binding
        // executes it.
        if (layout2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than vm or item changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.hostinfo.HostInfoVerifyVM) variable);
        }
        else if (BR.item == variableId) {
            setItem((vip.sunland.android.main.ui.guide.Src2ndSelectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.hostinfo.HostInfoVerifyVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in mask 0x16 but not in 0x18, so a new view model refreshes the texts
            // and the button without touching layout2.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setItem(@Nullable vip.sunland.android.main.ui.guide.Src2ndSelectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x18, so a new item reaches layout2 and leaves this
            // screen's texts alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so LiveData it observes follows the same
        // lifecycle.
        layout2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout2((vip.sunland.android.main.databinding.ItemSrc2ndSelectionBinding) object, fieldId);
            case 1 :
                return onChangeVmHostInfoVer((androidx.lifecycle.LiveData<edu.ralriria.android.entity.HostInfoVerification>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout2(vip.sunland.android.main.databinding.ItemSrc2ndSelectionBinding Layout2, int fieldId) {
        // Only a whole-object change sets bit 0x1; any other field id is reported as no change.
        // That bit is in neither mask, so it only prompts a pass in which
        // executeBindingsOn(layout2) runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHostInfoVer(androidx.lifecycle.LiveData<edu.ralriria.android.entity.HostInfoVerification> VmHostInfoVer, int fieldId) {
        // A new value in the LiveData sets 0x2, which mask 0x16 includes, so every text is read
        // again from the latest value.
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
        // The fields are copied into locals so one pass works on one consistent pair even if a
        // setter runs meanwhile.
        vip.sunland.android.main.ui.guide.Src2ndSelectionItem item = mItem;
        vip.sunland.android.main.ui.hostinfo.HostInfoVerifyVM vm = mVm;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.HostInfoVerification> vmHostInfoVer = null;
        edu.ralriria.android.entity.HostInfoVerification vmHostInfoVerGetValue = null;
        java.lang.String vmHostInfoVerGetValueApplyName = null;
        java.lang.String vmHostInfoVerGetValueApplyOrg = null;
        java.lang.String vmHostInfoVerGetValueCreateTime = null;
        java.lang.String vmHostInfoVerGetValueRemark = null;
        java.lang.String vmHostInfoVerGetValueState = null;
        java.lang.String vmHostInfoVerGetValueStateDesc = null;

        // Mask 0x16 joins the catch-all, vm and vm.hostInfoVer bits; for example setVm leaves 0x4,
        // and 0x4 & 0x16 = 0x4, so this chain runs.
        if ((dirtyFlags & 0x16L) != 0) {
            if (vm != null) {
                // read vm.hostInfoVer
                vmHostInfoVer = vm.getHostInfoVer();
            }
            // Called even with null, so a LiveData from an earlier view model is unregistered and
            // slot 1 always follows the current one.
            updateLiveDataRegistration(1, vmHostInfoVer);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Every read in the chain is guarded, so a null vm, LiveData or value leaves all six
            // strings null and the views are bound with nulls.
            if (vmHostInfoVer != null) {
                // read vm.hostInfoVer.value
                vmHostInfoVerGetValue = vmHostInfoVer.getValue();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (vmHostInfoVerGetValue != null) {
                // read vm.hostInfoVer.value.applyName
                vmHostInfoVerGetValueApplyName = vmHostInfoVerGetValue.getApplyName();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (vmHostInfoVerGetValue != null) {
                // read vm.hostInfoVer.value.applyOrg
                vmHostInfoVerGetValueApplyOrg = vmHostInfoVerGetValue.getApplyOrg();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (vmHostInfoVerGetValue != null) {
                // read vm.hostInfoVer.value.createTime
                vmHostInfoVerGetValueCreateTime = vmHostInfoVerGetValue.getCreateTime();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (vmHostInfoVerGetValue != null) {
                // read vm.hostInfoVer.value.remark
                vmHostInfoVerGetValueRemark = vmHostInfoVerGetValue.getRemark();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (vmHostInfoVerGetValue != null) {
                // read vm.hostInfoVer.value.state
                vmHostInfoVerGetValueState = vmHostInfoVerGetValue.getState();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (vmHostInfoVerGetValue != null) {
                // read vm.hostInfoVer.value.stateDesc
                vmHostInfoVerGetValueStateDesc = vmHostInfoVerGetValue.getStateDesc();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The first three rows share the same arguments apart from label and value; the remark
            // row passes no fallback text and true instead of false.
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv1, "申请人：", vmHostInfoVerGetValueApplyName, null, "--", false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, vmHostInfoVerGetValueStateDesc);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv2, "所属部门：", vmHostInfoVerGetValueApplyOrg, null, "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv3, "申请时间：", vmHostInfoVerGetValueCreateTime, null, "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView5, "备注：", vmHostInfoVerGetValueRemark, null, null, true, 0);
            // The button shows only for the exact state "Unchecked"; a null state makes equals
            // return false, so the button is gone.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.verifyBtn, "Unchecked".equals(vmHostInfoVerGetValueState));
        }
        // Mask 0x18 joins the catch-all and item bits.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layout2.setItem(item);
        }
        // Runs the included binding's pending work in this same pass, whether or not a block above
        // ran.
        executeBindingsOn(layout2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout2
        flag 1 (0x2L): vm.hostInfoVer
        flag 2 (0x4L): vm
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
