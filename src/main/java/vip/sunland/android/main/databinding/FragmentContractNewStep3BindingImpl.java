/*
 * Connects a form layout to two view models, vm and hostVm, and tracks their state in a five-bit
 * dirty mask whose bits are listed at the end of the class. The setters and vm's two observable
 * string fields set bits and request a rebind. executeBindings takes a snapshot of the mask and
 * reads only the groups whose bits are set. It then writes two display texts from vm and ten form
 * texts from hostVm.req. The first pass after invalidateAll also marks four labels as required and
 * attaches two click listeners and nine after-text watchers. Each carries a source id that the two
 * _internalCallback methods route to the current vm or hostVm.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Step 3 of a new contract, the customer: name and phone (picked by search), source and payment
 * method (required), then optional identity, age, occupation, purpose, address, owner and remark.
 * Typed text goes to the step's view model, which writes it into the shared request; the fields start
 * from that request.
 */
public class FragmentContractNewStep3BindingImpl extends FragmentContractNewStep3Binding implements vip.sunland.android.main.generated.callback.OnClickListener.Listener, vip.sunland.android.main.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no ID table, mapBindings places every view by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows vm.customerNameDesc; its phone counterpart is the superclass field cusPhoneTv in slot
     * 4.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Customer source field, filled from hostVm.req and watched through callback 3.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows the pay method text derived from the request; a click reaches vm.onPayMethodClicked
     * through callback 1.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Slots 9 to 16 are edit fields paired in order with callbacks 4 to 11 and with the request
     * values customerIdNum through remark.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView9;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView16;
    /**
     * Submit button; its click reaches hostVm.onStep3SubmitClicked through callback 2.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView17;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 serves the pay-method text and this one the submit button; each only forwards its
     * id and the clicked view to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callbacks 3 to 11, one per edit field, forward their id and the field's Editable to
     * _internalCallbackAfterTextChanged.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback3;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback4;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback5;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback7;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback8;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback9;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback10;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback11;

    public FragmentContractNewStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root ScrollView plus views 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentContractNewStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding may register, matching ids 0
        // and 1 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to place that view, after the view is
        // stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The phone text view lives in the superclass field cusPhoneTv, taken from slot 4.
        this.cusPhoneTv.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.button.MaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 1);
        // The listeners are built before invalidateAll, so the first binding pass attaches
        // non-null instances. The ids passed must match the case labels in the two dispatch
        // methods.
        mCallback2 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 2);
        mCallback3 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 3);
        mCallback4 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 4);
        mCallback5 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 5);
        mCallback6 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 6);
        mCallback7 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 7);
        mCallback8 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 8);
        mCallback9 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 9);
        mCallback10 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 10);
        mCallback11 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 11);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, yet it belongs to every mask in executeBindings. 0x10
                // shares bits with 0x19, 0x1a, 0x14 and 0x10, so one full pass rereads both view
                // models and reattaches all listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after invalidateAll or any setter until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR id picks the setter. The cast throws ClassCastException if a non-null object of
        // another type is passed.
        if (BR.hostVm == variableId) {
            setHostVm((vip.sunland.android.main.ui.contract.ContactNewViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.contract.ContactNewStep3ViewModel) variable);
        }
        else {
            // Unknown ids leave both variables untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHostVm(@Nullable vip.sunland.android.main.ui.contract.ContactNewViewModel HostVm) {
        this.mHostVm = HostVm;
        synchronized(this) {
            // Flag 2 appears only in mask 0x14, so a new hostVm rereads and rewrites the ten
            // request texts. Listeners are not reattached, because the callbacks read mHostVm when
            // they fire.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the variable itself changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.hostVm);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable vip.sunland.android.main.ui.contract.ContactNewStep3ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 appears in masks 0x19 and 0x1a. A new vm therefore refetches both observable
            // fields, moves the registrations to them and rewrites the two display texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the first argument of updateRegistration in executeBindings; a true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCustomerNameDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCustomerPhoneDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCustomerNameDesc(androidx.databinding.ObservableField<java.lang.String> VmCustomerNameDesc, int fieldId) {
        // An ObservableField reports a set with BR._all, so only that id marks flag 0. Any other
        // id is ignored, and false asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerPhoneDesc(androidx.databinding.ObservableField<java.lang.String> VmCustomerPhoneDesc, int fieldId) {
        // Same rule for the phone field, which marks flag 1.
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
            // The mask is copied and cleared under the lock. A change arriving while views are
            // written sets fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmCustomerNameDesc = null;
        androidx.databinding.ObservableField<java.lang.String> vmCustomerPhoneDesc = null;
        java.lang.String vmCustomerNameDescGet = null;
        java.lang.String vmCustomerPhoneDescGet = null;
        edu.ralriria.android.entity.ContractInfo hostVmReq = null;
        java.lang.String hostVmReqCustomerSource = null;
        java.lang.String hostVmReqPaymentType = null;
        java.lang.String hostVmReqCustomerIdNum = null;
        java.lang.String hostVmReqCustomerAge = null;
        java.lang.String hostVmReqCustomerProfession = null;
        java.lang.String hostVmReqPurchasePurpose = null;
        java.lang.String hostVmReqCustomerAddress = null;
        java.lang.String hostVmReqOwnerName = null;
        java.lang.String hostVmReqOwnerIdNum = null;
        java.lang.String hostVmReqRemark = null;
        // Local copies keep each variable fixed for the whole pass even if a setter runs
        // meanwhile.
        vip.sunland.android.main.ui.contract.ContactNewViewModel hostVm = mHostVm;
        vip.sunland.android.main.ui.contract.ContactNewStep3ViewModel vm = mVm;

        // 0x1f covers all five flags; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 joins flag 0, vm (flag 3) and the first pass (flag 4). With a null vm, the
            // field stays null and updateRegistration(0, null) drops the old observation.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.customerNameDesc
                    vmCustomerNameDesc = vm.getCustomerNameDesc();
                }
                // Registration follows whichever field the current vm returns, so a replaced vm
                // stops feeding changes from its old field.
                updateRegistration(0, vmCustomerNameDesc);
            }

            // 0x1a works the same way for the phone field, joining flag 1, vm and the first pass;
            // registration slot 1 follows it.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.customerPhoneDesc
                    vmCustomerPhoneDesc = vm.getCustomerPhoneDesc();
                }
                updateRegistration(1, vmCustomerPhoneDesc);
            }

            // A null vm or field leaves the string null, which empties the matching text view
            // below.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vmCustomerNameDesc != null) {
                    // read vm.customerNameDesc.get()
                    vmCustomerNameDescGet = vmCustomerNameDesc.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (vmCustomerPhoneDesc != null) {
                    // read vm.customerPhoneDesc.get()
                    vmCustomerPhoneDescGet = vmCustomerPhoneDesc.get();
                }
            }

            // 0x14 joins hostVm (flag 2) and the first pass. If hostVm or req is null, all ten
            // strings stay null and the fields are emptied. req itself is not observed, so later
            // edits to its values show only after hostVm is set again or invalidateAll runs.
            if ((dirtyFlags & 0x14L) != 0) {
                if (hostVm != null) {
                    // read hostVm.req
                    hostVmReq = hostVm.getReq();
                }
                // Each getter yields a String that may be null and is passed to setText as is.
                if (hostVmReq != null) {
                    // read hostVm.req.customerSource
                    hostVmReqCustomerSource = hostVmReq.getCustomerSource();
                    // read hostVm.req.paymentType
                    hostVmReqPaymentType = hostVmReq.getPaymentType();
                    // read hostVm.req.customerIdNum
                    hostVmReqCustomerIdNum = hostVmReq.getCustomerIdNum();
                    // read hostVm.req.customerAge
                    hostVmReqCustomerAge = hostVmReq.getCustomerAge();
                    // read hostVm.req.customerProfession
                    hostVmReqCustomerProfession = hostVmReq.getCustomerProfession();
                    // read hostVm.req.purchasePurpose
                    hostVmReqPurchasePurpose = hostVmReq.getPurchasePurpose();
                    // read hostVm.req.customerAddress
                    hostVmReqCustomerAddress = hostVmReq.getCustomerAddress();
                    // read hostVm.req.ownerName
                    hostVmReqOwnerName = hostVmReq.getOwnerName();
                    // read hostVm.req.ownerIdNum
                    hostVmReqOwnerIdNum = hostVmReq.getOwnerIdNum();
                    // read hostVm.req.remark
                    hostVmReqRemark = hostVmReq.getRemark();
                }
            }
        }
        // Each write uses the same mask as the read that produced its value, so a view is touched
        // only when its source was reread in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCustomerNameDescGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cusPhoneTv, vmCustomerPhoneDescGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // On the first pass these texts are set before the watchers below are attached, so
            // filling the form calls no vm text handler. On later passes after a hostVm change,
            // the watchers are already in place, so each text that differs reaches the matching vm
            // handler.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, hostVmReqCustomerSource);
            // The view shows what ContractUtils.INSTANCE.extractPayMethod returns for the stored
            // payment type, not the raw value. This class attaches no watcher to it, so typing
            // here writes nothing back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vip.sunland.android.main.util.ContractUtils.INSTANCE.extractPayMethod(hostVmReqPaymentType));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, hostVmReqCustomerIdNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, hostVmReqCustomerAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, hostVmReqCustomerProfession);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, hostVmReqPurchasePurpose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, hostVmReqCustomerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, hostVmReqOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, hostVmReqOwnerIdNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, hostVmReqRemark);
        }
        // Runs only when flag 4 is set, that is, on the pass following invalidateAll; the variable
        // setters never reach it.
        if ((dirtyFlags & 0x10L) != 0) {
            // The labels in slots 1, 3, 5 and 7 each receive true; this step reads neither view
            // model.
            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView1, true);
            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView3, true);
            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView5, true);
            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView7, true);
            this.mboundView8.setOnClickListener(mCallback1);
            // Setting the listener again on a later full pass replaces the earlier one instead of
            // adding to it.
            this.mboundView17.setOnClickListener(mCallback2);
            // Only the after-change slot is filled. The adapter removes the watcher it attached
            // earlier to the same view, so repeated full passes do not stack watchers. Pairing:
            // slot 6 with callback 3, then slots 9 to 16 with callbacks 4 to 11.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback4, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback5, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback6, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback7, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback8, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback9, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback10, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback11, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id selects the target. A null target drops the event, and an id without a
        // case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                vip.sunland.android.main.ui.contract.ContactNewStep3ViewModel vm = mVm;
                if (vm != null) {
                    // Receives the clicked pay-method view.
                    vm.onPayMethodClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                vip.sunland.android.main.ui.contract.ContactNewViewModel hostVm = mHostVm;
                if (hostVm != null) {
                    // Submit goes to hostVm, not vm, and passes no arguments.
                    hostVm.onStep3SubmitClicked();
                }
                break;
            }
        }
    }
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Ids 3 to 11 map in order to the source, ID number, age, occupation, purpose, address,
        // owner name, owner ID number and remark fields. Each handler receives the field's
        // Editable after the change.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                vip.sunland.android.main.ui.contract.ContactNewStep3ViewModel vm = mVm;
                if (vm != null) {
                    // Also fires for texts set by a later pass, as traced at the request texts in
                    // executeBindings.
                    vm.onCustomerSourceTextChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                vip.sunland.android.main.ui.contract.ContactNewStep3ViewModel vm = mVm;
                if (vm != null) {
                    vm.onCustomerIDNoTextChanged(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                vip.sunland.android.main.ui.contract.ContactNewStep3ViewModel vm = mVm;
                if (vm != null) {
                    vm.onCustomerAgeTextChanged(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                vip.sunland.android.main.ui.contract.ContactNewStep3ViewModel vm = mVm;
                if (vm != null) {
                    vm.onCustomerOccupationTextChanged(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                vip.sunland.android.main.ui.contract.ContactNewStep3ViewModel vm = mVm;
                if (vm != null) {
                    vm.onCustomerPurposeTextChanged(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                vip.sunland.android.main.ui.contract.ContactNewStep3ViewModel vm = mVm;
                if (vm != null) {
                    vm.onCustomerAddTextChanged(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                vip.sunland.android.main.ui.contract.ContactNewStep3ViewModel vm = mVm;
                if (vm != null) {
                    vm.onOwnerNameTextChanged(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                vip.sunland.android.main.ui.contract.ContactNewStep3ViewModel vm = mVm;
                if (vm != null) {
                    vm.onOwnerIDNoTextChanged(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                vip.sunland.android.main.ui.contract.ContactNewStep3ViewModel vm = mVm;
                if (vm != null) {
                    // Id 11 is the last one and belongs to the remark field in slot 16.
                    vm.onRemarkTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.customerNameDesc
        flag 1 (0x2L): vm.customerPhoneDesc
        flag 2 (0x4L): hostVm
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
