/*
 * Shows the result of an entrustable customer lookup: an avatar, the name and phone, and a bind
 * button that appear only when a customer was found. setVm stores the view model and sets bit 0x2;
 * each binding pass then fetches the model's result LiveData, registers it as observed field 0,
 * and walks value, data and the customer's fields with a null check at every step. When the
 * LiveData emits, onFieldChange sets bit 0x1, so any of the three bits leads to a full refresh of
 * the panel.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityEntrustableBindBindingImpl extends ActivityEntrustableBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views have no bound values and are found by id into slots 5 to 9; the tagged
        // views occupy slots 1 to 4.
        sViewsWithIds.put(R.id.go_back_btn, 5);
        sViewsWithIds.put(R.id.scan_iv, 6);
        sViewsWithIds.put(R.id.input_et, 7);
        sViewsWithIds.put(R.id.search_btn, 8);
        sViewsWithIds.put(R.id.iv1, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityEntrustableBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEntrustableBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field, used only for the result LiveData under local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.iv.setTag(null);
        this.tv.setTag(null);
        this.bindBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here, since 0x1 belongs to the LiveData and 0x2 to
                // vm.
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
            setVm((vip.sunland.android.main.ui.entrust.EntrustmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.entrust.EntrustmentViewModel Vm) {
        // The model itself is not observed; its result LiveData is registered later, during
        // executeBindings.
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
                return onChangeVmEntrustableCustomerResult((edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.EntrustableCustomerBean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData emission arrives as BR._all, which sets bit 0x1 so the next pass rereads the
     * value.
     */
    private boolean onChangeVmEntrustableCustomerResult(edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.EntrustableCustomerBean> VmEntrustableCustomerResult, int fieldId) {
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
        vip.sunland.android.main.ui.entrust.EntrustmentViewModel vm = mVm;
        edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.EntrustableCustomerBean> vmEntrustableCustomerResult = null;
        edu.ralriria.android.pojo.StateData<edu.ralriria.android.entity.EntrustableCustomerBean> vmEntrustableCustomerResultGetValue = null;
        edu.ralriria.android.entity.EntrustableCustomerBean vmEntrustableCustomerResultGetValueData = null;
        java.lang.String vmEntrustableCustomerResultGetValueDataAvatar = null;
        java.lang.String vmEntrustableCustomerResultGetValueDataNickName = null;
        java.lang.String vmEntrustableCustomerResultGetValueDataPhone = null;

        // 0x7 tests all three bits, so a new vm, a LiveData emission or invalidateAll each rerun
        // the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.entrustableCustomerResult
                vmEntrustableCustomerResult = vm.getEntrustableCustomerResult();
            }
            // Runs even when vm is null, so the registration in slot 0 is replaced by null and the
            // previous model's LiveData stops driving this binding.
            updateLiveDataRegistration(0, vmEntrustableCustomerResult);
        }
        // Each level is read only if the level above is non-null, so a missing vm, an empty
        // LiveData or a StateData with null data all end with every customer field null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmEntrustableCustomerResult != null) {
                // read vm.entrustableCustomerResult.value
                vmEntrustableCustomerResultGetValue = vmEntrustableCustomerResult.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmEntrustableCustomerResultGetValue != null) {
                // read vm.entrustableCustomerResult.value.data
                vmEntrustableCustomerResultGetValueData = vmEntrustableCustomerResultGetValue.data();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmEntrustableCustomerResultGetValueData != null) {
                // read vm.entrustableCustomerResult.value.data.avatar
                vmEntrustableCustomerResultGetValueDataAvatar = vmEntrustableCustomerResultGetValueData.getAvatar();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmEntrustableCustomerResultGetValueData != null) {
                // read vm.entrustableCustomerResult.value.data.nickName
                vmEntrustableCustomerResultGetValueDataNickName = vmEntrustableCustomerResultGetValueData.getNickName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmEntrustableCustomerResultGetValueData != null) {
                // read vm.entrustableCustomerResult.value.data.phone
                vmEntrustableCustomerResultGetValueDataPhone = vmEntrustableCustomerResultGetValueData.getPhone();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The customer panel is visible only when data is non-null, and the bind button below
            // follows the same test, so both appear and disappear together.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView1, vmEntrustableCustomerResultGetValueData != null);
            vip.sunland.android.main.util.AppBindingAdapters.bindAvatarUrlCircle(this.iv, vmEntrustableCustomerResultGetValueDataAvatar);
            // The phone, when present, gets two leading spaces before being handed to bindText,
            // for example "123" becomes "  123"; a null phone stays null.
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv, null, vmEntrustableCustomerResultGetValueDataNickName, vmEntrustableCustomerResultGetValueDataPhone == null ? null : "  " + vmEntrustableCustomerResultGetValueDataPhone, 0);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.bindBtn, vmEntrustableCustomerResultGetValueData != null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.entrustableCustomerResult
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
