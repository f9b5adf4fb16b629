/*
 * Fills the project, number and turnoverTime rows from a ContractInfo, and controls the visibility
 * and text of opsTv from a ContractDetailVm. A StatefulLayout root, a TabContainer and a
 * ViewPager3 are also exposed as fields. ContractInfo is not observed, so its rows refresh only
 * when setContractInfo or invalidateAll runs. The vm's ObservableInt type and ObservableField
 * typeOpsText are observed in slots 0 and 1, so their changes redraw only opsTv. Flag bits 0 and 1
 * mark those two observables, bit 2 marks contractInfo, bit 3 marks vm and bit 4 a full
 * invalidation.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityContractDetailBindingImpl extends ActivityContractDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by ID at slots 5 to 7; slots 0 to 4 are tagged views.
        sViewsWithIds.put(R.id.jb_lx_xz_tv, 5);
        sViewsWithIds.put(R.id.tab_container, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityContractDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityContractDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots for type and typeOpsText; bindings[0], the root, is cast
        // to StatefulLayout here.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (edu.ralriria.android.widget.StatefulLayout) bindings[0]
            , (edu.ralriria.android.widget.TabContainer) bindings[6]
            , (edu.ralriria.android.widget.ViewPager3) bindings[7]
            );
        this.stateLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.opsTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask used by executeBindings (0x14, 0x19 and 0x1a), so
                // every row is redone.
                mDirtyFlags = 0x10L;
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
        // The two variables are matched in turn, and an unknown id falls through to return false.
        if (BR.contractInfo == variableId) {
            setContractInfo((edu.ralriria.android.entity.ContractInfo) variable);
        }
        else if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.contract.ContractDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContractInfo(@Nullable edu.ralriria.android.entity.ContractInfo ContractInfo) {
        // No observer is registered, so later changes inside the same ContractInfo object appear
        // only after this setter or invalidateAll runs again.
        this.mContractInfo = ContractInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contractInfo);
        super.requestRebind();
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.contract.ContractDetailVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm.type and slot 1 is vm.typeOpsText, as assigned by the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmTypeOpsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmType(androidx.databinding.ObservableInt VmType, int fieldId) {
        // Only a BR._all change to the observable sets its bit; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTypeOpsText(androidx.databinding.ObservableField<java.lang.String> VmTypeOpsText, int fieldId) {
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
        edu.ralriria.android.entity.ContractInfo contractInfo = mContractInfo;
        vip.sunland.android.main.ui.contract.ContractDetailVm vm = mVm;
        java.lang.String contractInfoNo = null;
        java.lang.String contractInfoProject = null;
        java.lang.String contractInfoTurnoverTime = null;
        androidx.databinding.ObservableInt vmType = null;
        androidx.databinding.ObservableField<java.lang.String> vmTypeOpsText = null;
        int vmTypeGet = 0;
        java.lang.String vmTypeOpsTextGet = null;

        // The mask 0x14 is contractInfo plus full invalidation, so a change on vm alone never
        // rewrites these three rows.
        if ((dirtyFlags & 0x14L) != 0) {
            if (contractInfo != null) {
                // read contractInfo.no
                contractInfoNo = contractInfo.getNo();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (contractInfo != null) {
                // read contractInfo.project
                contractInfoProject = contractInfo.getProject();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (contractInfo != null) {
                // read contractInfo.turnoverTime
                contractInfoTurnoverTime = contractInfo.getTurnoverTime();
            }
        }
        // The mask 0x19 is 0x10 | 0x8 | 0x1, meaning invalidation, a new vm or a change to type.
        // Registering null when vm is null drops the old observer in slot 0.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.type
                vmType = vm.getType();
            }
            updateRegistration(0, vmType);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (vmType != null) {
                // read vm.type.get
                vmTypeGet = vmType.get();
            }
        }
        // The mask 0x1a covers invalidation, a new vm or a typeOpsText change, so the text can
        // change while the visibility computed under 0x19 is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                // read vm.typeOpsText
                vmTypeOpsText = vm.getTypeOpsText();
            }
            updateRegistration(1, vmTypeOpsText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vmTypeOpsText != null) {
                // read vm.typeOpsText.get
                vmTypeOpsTextGet = vmTypeOpsText.get();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The project text is set as it is. The number and turnoverTime values go through
            // bindText with a label prefix and "--".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contractInfoProject);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView2, "合同编号：", contractInfoNo, null, "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView3, "成交日期：", contractInfoTurnoverTime, null, "--", false, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // opsTv is visible only for type 1 or 2. With a null vm, vmTypeGet stays 0, so the
            // view is hidden; type 3 also hides it.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.opsTv, vmTypeGet == 1 || vmTypeGet == 2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With a null vm or field, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opsTv, vmTypeOpsTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.type
        flag 1 (0x2L): vm.typeOpsText
        flag 2 (0x4L): contractInfo
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
