/*
 * Binds a layout with two check boxes, a customer text, and a frame that shows an included
 * selection item. It observes three LiveData values from Guide2ndReqVm (one Boolean and two
 * strings) and takes a Src2ndSelectionItem. Setters and LiveData callbacks set dirty bits, and
 * executeBindings refreshes only the affected views, then always runs the included binding's own
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to the included
 * binding so the two stay in step.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityGuide2ndReqBindingImpl extends ActivityGuide2ndReqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table for the 11 binding slots. It records that the view in slot 5
        // holds one include of item_src_2nd_selection, whose binding goes into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(5, 
            new String[] {"item_src_2nd_selection"},
            new int[] {6},
            new int[] {R.layout.item_src_2nd_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 10 are id-only views; slots 1 to 5 hold the two check boxes, two text views
        // and the frame.
        sViewsWithIds.put(R.id.guide_line, 7);
        sViewsWithIds.put(R.id.src_layout, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.req_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    /**
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all call this field
     * directly, so mapBindings must fill slot 6.
     */
    @Nullable
    private final vip.sunland.android.main.databinding.ItemSrc2ndSelectionBinding mboundView6;

    public ActivityGuide2ndReqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGuide2ndReqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields: id 0 is the included binding, and ids 1 to 3 are the three LiveData
        // values handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fromContractCtv.setTag(null);
        this.fromCustomerCtv.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (vip.sunland.android.main.databinding.ItemSrc2ndSelectionBinding) bindings[6];
        // Makes this binding the container of the included binding.
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-rebind bit 0x40 and also invalidates the included binding, so both are fully
     * rebound on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView6.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any bit set or the included binding reports pending work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only vm and item. Any other id returns false, and a value of the wrong type fails
     * its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.guide.Guide2ndReqVm) variable);
        }
        else if (BR.item == variableId) {
            setItem((vip.sunland.android.main.ui.guide.Src2ndSelectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in masks 0x52, 0x54, 0x58 and 0x5c, so a new object re-registers its three
     * LiveData values and refreshes both check boxes and the customer text.
     */
    public void setVm(@Nullable vip.sunland.android.main.ui.guide.Guide2ndReqVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Bit 0x20 is only in mask 0x60, which drives the two visibility calls and hands the item to
     * the included binding.
     */
    public void setItem(@Nullable vip.sunland.android.main.ui.guide.Src2ndSelectionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Gives the included binding the same lifecycle owner, so both use one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids match the updateLiveDataRegistration calls below: 1 for fromContract, 2 for
     * customerName, 3 for customerPhone. Id 0 is the included binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView6((vip.sunland.android.main.databinding.ItemSrc2ndSelectionBinding) object, fieldId);
            case 1 :
                return onChangeVmFromContract((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCustomerName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCustomerPhone((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * As with the three LiveData handlers below, only a whole-object change (BR._all) sets the bit
     * and returns true to request a rebind.
     */
    private boolean onChangeMboundView6(vip.sunland.android.main.databinding.ItemSrc2ndSelectionBinding MboundView6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFromContract(androidx.lifecycle.LiveData<java.lang.Boolean> VmFromContract, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerName(androidx.lifecycle.LiveData<java.lang.String> VmCustomerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerPhone(androidx.lifecycle.LiveData<java.lang.String> VmCustomerPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The full-rebind bit 0x40 and the vm bit 0x10 appear in every vm-related mask. Example: a new
     * fromContract value sets only 0x2. 0x2 & 0x52 is non-zero, while 0x2 & 0x54, 0x58, 0x5c and
     * 0x60 are zero, so only the two check boxes are updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock lets changes during this pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the pass uses one item and one vm throughout.
        vip.sunland.android.main.ui.guide.Src2ndSelectionItem item = mItem;
        vip.sunland.android.main.ui.guide.Guide2ndReqVm vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmCustomerName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCustomerPhone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmFromContract = null;
        java.lang.String vmCustomerNameGetValue = null;
        java.lang.String vmCustomerPhoneGetValue = null;
        java.lang.Boolean vmFromContractGetValue = null;

        if ((dirtyFlags & 0x54L) != 0) {
            if (vm != null) {
                // read vm.customerName
                vmCustomerName = vm.getCustomerName();
            }
            // Registered under field id 2, so customerName changes return as onFieldChange case 2.
            updateLiveDataRegistration(2, vmCustomerName);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            if (vmCustomerName != null) {
                // read vm.customerName.value
                vmCustomerNameGetValue = vmCustomerName.getValue();
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            if (vm != null) {
                // read vm.customerPhone
                vmCustomerPhone = vm.getCustomerPhone();
            }
            // Registered under field id 3, matching onFieldChange case 3.
            updateLiveDataRegistration(3, vmCustomerPhone);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            if (vmCustomerPhone != null) {
                // read vm.customerPhone.value
                vmCustomerPhoneGetValue = vmCustomerPhone.getValue();
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            if (vm != null) {
                // read vm.fromContract
                vmFromContract = vm.getFromContract();
            }
            // Registered under field id 1, matching onFieldChange case 1.
            updateLiveDataRegistration(1, vmFromContract);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            if (vmFromContract != null) {
                // read vm.fromContract.value
                vmFromContractGetValue = vmFromContract.getValue();
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // A null Boolean leaves both boxes unchecked. true checks only fromContractCtv, and
            // false checks only fromCustomerCtv, so at most one box is set checked here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fromContractCtv, vmFromContractGetValue != null && vmFromContractGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fromCustomerCtv, vmFromContractGetValue != null && !vmFromContractGetValue);
        }
        // Mask 0x5c runs this block when either the name bit 0x4 or the phone bit 0x8 is set, or
        // on a full or vm rebind.
        if ((dirtyFlags & 0x5cL) != 0) {

            // A present phone is prefixed with two spaces, so "5551234" is passed as "  5551234";
            // a null phone stays null. The remaining arguments are a null prefix, a fixed
            // placeholder string, false and 0.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView3, null, vmCustomerNameGetValue, vmCustomerPhoneGetValue == null ? null : "  " + vmCustomerPhoneGetValue, "请选择客户", false, 0);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // item == null and item != null are opposites, so one of mboundView4 and mboundView5
            // gets true and the other gets false.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView4, item == null);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView5, item != null);
            this.mboundView6.setItem(item);
        }
        // Runs on every pass whatever the bits are, so the included binding's pending work is
        // flushed after this binding's own updates.
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView6
        flag 1 (0x2L): vm.fromContract
        flag 2 (0x4L): vm.customerName
        flag 3 (0x8L): vm.customerPhone
        flag 4 (0x10L): vm
        flag 5 (0x20L): item
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
