/*
 * Shows the delegation status on the second screen from a view model. The view model's delegation
 * LiveData holds a state wrapper, and its data bean supplies the delegated and expired flags, the
 * expiry text and the requestor's name and organisation. setVm raises one bit, and a LiveData
 * change raises another through onFieldChange. executeBindings walks vm, delegation, value and
 * data with a null check at each step, then fills a status label, two text rows and the visibility
 * of two buttons.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivitySecondDelegationBindingImpl extends ActivitySecondDelegationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is found by id; slots 1 to 5 are bound views located through
        // their tags.
        sViewsWithIds.put(R.id.delegation_pic_rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivitySecondDelegationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, five bound views and the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySecondDelegationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the vm.delegation LiveData; the view model itself is
        // not observed.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        // mboundView2 and mboundView3 have no id and are kept here rather than in the parent.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.delegateBtn1.setTag(null);
        this.delegateBtn2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the mask 0x7 in executeBindings covers it.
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
        // Only BR.vm is accepted; an object of another type fails at the cast.
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.second.SecondDelegationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.second.SecondDelegationViewModel Vm) {
        // The view model is stored without a listener; bit 0x2 makes executeBindings fetch its
        // delegation again and register on it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the id used by updateLiveDataRegistration.
                return onChangeVmDelegation((edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.SecondDelegationBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDelegation(edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.SecondDelegationBean> VmDelegation, int fieldId) {
        // Only BR._all raises bit 0x1; returning true makes the base class schedule a rebind.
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
        vip.sunland.android.main.ui.second.SecondDelegationViewModel vm = mVm;
        edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.SecondDelegationBean> vmDelegation = null;
        edu.ralriria.android.pojo.StateData<edu.ralriria.android.entity.SecondDelegationBean> vmDelegationGetValue = null;
        edu.ralriria.android.entity.SecondDelegationBean vmDelegationGetValueData = null;
        java.lang.String vmDelegationGetValueDataAgreementExpired = null;
        java.lang.Boolean vmDelegationGetValueDataIsDelegated = null;
        java.lang.Boolean vmDelegationGetValueDataIsExpired = null;
        java.lang.String vmDelegationGetValueDataRequestorName = null;
        java.lang.String vmDelegationGetValueDataRequestorOrg = null;

        // All three bits share the mask 0x7, so any change re-runs the whole chain and every view
        // update.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.delegation
                vmDelegation = vm.getDelegation();
            }
            // This runs even when vm is null: a null delegation drops the observer registered for
            // slot 0, so a cleared view model stops feeding updates. LiveData changes are observed
            // only while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, vmDelegation);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each step reads from the previous one only when that one is non-null, so a null vm,
            // LiveData, value or data leaves every later local null.
            if (vmDelegation != null) {
                // read vm.delegation.value
                vmDelegationGetValue = vmDelegation.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmDelegationGetValue != null) {
                // read vm.delegation.value.data
                vmDelegationGetValueData = vmDelegationGetValue.data();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmDelegationGetValueData != null) {
                // read vm.delegation.value.data.agreementExpired
                vmDelegationGetValueDataAgreementExpired = vmDelegationGetValueData.getAgreementExpired();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmDelegationGetValueData != null) {
                // read vm.delegation.value.data.isDelegated
                vmDelegationGetValueDataIsDelegated = vmDelegationGetValueData.isDelegated();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmDelegationGetValueData != null) {
                // read vm.delegation.value.data.isExpired
                vmDelegationGetValueDataIsExpired = vmDelegationGetValueData.isExpired();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmDelegationGetValueData != null) {
                // read vm.delegation.value.data.requestorName
                vmDelegationGetValueDataRequestorName = vmDelegationGetValueData.getRequestorName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmDelegationGetValueData != null) {
                // read vm.delegation.value.data.requestorOrg
                vmDelegationGetValueDataRequestorOrg = vmDelegationGetValueData.getRequestorOrg();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null flag into false. Delegated and expired picks the first text,
            // delegated and not expired picks the second, and anything else, including a null
            // bean, picks the third.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, androidx.databinding.ViewDataBinding.safeUnbox(vmDelegationGetValueDataIsDelegated) ? (androidx.databinding.ViewDataBinding.safeUnbox(vmDelegationGetValueDataIsExpired) ? "委托已过期" : "已委托") : "暂未委托");
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView2, "委托到期：", vmDelegationGetValueDataAgreementExpired, null, null, true, 0);
            // The organisation is wrapped in full-width parentheses only when present; a null
            // organisation passes null rather than a string with null inside.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView3, "委托人：", vmDelegationGetValueDataRequestorName, vmDelegationGetValueDataRequestorOrg == null ? null : "（" + vmDelegationGetValueDataRequestorOrg + "）", null, true, 0);
            // delegateBtn1 gets the inverse of the delegated flag and delegateBtn2 gets the flag
            // itself, so exactly one of them receives true; a null flag counts as not delegated.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.delegateBtn1, !androidx.databinding.ViewDataBinding.safeUnbox(vmDelegationGetValueDataIsDelegated));
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.delegateBtn2, androidx.databinding.ViewDataBinding.safeUnbox(vmDelegationGetValueDataIsDelegated));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.delegation
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
