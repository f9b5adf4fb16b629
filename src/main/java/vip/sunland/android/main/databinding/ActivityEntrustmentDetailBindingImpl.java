/*
 * Fills an entrustment detail screen from a boolean manager, an EntrustmentViewModel, and two
 * LiveData values the view model provides: a detail result and an in-contact flag. Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, re-reads only the chains whose masks match, and writes text, an avatar and
 * visibility to the views. Bit 0x1 is the detail result, 0x2 the in-contact value, 0x4 manager,
 * 0x8 vm, and 0x10 a full invalidation. The LiveData objects are registered under local ids 0 and
 * 1, which onFieldChange maps back to bits 0x1 and 0x2.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityEntrustmentDetailBindingImpl extends ActivityEntrustmentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that have an id but no binding expression are listed, at slots 12 to 19.
        // Slots 1 to 11 are views found by their binding tags, which is why mapBindings is given
        // 20 slots.
        sViewsWithIds.put(R.id.layout1, 12);
        sViewsWithIds.put(R.id.iv2, 13);
        sViewsWithIds.put(R.id.address_tv, 14);
        sViewsWithIds.put(R.id.assigned_broker_rv, 15);
        sViewsWithIds.put(R.id.follow_in_rv, 16);
        sViewsWithIds.put(R.id.follow_in_btn, 17);
        sViewsWithIds.put(R.id.call_btn, 18);
        sViewsWithIds.put(R.id.chat_btn, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These text views have no id, so only this class holds them. Slots 2 to 8 show the trustor
     * name, phone, type, region, area, price and description, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityEntrustmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEntrustmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the two LiveData values registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's lookup tag is cleared after mapping, before the first pass writes to
        // it.
        this.avatarIv.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.layout2.setTag(null);
        this.addToContactsBtn.setTag(null);
        this.assignBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in all three masks (0x19, 0x1a and 0x14), so a full
                // invalidation refreshes every bound view in one pass.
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
        // Any id other than manager or vm returns false, which tells the caller the variable is
        // not part of this layout.
        if (BR.manager == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null hides the manager-only
            // views.
            setManager(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.entrust.EntrustmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 appears only in mask 0x14, so changing manager re-runs just the two visibility calls
     * for layout2 and assignBtn.
     */
    public void setManager(boolean Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is in masks 0x19 and 0x1a, so a new view model causes both LiveData chains to be
     * re-read and re-registered. This moves the observers from the old view model's LiveData to
     * the new one's.
     */
    public void setVm(@Nullable vip.sunland.android.main.ui.entrust.EntrustmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the detail LiveData and 1 is the in-contact LiveData, matching the ids
            // passed to updateLiveDataRegistration.
            case 0 :
                return onChangeVmDetailResult((edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.EntrustmentDetailBean>) object, fieldId);
            case 1 :
                return onChangeVmCustomerInContact((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetailResult(edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.EntrustmentDetailBean> VmDetailResult, int fieldId) {
        // A LiveData change arrives with BR._all. Returning true asks the base class to rebind,
        // and bit 0x1 limits that pass to the detail chain and the views it feeds.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomerInContact(androidx.lifecycle.LiveData<java.lang.Boolean> VmCustomerInContact, int fieldId) {
        // Bit 0x2 limits the resulting pass to mask 0x1a, which only updates addToContactsBtn.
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
            // Taking and zeroing the flags under the lock lets a setter on another thread add bits
            // for the next pass without losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so the whole pass works from one set of values.
        boolean manager = mManager;
        vip.sunland.android.main.ui.entrust.EntrustmentViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmCustomerInContact = null;
        edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.EntrustmentDetailBean> vmDetailResult = null;
        java.lang.Boolean vmCustomerInContactGetValue = null;
        edu.ralriria.android.pojo.StateData<edu.ralriria.android.entity.EntrustmentDetailBean> vmDetailResultGetValue = null;
        edu.ralriria.android.entity.EntrustmentDetailBean vmDetailResultGetValueData = null;
        java.lang.String vmDetailResultGetValueDataArea = null;
        java.lang.String vmDetailResultGetValueDataAvatar = null;
        java.lang.String vmDetailResultGetValueDataDescription = null;
        java.lang.String vmDetailResultGetValueDataEntrustmentType = null;
        java.lang.String vmDetailResultGetValueDataNickName = null;
        java.lang.String vmDetailResultGetValueDataPrice = null;
        java.lang.String vmDetailResultGetValueDataRegion = null;
        java.lang.String vmDetailResultGetValueDataTrustorName = null;
        java.lang.String vmDetailResultGetValueDataTrustorPhone = null;

        // Mask 0x1a means vm changed, the in-contact value changed, or a full pass was requested.
        // Registration runs even when vm is null, so a null LiveData removes the observer from
        // whatever LiveData was registered before.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vm != null) {
                // read vm.customerInContact
                vmCustomerInContact = vm.getCustomerInContact();
            }
            updateLiveDataRegistration(1, vmCustomerInContact);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vmCustomerInContact != null) {
                // read vm.customerInContact.value
                vmCustomerInContactGetValue = vmCustomerInContact.getValue();
            }
        }
        // Mask 0x19 covers vm, a detail change, or a full pass. Every later step checks for null,
        // so a missing vm, value or data leaves all detail strings null.
        if ((dirtyFlags & 0x19L) != 0) {
            if (vm != null) {
                // read vm.detailResult
                vmDetailResult = vm.getDetailResult();
            }
            updateLiveDataRegistration(0, vmDetailResult);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (vmDetailResult != null) {
                // read vm.detailResult.value
                vmDetailResultGetValue = vmDetailResult.getValue();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (vmDetailResultGetValue != null) {
                // read vm.detailResult.value.data
                vmDetailResultGetValueData = vmDetailResultGetValue.data();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (vmDetailResultGetValueData != null) {
                // read vm.detailResult.value.data.area
                vmDetailResultGetValueDataArea = vmDetailResultGetValueData.getArea();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (vmDetailResultGetValueData != null) {
                // read vm.detailResult.value.data.avatar
                vmDetailResultGetValueDataAvatar = vmDetailResultGetValueData.getAvatar();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (vmDetailResultGetValueData != null) {
                // read vm.detailResult.value.data.description
                vmDetailResultGetValueDataDescription = vmDetailResultGetValueData.getDescription();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (vmDetailResultGetValueData != null) {
                // read EntrustmentUtils.INSTANCE.parseType(vm.detailResult.value.data)
                vmDetailResultGetValueDataEntrustmentType = vip.sunland.android.main.util.EntrustmentUtils.INSTANCE.parseType(vmDetailResultGetValueData);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (vmDetailResultGetValueData != null) {
                // read vm.detailResult.value.data.nickName
                vmDetailResultGetValueDataNickName = vmDetailResultGetValueData.getNickName();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (vmDetailResultGetValueData != null) {
                // read vm.detailResult.value.data.price
                vmDetailResultGetValueDataPrice = vmDetailResultGetValueData.getPrice();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (vmDetailResultGetValueData != null) {
                // read vm.detailResult.value.data.region
                vmDetailResultGetValueDataRegion = vmDetailResultGetValueData.getRegion();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (vmDetailResultGetValueData != null) {
                // read vm.detailResult.value.data.trustorName
                vmDetailResultGetValueDataTrustorName = vmDetailResultGetValueData.getTrustorName();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (vmDetailResultGetValueData != null) {
                // read vm.detailResult.value.data.trustorPhone
                vmDetailResultGetValueDataTrustorPhone = vmDetailResultGetValueData.getTrustorPhone();
            }
        }
        // Only manager controls these two views, so its value alone decides whether layout2 and
        // assignBtn are visible or gone.
        if ((dirtyFlags & 0x14L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.layout2, manager);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.assignBtn, manager);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The avatar and all detail texts refresh together whenever any bit in 0x19 is set.
            // Null data sends null values to every call below.
            vip.sunland.android.main.util.AppBindingAdapters.bindAvatarUrlCircle(this.avatarIv, vmDetailResultGetValueDataAvatar);
            // bindText gets a label prefix, the value, an optional suffix and a fifth argument.
            // That fifth argument is the nickname for the name row, "--" for the type, region,
            // area and price rows, and null for the name's prefix and the description.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView2, null, vmDetailResultGetValueDataTrustorName, null, vmDetailResultGetValueDataNickName, false, 0);
            // The phone is set with the plain library adapter, with no label or fifth argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDetailResultGetValueDataTrustorPhone);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView4, "委托类型：", vmDetailResultGetValueDataEntrustmentType, null, "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView5, "区域：", vmDetailResultGetValueDataRegion, null, "--", false, 0);
            // Only the area row passes a suffix, a unit sign appended after the value.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView6, "面积：", vmDetailResultGetValueDataArea, "㎡", "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView7, "价格：", vmDetailResultGetValueDataPrice, null, "--", false, 0);
            // Only the description row passes true as the sixth argument.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView8, "描述：", vmDetailResultGetValueDataDescription, null, null, true, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // safeUnbox maps a null in-contact value to false, so addToContactsBtn is shown while
            // the value is null or false and hidden only when it is true.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.addToContactsBtn, !androidx.databinding.ViewDataBinding.safeUnbox(vmCustomerInContactGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.detailResult
        flag 1 (0x2L): vm.customerInContact
        flag 2 (0x4L): manager
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
