/*
 * Fills a layout's text views from a host view model's request object and from a step view model's
 * observable commissionGoesTo field, and sends clicks and text edits back to those two view
 * models. State is shared through mDirtyFlags, a bitmask guarded by synchronized(this): bit 0x1 is
 * hostVm, 0x2 is vm, 0x4 is vm.commissionGoesTo and 0x8 is the one-time setup. The setters and the
 * change callbacks OR in bits, and executeBindings reads and clears the mask, then tests it
 * against 0x9 and 0xe to choose which views to refresh. The constructor must map the views and
 * create the listeners before invalidateAll, so that the first pass can attach them.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Both listener interfaces are implemented so that each listener object built in the constructor
 * calls back into this binding with a small integer id, which the two _internalCallback methods
 * switch on.
 */
public class FragmentContractNewStep2BindingImpl extends FragmentContractNewStep2Binding implements vip.sunland.android.main.generated.callback.AfterTextChanged.Listener, vip.sunland.android.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view gets an id entry, at slot 13 of the 14-slot array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.contract_pic_rv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback240;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback244;

    public FragmentContractNewStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array (indexes 0 to 13) and must cover every index that
        // the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentContractNewStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-object slots used by updateRegistration: 0 for hostVm, 1
        // for vm and 2 for vm.commissionGoesTo, the same numbers that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            );
        this.commissionGoesToTv.setTag(null);
        this.dealMakerTv.setTag(null);
        this.departmentTv.setTag(null);
        this.inputEt1.setTag(null);
        this.inputEt2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (com.google.android.material.button.MaterialButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback240 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 2);
        // Match each listener by the id it carries, not by its field number: 1 is the mboundView2
        // click, 2 the mboundView7 click, 3 and 4 the after-text events of inputEt1 and inputEt2,
        // and 5 the mboundView12 button.
        mCallback242 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 5);
        mCallback241 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 4);
        mCallback243 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 1);
        mCallback244 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 3);
        // This must stay last, because the first executeBindings pass attaches the listeners
        // created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the setup bit 0x8 remains; 0x8 lies in
                // both masks 0x9 and 0xe, so every view is rebound and the listeners and
                // required-field markers are applied again.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it, so several changes in a
        // row share one pass.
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
        // An unknown id leaves variableSet false, which tells the caller this layout has no such
        // variable; an object of the wrong type for a known id fails in the cast.
        if (BR.hostVm == variableId) {
            setHostVm((vip.sunland.android.main.ui.contract.ContactNewViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.contract.ContactNewStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHostVm(@Nullable vip.sunland.android.main.ui.contract.ContactNewViewModel HostVm) {
        // Slot 0 observes the host view model so that its change events reach onFieldChange case
        // 0; the flag is set before requestRebind so the scheduled pass sees it.
        updateRegistration(0, HostVm);
        this.mHostVm = HostVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hostVm);
        // With only 0x1 dirty, the 0x9 test passes but the 0xe test fails (0x1 & 0xe = 0), so only
        // the six request-derived texts refresh.
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable vip.sunland.android.main.ui.contract.ContactNewStep2ViewModel Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 matches only mask 0xe, so setting vm refreshes just the commission text; the
            // listeners need no rebind because they read mVm at event time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHostVm((vip.sunland.android.main.ui.contract.ContactNewViewModel) object, fieldId);
            case 1 :
                return onChangeVm((vip.sunland.android.main.ui.contract.ContactNewStep2ViewModel) object, fieldId);
            case 2 :
                return onChangeVmCommissionGoesTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHostVm(vip.sunland.android.main.ui.contract.ContactNewViewModel HostVm, int fieldId) {
        // Only a whole-object change (BR._all) marks the host dirty; a change reported for a
        // single named property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(vip.sunland.android.main.ui.contract.ContactNewStep2ViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommissionGoesTo(androidx.databinding.ObservableField<java.lang.String> VmCommissionGoesTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ObservableField.set reports BR._all, so every set of commissionGoesTo sets
                    // 0x4 here, and only mask 0xe matches that bit.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while views are being updated sets fresh bits and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hostVmReqDiscountBrokerageAmount = null;
        vip.sunland.android.main.ui.contract.ContactNewViewModel hostVm = mHostVm;
        java.lang.String hostVmReqSignerName = null;
        java.lang.String vmCommissionGoesTo = null;
        edu.ralriria.android.entity.ContractInfo hostVmReq = null;
        vip.sunland.android.main.ui.contract.ContactNewStep2ViewModel vm = mVm;
        java.lang.String hostVmReqReceivableWay = null;
        java.lang.String hostVmReqSignerOrg = null;
        java.lang.String hostVmReqOutsideAmount = null;
        java.lang.String extractedReceivableWay = null;
        androidx.databinding.ObservableField<java.lang.String> vmCommissionGoesTo1 = null;
        java.lang.String hostVmReqTurnoverTime = null;

        // A null hostVm or null req leaves all the request strings null, and setText then clears
        // those views; extractReceivableWay is still called, with a null argument in that case.
        if ((dirtyFlags & 0x9L) != 0) {



                if (hostVm != null) {
                    // read hostVm.req
                    hostVmReq = hostVm.getReq();
                }


                if (hostVmReq != null) {
                    // read hostVm.req.discountBrokerageAmount
                    hostVmReqDiscountBrokerageAmount = hostVmReq.getDiscountBrokerageAmount();
                    // read hostVm.req.signerName
                    hostVmReqSignerName = hostVmReq.getSignerName();
                    // read hostVm.req.receivableWay
                    hostVmReqReceivableWay = hostVmReq.getReceivableWay();
                    // read hostVm.req.signerOrg
                    hostVmReqSignerOrg = hostVmReq.getSignerOrg();
                    // read hostVm.req.outsideAmount
                    hostVmReqOutsideAmount = hostVmReq.getOutsideAmount();
                    // read hostVm.req.turnoverTime
                    hostVmReqTurnoverTime = hostVmReq.getTurnoverTime();
                }


                // read ContractUtils.INSTANCE.extractReceivableWay(hostVm.req.receivableWay)
                extractedReceivableWay = vip.sunland.android.main.util.ContractUtils.INSTANCE.extractReceivableWay(hostVmReqReceivableWay);


        }
        // For example, a set on commissionGoesTo leaves dirty at 0x4: 0x4 & 0xe = 4 runs this
        // block, while 0x4 & 0x9 = 0 skips the host block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.commissionGoesTo
                    vmCommissionGoesTo1 = vm.getCommissionGoesTo();
                }
                // This runs even when vm is null, so slot 2 always tracks the field that the
                // current vm returns; without it, a replaced field object would stay observed.
                updateRegistration(2, vmCommissionGoesTo1);


                if (vmCommissionGoesTo1 != null) {
                    // read vm.commissionGoesTo.get()
                    vmCommissionGoesTo = vmCommissionGoesTo1.get();
                }
        }
        // The test repeats the read block's mask so the view is only set when the value was just
        // read; otherwise the still-null local would wipe the text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commissionGoesToTv, vmCommissionGoesTo);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealMakerTv, hostVmReqSignerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentTv, hostVmReqSignerOrg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt1, hostVmReqDiscountBrokerageAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEt2, hostVmReqOutsideAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hostVmReqTurnoverTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, extractedReceivableWay);
        }
        // This block runs only on the first pass or after invalidateAll, so listeners and markers
        // are attached once per full invalidation, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            // No InverseBindingListener is passed, so typed text reaches the view model only
            // through the after-text callbacks, not through a write back into req.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback244, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback241, (androidx.databinding.InverseBindingListener)null);
            // bindRequiredFieldText gets true for the four label views 1, 10, 3 and 5.
            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView1, true);
            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView10, true);
            this.mboundView12.setOnClickListener(mCallback242);
            this.mboundView2.setOnClickListener(mCallback243);
            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView3, true);
            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView5, true);
            this.mboundView7.setOnClickListener(mCallback240);
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            // An edit event arrives with the view's Editable; with no vm bound, it is dropped.
            case 3: {
                // localize variables for thread safety
                // vm
                vip.sunland.android.main.ui.contract.ContactNewStep2ViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onFangYongJinETextChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                vip.sunland.android.main.ui.contract.ContactNewStep2ViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onWaiChaiJinETextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        boolean hostVmJavaLangObjectNull = false;



        // Ids 1 and 2 go to the step view model along with the clicked view, and id 5 goes to the
        // host view model with no argument; a null target drops the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                vip.sunland.android.main.ui.contract.ContactNewStep2ViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onDateOfDealBeenMadeClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                vip.sunland.android.main.ui.contract.ContactNewStep2ViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onFundReceiveClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // hostVm
                vip.sunland.android.main.ui.contract.ContactNewViewModel hostVm = mHostVm;
                // hostVm != null
                hostVmJavaLangObjectNull = (hostVm) != (null);
                // hostVm != null
                if (hostVmJavaLangObjectNull) {



                    // The mboundView12 button is the only event that the host view model handles.
                    hostVm.onStep2NextStepClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hostVm
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.commissionGoesTo
        flag 3 (0x8L): null
    flag mapping end*/
}
