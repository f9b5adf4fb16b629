/*
 * Binds a contract form screen to two view models: hostVm, a ContactNewViewModel, and vm, a
 * ContactNewStep1ViewModel. Setters and observer callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings then copies and clears those bits, reads just the values whose
 * bits are set, and re-registers observers on the observable fields it reads. It pushes the
 * results into view text, hints, enabled state and visibility. Clicks and text edits come back
 * through callback objects that carry a numeric source id, and two dispatch methods route each id
 * to a view-model method.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vip.sunland.android.main.BR;

/**
 * Implements both callback Listener interfaces so the OnClickListener and AfterTextChanged objects
 * built in the constructor can pass their source id back to this instance for dispatch.
 */
public class FragmentContractNewStep1BindingImpl extends FragmentContractNewStep1Binding implements vip.sunland.android.main.generated.callback.OnClickListener.Listener, vip.sunland.android.main.generated.callback.AfterTextChanged.Listener {

    /**
     * Both static tables are null, so mapBindings gets no included layouts and no extra id-only
     * views to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN field holds bindings[N] from the constructor. Indices 8, 11, 13 and 24 have
     * no field here because those four views are handed to the superclass constructor instead.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView23;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView25;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * Each callback field mCallbackN is built with source id N minus 173. For example,
     * mCallback176 carries id 3 and mCallback184 carries id 11, and that id selects the branch in
     * the matching _internalCallback method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback180;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback177;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback181;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback182;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback183;

    /**
     * mapBindings walks the root view hierarchy and fills an array of 26 views, indices 0 to 25,
     * which the private constructor then unpacks by index.
     */
    public FragmentContractNewStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is the number of local observer slots, matching the ids 0 to 12 used
     * with updateRegistration and dispatched in onFieldChange. The four views cast here become the
     * superclass fields projectTv, propertyTypeTv, regionTv and sourceCodeTv.
     */
    private FragmentContractNewStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Each mapped view has its tag reset to null once it is held in a field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatEditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatEditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatEditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatEditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (com.google.android.material.button.MaterialButton) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.projectTv.setTag(null);
        this.propertyTypeTv.setTag(null);
        this.regionTv.setTag(null);
        this.sourceCodeTv.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback176 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 3);
        mCallback184 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 11);
        mCallback180 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 7);
        mCallback177 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 4);
        mCallback181 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 8);
        mCallback178 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 5);
        mCallback174 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 1);
        mCallback182 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 9);
        mCallback179 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 6);
        mCallback175 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 2);
        mCallback183 = new vip.sunland.android.main.generated.callback.AfterTextChanged(this, 10);
        // Starts the first rebind with the full-pass bit set, so the first executeBindings also
        // attaches the listeners and required-field markers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, replacing any pending bits with 0x2000 alone. That is
        // enough because every mask tested in executeBindings includes 0x2000, so each branch
        // runs. It also replaces the all-ones starting value of mDirtyFlags on the call from the
        // constructor.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set. No nested bindings are checked,
     * since this layout declares none.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id from BR to its typed setter. A value of the wrong type for a known id
     * fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hostVm == variableId) {
            setHostVm((vip.sunland.android.main.ui.contract.ContactNewViewModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.contract.ContactNewStep1ViewModel) variable);
        }
        else {
            // Any id other than hostVm or vm returns false, telling the caller the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHostVm(@Nullable vip.sunland.android.main.ui.contract.ContactNewViewModel hostVm) {
        // Observes the hostVm object itself in slot 0, so a whole-object change notification
        // reaches onChangeHostVm. A null hostVm is accepted; executeBindings then writes null into
        // the four hostVm-derived views.
        updateRegistration(0, hostVm);
        this.mHostVm = hostVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hostVm);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable vip.sunland.android.main.ui.contract.ContactNewStep1ViewModel vm) {
        // Observes vm in slot 1 and sets bit 0x2. Every vm-field mask in executeBindings includes
        // 0x2, so replacing vm rereads and re-registers all eleven of its observable fields on the
        // next pass.
        updateRegistration(1, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 and 1 are the two view
        // models, and 2 to 12 are the vm's observable fields. Returning true asks the base class
        // to schedule a rebind; an unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHostVm((vip.sunland.android.main.ui.contract.ContactNewViewModel) object, fieldId);
            case 1 :
                return onChangeVm((vip.sunland.android.main.ui.contract.ContactNewStep1ViewModel) object, fieldId);
            case 2 :
                return onChangeVmDealPropertyDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmHouseTypeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPriceDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPropertiesDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmProjectNameDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmRegionDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmTotalPriceDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmSourceCodeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmAcreageDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmSecondBusiness((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmRumNumberDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification, BR._all, marks bit 0x1. A change reported for a single
     * named property of hostVm returns false, so no rebind follows from it.
     */
    private boolean onChangeHostVm(vip.sunland.android.main.ui.contract.ContactNewViewModel HostVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm: only BR._all sets bit 0x2. That bit alone makes every vm field block run
     * again on the next pass.
     */
    private boolean onChangeVm(vip.sunland.android.main.ui.contract.ContactNewStep1ViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so a new deal property value sets bit 0x4. That
     * bit triggers the block that rereads the field and writes it to mboundView4.
     */
    private boolean onChangeVmDealPropertyDesc(androidx.databinding.ObservableField<java.lang.String> VmDealPropertyDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to houseTypeDesc being reread and written into mboundView20.
     */
    private boolean onChangeVmHouseTypeDesc(androidx.databinding.ObservableField<java.lang.String> VmHouseTypeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to priceDesc being reread and written into mboundView21.
     */
    private boolean onChangeVmPriceDesc(androidx.databinding.ObservableField<java.lang.String> VmPriceDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to propertiesDesc being reread and written into propertyTypeTv.
     */
    private boolean onChangeVmPropertiesDesc(androidx.databinding.ObservableField<java.lang.String> VmPropertiesDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to projectNameDesc being reread and written into projectTv.
     */
    private boolean onChangeVmProjectNameDesc(androidx.databinding.ObservableField<java.lang.String> VmProjectNameDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads to regionDesc being reread and written into regionTv.
     */
    private boolean onChangeVmRegionDesc(androidx.databinding.ObservableField<java.lang.String> VmRegionDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads to totalPriceDesc being reread and written into mboundView19.
     */
    private boolean onChangeVmTotalPriceDesc(androidx.databinding.ObservableField<java.lang.String> VmTotalPriceDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to sourceCodeDesc being reread and written into sourceCodeTv.
     */
    private boolean onChangeVmSourceCodeDesc(androidx.databinding.ObservableField<java.lang.String> VmSourceCodeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 leads to acreageDesc being reread and written into mboundView17.
     */
    private boolean onChangeVmAcreageDesc(androidx.databinding.ObservableField<java.lang.String> VmAcreageDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 covers the only ObservableBoolean. A change reruns the block that sets the hint,
     * enabled state and visibility views tied to secondBusiness.
     */
    private boolean onChangeVmSecondBusiness(androidx.databinding.ObservableBoolean VmSecondBusiness, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 leads to rumNumberDesc being reread and written into mboundView16.
     */
    private boolean onChangeVmRumNumberDesc(androidx.databinding.ObservableField<java.lang.String> VmRumNumberDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs on the binding's scheduled pass. Each later block is gated by a mask of the dirty
        // bits it depends on, so a single field change touches only its own views.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use. A change
            // arriving while this pass runs therefore sets fresh bits and schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hostVmReqRent = null;
        androidx.databinding.ObservableField<java.lang.String> vmDealPropertyDesc = null;
        java.lang.String vmDealPropertyDescGet = null;
        java.lang.String hostVmReqProjectLocation = null;
        androidx.databinding.ObservableField<java.lang.String> vmHouseTypeDesc = null;
        java.lang.String vmHouseTypeDescGet = null;
        // mVm and mHostVm are read once into locals, so the whole pass works against one
        // consistent pair even if a setter runs meanwhile.
        vip.sunland.android.main.ui.contract.ContactNewStep1ViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmPriceDesc = null;
        java.lang.String vmPriceDescGet = null;
        boolean vmSecondBusiness = false;
        androidx.databinding.ObservableBoolean vmSecondBusinessObservable = null;
        androidx.databinding.ObservableField<java.lang.String> vmPropertiesDesc = null;
        java.lang.String vmPropertiesDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmProjectNameDesc = null;
        java.lang.String vmProjectNameDescGet = null;
        java.lang.String hostVmReqLevel = null;
        vip.sunland.android.main.ui.contract.ContactNewViewModel hostVm = mHostVm;
        java.lang.String hostVmReqDealType = null;
        boolean vmSecondBusinessGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmRegionDesc = null;
        java.lang.String vmRegionDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTotalPriceDesc = null;
        java.lang.String vmTotalPriceDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSourceCodeDesc = null;
        java.lang.String vmSourceCodeDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAcreageDesc = null;
        java.lang.String vmAcreageDescGet = null;
        java.lang.String contractLevelString = null;
        java.lang.String dealTypeString = null;
        androidx.databinding.ObservableField<java.lang.String> vmRumNumberDesc = null;
        java.lang.String vmRumNumberDescGet = null;
        java.lang.String projectTvHint = null;
        edu.ralriria.android.entity.ContractInfo hostVmReq = null;

        // Mask 0x2001 means a hostVm change or a full pass. The four req strings stay null when
        // hostVm or its req is null. extractContractLevel and extractDealType are still called in
        // that case, with null arguments.
        if ((dirtyFlags & 0x2001L) != 0) {



                if (hostVm != null) {
                    // read hostVm.req
                    hostVmReq = hostVm.getReq();
                }


                if (hostVmReq != null) {
                    // read hostVm.req.rent
                    hostVmReqRent = hostVmReq.getRent();
                    // read hostVm.req.level
                    hostVmReqLevel = hostVmReq.getLevel();
                    // read hostVm.req.dealType
                    hostVmReqDealType = hostVmReq.getDealType();
                    // read hostVm.req.projectLocation
                    hostVmReqProjectLocation = hostVmReq.getProjectLocation();
                }


                // read ContractUtils.INSTANCE.extractContractLevel(hostVm.req.level)
                contractLevelString = vip.sunland.android.main.util.ContractUtils.INSTANCE.extractContractLevel(hostVmReqLevel);
                // read ContractUtils.INSTANCE.extractDealType(hostVm.req.dealType)
                dealTypeString = vip.sunland.android.main.util.ContractUtils.INSTANCE.extractDealType(hostVmReqDealType);
        }
        // Mask 0x3ffe covers bits 1 to 13, meaning vm, any vm field, or a full pass. When only
        // hostVm changed, the dirty value is 0x1, so 0x1 & 0x3ffe is 0 and every vm read is
        // skipped.
        if ((dirtyFlags & 0x3ffeL) != 0) {

            // Each inner mask is the full bit, the vm bit and the field's own bit; here 0x2000 |
            // 0x4 | 0x2 gives 0x2006. The field object is fetched and re-registered even when it
            // is null. This keeps slot 2 observing whatever object vm currently returns.
            if ((dirtyFlags & 0x2006L) != 0) {
                if (vm != null) {
                    // read vm.getDealPropertyDesc()
                    vmDealPropertyDesc = vm.getDealPropertyDesc();
                }
                // updateRegistration moves the slot's observer to the current field object, or
                // drops it when the object is null. A new ObservableField returned after vm is
                // replaced is therefore still watched.
                updateRegistration(2, vmDealPropertyDesc);
                if (vmDealPropertyDesc != null) {
                    vmDealPropertyDescGet = vmDealPropertyDesc.get();
                }
            }
            if ((dirtyFlags & 0x200aL) != 0) {
                if (vm != null) {
                    // read vm.getHouseTypeDesc()
                    vmHouseTypeDesc = vm.getHouseTypeDesc();
                }
                updateRegistration(3, vmHouseTypeDesc);
                if (vmHouseTypeDesc != null) {
                    vmHouseTypeDescGet = vmHouseTypeDesc.get();
                }
            }
            if ((dirtyFlags & 0x2012L) != 0) {
                if (vm != null) {
                    // read vm.getPriceDesc()
                    vmPriceDesc = vm.getPriceDesc();
                }
                updateRegistration(4, vmPriceDesc);
                if (vmPriceDesc != null) {
                    vmPriceDescGet = vmPriceDesc.get();
                }
            }
            if ((dirtyFlags & 0x2022L) != 0) {
                if (vm != null) {
                    // read vm.getPropertiesDesc()
                    vmPropertiesDesc = vm.getPropertiesDesc();
                }
                updateRegistration(5, vmPropertiesDesc);
                if (vmPropertiesDesc != null) {
                    vmPropertiesDescGet = vmPropertiesDesc.get();
                }
            }
            if ((dirtyFlags & 0x2042L) != 0) {
                if (vm != null) {
                    // read vm.getProjectNameDesc()
                    vmProjectNameDesc = vm.getProjectNameDesc();
                }
                updateRegistration(6, vmProjectNameDesc);
                if (vmProjectNameDesc != null) {
                    vmProjectNameDescGet = vmProjectNameDesc.get();
                }
            }
            if ((dirtyFlags & 0x2082L) != 0) {
                if (vm != null) {
                    // read vm.getRegionDesc()
                    vmRegionDesc = vm.getRegionDesc();
                }
                updateRegistration(7, vmRegionDesc);
                if (vmRegionDesc != null) {
                    vmRegionDescGet = vmRegionDesc.get();
                }
            }
            if ((dirtyFlags & 0x2102L) != 0) {
                if (vm != null) {
                    // read vm.getTotalPriceDesc()
                    vmTotalPriceDesc = vm.getTotalPriceDesc();
                }
                updateRegistration(8, vmTotalPriceDesc);
                if (vmTotalPriceDesc != null) {
                    vmTotalPriceDescGet = vmTotalPriceDesc.get();
                }
            }
            if ((dirtyFlags & 0x2202L) != 0) {
                if (vm != null) {
                    // read vm.getSourceCodeDesc()
                    vmSourceCodeDesc = vm.getSourceCodeDesc();
                }
                updateRegistration(9, vmSourceCodeDesc);
                if (vmSourceCodeDesc != null) {
                    vmSourceCodeDescGet = vmSourceCodeDesc.get();
                }
            }
            if ((dirtyFlags & 0x2402L) != 0) {
                if (vm != null) {
                    // read vm.getAcreageDesc()
                    vmAcreageDesc = vm.getAcreageDesc();
                }
                updateRegistration(10, vmAcreageDesc);
                if (vmAcreageDesc != null) {
                    vmAcreageDescGet = vmAcreageDesc.get();
                }
            }
            // Mask 0x2802 is the full bit, the vm bit and the secondBusiness bit. The boolean
            // defaults to false when vm or its observable is null, and the views below then take
            // the false case.
            if ((dirtyFlags & 0x2802L) != 0) {
                if (vm != null) {
                    // read vm.getSecondBusiness()
                    vmSecondBusinessObservable = vm.getSecondBusiness();
                }
                updateRegistration(11, vmSecondBusinessObservable);
                if (vmSecondBusinessObservable != null) {
                    // read vm.getSecondBusiness().get()
                    vmSecondBusinessGet = vmSecondBusinessObservable.get();
                }
                if ((dirtyFlags & 0x2802L) != 0) {
                    if (vmSecondBusinessGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read !vm.getSecondBusiness().get()
                vmSecondBusiness = !vmSecondBusinessGet;
                // The hint for projectTv is picked from the same boolean: the first literal when
                // true, the second when false or when vm is missing.
                if (vmSecondBusinessGet) {
                    projectTvHint = ("成交项目");
                } else {
                    projectTvHint = ("请选择");
                }
            }
            // Mask 0x3002 is 0x2000 | 0x1000 | 0x2, the full bit, the rumNumberDesc bit and the vm
            // bit.
            if ((dirtyFlags & 0x3002L) != 0) {
                if (vm != null) {
                    // read vm.getRumNumberDesc()
                    vmRumNumberDesc = vm.getRumNumberDesc();
                }
                updateRegistration(12, vmRumNumberDesc);
                if (vmRumNumberDesc != null) {
                    vmRumNumberDescGet = vmRumNumberDesc.get();
                }
            }
        }
        // Runs only on a full pass, since bit 0x2000 is set only by invalidateAll. Listeners and
        // required-field markers are therefore attached once, not on every field change.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Fixed label views are marked as required fields with a constant true. mboundView12
            // is handled separately below because its marker depends on secondBusiness.
            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView1, true);
            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView10, true);
            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView15, true);
            // Only an after-text callback is attached and the inverse listener is null. Edits
            // therefore reach vm solely through _internalCallbackAfterTextChanged, not through
            // two-way binding, which means sourceId 4 for this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback177, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback178, (androidx.databinding.InverseBindingListener)null);
            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView18, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback179, (androidx.databinding.InverseBindingListener)null);
            // The three selector text views take click source ids 1, 2 and 3. mboundView2 gets 1
            // here, mboundView4 gets 2 and mboundView6 gets 3.
            this.mboundView2.setOnClickListener(mCallback174);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback180, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback181, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView22, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback182, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback183, (androidx.databinding.InverseBindingListener)null);
            // The button's click carries source id 11, the only click routed to hostVm rather than
            // vm.
            this.mboundView25.setOnClickListener(mCallback184);
            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView3, true);
            this.mboundView4.setOnClickListener(mCallback175);
            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView5, true);
            this.mboundView6.setOnClickListener(mCallback176);
            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView7, true);
        }
        // When secondBusiness is true, this passes false to mboundView12's required marker and to
        // mboundView14's visibility, and true to mboundView9's visibility. projectTv is then
        // disabled. When it is false, each argument flips.
        if ((dirtyFlags & 0x2802L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView12, vmSecondBusiness);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrInvisible(this.mboundView14, vmSecondBusiness);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView9, vmSecondBusinessGet);
            this.projectTv.setEnabled(vmSecondBusiness);
            this.projectTv.setHint(projectTvHint);
        }
        // TextViewBindingAdapter.setText returns early when the new text equals the current text.
        // A rebind with an unchanged value therefore leaves the cursor alone and fires no watcher.
        if ((dirtyFlags & 0x3002L) != 0) {

            // mboundView16 already has an after-text watcher from the full pass. A changed value
            // written here is reported back through callback id 4 to onFangOrPuHaoTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmRumNumberDescGet);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmAcreageDescGet);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmTotalPriceDescGet);
        }
        // hostVm's req values fill the level and deal-type selectors and two edit fields. On a
        // full pass the watchers on mboundView22 and mboundView23 are attached before these
        // writes, so a changed location or rent is echoed to vm through ids 9 and 10.
        if ((dirtyFlags & 0x2001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contractLevelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, hostVmReqProjectLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, hostVmReqRent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dealTypeString);
        }
        // Mask 0x200a is the full, vm and houseTypeDesc bits. A changed value also fires callback
        // id 7 through the watcher on mboundView20.
        if ((dirtyFlags & 0x200aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmHouseTypeDescGet);
        }
        // Mask 0x2012 is the full, vm and priceDesc bits. A changed value also fires callback id 8
        // through mboundView21's watcher.
        if ((dirtyFlags & 0x2012L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, vmPriceDescGet);
        }
        // Mask 0x2006 writes the deal property text into the selector view that also handles click
        // id 2.
        if ((dirtyFlags & 0x2006L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDealPropertyDescGet);
        }
        // Project name text for projectTv. Its enabled state and hint are set in the
        // secondBusiness block above.
        if ((dirtyFlags & 0x2042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectTv, vmProjectNameDescGet);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyTypeTv, vmPropertiesDescGet);
        }
        if ((dirtyFlags & 0x2082L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionTv, vmRegionDescGet);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceCodeTv, vmSourceCodeDescGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        vip.sunland.android.main.ui.contract.ContactNewStep1ViewModel vm = mVm;
        // hostVm
        vip.sunland.android.main.ui.contract.ContactNewViewModel hostVm = mHostVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // hostVm != null
        boolean hostVmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull2 = false;



        // Dispatches by the id each callback object was built with: 1, 2 and 3 go to the three vm
        // selector handlers and 11 goes to hostVm. Any other id is ignored. A null model silently
        // drops the click.
        switch(sourceId) {
            // Id 3 comes from mboundView6's listener, mCallback176.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // vm.onJiaoYiLeiXingClicked(callbackArg_0)
                    vm.onJiaoYiLeiXingClicked(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from mboundView2's listener, mCallback174.
            case 1: {
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull1) {


                    // vm.onHeTongJiBieClicked(callbackArg_0)
                    vm.onHeTongJiBieClicked(callbackArg_0);
                }
                break;
            }
            // Id 11 comes from the button mboundView25. It checks hostVm, not vm, so the step can
            // advance even while vm is unset.
            case 11: {
                // hostVm != null
                hostVmJavaLangObjectNull = (hostVm) != (null);
                // hostVm != null
                if (hostVmJavaLangObjectNull) {


                    // hostVm.onStep1NextStepClicked()
                    hostVm.onStep1NextStepClicked();
                }
                break;
            }
            // Id 2 comes from mboundView4's listener, mCallback175.
            case 2: {
                // vm != null
                vmJavaLangObjectNull2 = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull2) {


                    // vm.onJiaoYiXingZhiClicked(callbackArg_0)
                    vm.onJiaoYiXingZhiClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Reads mVm once into a local, so the null check and the call see the same object. Each edit
     * passes the live Editable of its field, and the target handler depends only on the id.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // vm
        vip.sunland.android.main.ui.contract.ContactNewStep1ViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm != null
        boolean vmJavaLangObjectNull2 = false;
        // vm != null
        boolean vmJavaLangObjectNull3 = false;
        // vm != null
        boolean vmJavaLangObjectNull4 = false;
        // vm != null
        boolean vmJavaLangObjectNull5 = false;
        // vm != null
        boolean vmJavaLangObjectNull6 = false;



        // Ids 4 to 10 map to the seven watched edit fields in order: mboundView16, 17, 19, 20, 21,
        // 22 and 23. Any other id is ignored, and all edits are dropped while vm is null.
        switch(sourceId) {
            // Id 7 is mboundView20, the field that also displays houseTypeDesc.
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {


                    // vm.onHuXingTextChanged(callbackArg_0)
                    vm.onHuXingTextChanged(callbackArg_0);
                }
                break;
            }
            // Id 4 is mboundView16, the field that also displays rumNumberDesc.
            case 4: {
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull1) {


                    // vm.onFangOrPuHaoTextChanged(callbackArg_0)
                    vm.onFangOrPuHaoTextChanged(callbackArg_0);
                }
                break;
            }
            // Id 8 is mboundView21, the field that also displays priceDesc.
            case 8: {
                // vm != null
                vmJavaLangObjectNull2 = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull2) {


                    // vm.onDanJiaTextChanged(callbackArg_0)
                    vm.onDanJiaTextChanged(callbackArg_0);
                }
                break;
            }
            // Id 5 is mboundView17, the field that also displays acreageDesc.
            case 5: {
                // vm != null
                vmJavaLangObjectNull3 = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull3) {


                    // vm.onFangYuanMianJiTextChanged(callbackArg_0)
                    vm.onFangYuanMianJiTextChanged(callbackArg_0);
                }
                break;
            }
            // Id 9 is mboundView22, which is filled from hostVm's req project location.
            case 9: {
                // vm != null
                vmJavaLangObjectNull4 = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull4) {


                    // vm.onXiangMuDiZhiTextChanged(callbackArg_0)
                    vm.onXiangMuDiZhiTextChanged(callbackArg_0);
                }
                break;
            }
            // Id 6 is mboundView19, the field that also displays totalPriceDesc.
            case 6: {
                // vm != null
                vmJavaLangObjectNull5 = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull5) {


                    // vm.onZongJiaTextChanged(callbackArg_0)
                    vm.onZongJiaTextChanged(callbackArg_0);
                }
                break;
            }
            // Id 10 is mboundView23, which is filled from hostVm's req rent.
            case 10: {
                // vm != null
                vmJavaLangObjectNull6 = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull6) {


                    // vm.onZuJinTextChanged(callbackArg_0)
                    vm.onZuJinTextChanged(callbackArg_0);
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
        flag 2 (0x4L): vm.dealPropertyDesc
        flag 3 (0x8L): vm.houseTypeDesc
        flag 4 (0x10L): vm.priceDesc
        flag 5 (0x20L): vm.propertiesDesc
        flag 6 (0x40L): vm.projectNameDesc
        flag 7 (0x80L): vm.regionDesc
        flag 8 (0x100L): vm.totalPriceDesc
        flag 9 (0x200L): vm.sourceCodeDesc
        flag 10 (0x400L): vm.acreageDesc
        flag 11 (0x800L): vm.secondBusiness
        flag 12 (0x1000L): vm.rumNumberDesc
        flag 13 (0x2000L): null
        flag 14 (0x4000L): vm.secondBusiness.get() ? "成交项目" : "请选择"
        flag 15 (0x8000L): vm.secondBusiness.get() ? "成交项目" : "请选择"
    flag mapping end*/
}
