/*
 * Binds a UserProfileViewModel to a profile form. It shows the profile's name, remark, years of
 * service and avatar, marks two labels as required, and shows or hides the submit button from a
 * boolean LiveData. A bit mask of dirty flags drives the work: setVm and change callbacks set bits
 * and request a rebind. executeBindings later takes and clears the mask under a lock and updates
 * only the views whose inputs changed. Three observable slots are tracked: 0 for the
 * button-visibility LiveData, 1 for the profile-data LiveData and 2 for the model itself.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts or extra id lookups to resolve
     * for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Views without a public field are kept privately: index 0 is the root layout, 1 shows the
     * name, 2 the avatar, and 3 and 5 receive the required-field marks.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array indexed by binding position. The private
        // constructor then picks out the public views by index: 6 is the introduction box, 4 the
        // career-year label and 7 the submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the localFieldId values 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.briefIntroductionEt.setTag(null);
        this.careerYearTv.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.submitBtn.setTag(null);
        // setRootTag ties this binding to its root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every test in executeBindings includes bit 3 (0xd, 0xe
                // and 0x8 all contain 0x8), so setting this bit alone makes every view refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; the mask is read under the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is recognized; any other id changes nothing and returns false, so the
        // caller can tell the variable was not applied.
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vip.sunland.android.main.ui.UserProfileViewModel Vm) {
        // Observes the new model in slot 2 so its changes arrive through onFieldChange; this
        // replaces whatever object that slot observed before.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 marks the model as changed. executeBindings then re-reads both LiveData fields
            // because 0xd and 0xe each include 0x4.
            mDirtyFlags |= 0x4L;
        }
        // Listeners of this binding learn that vm changed, and requestRebind schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; an unknown slot returns false, so
        // nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBtnVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmProfileData((edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.UserProfileBean>) object, fieldId);
            case 2 :
                return onChangeVm((vip.sunland.android.main.ui.UserProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBtnVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmBtnVisibility, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0; any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProfileData(edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.UserProfileBean> VmProfileData, int fieldId) {
        // Same rule as above, setting bit 1 for the profile-data LiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(vip.sunland.android.main.ui.UserProfileViewModel Vm, int fieldId) {
        // A whole-model change sets the same bit as setVm, so both paths lead to both LiveData
        // being re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProfileDataDataRemark = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmBtnVisibilityGetValue = false;
        edu.ralriria.android.entity.UserProfileBean vmProfileDataData = null;
        java.lang.String vmProfileDataDataName = null;
        edu.ralriria.android.pojo.StateData<edu.ralriria.android.entity.UserProfileBean> vmProfileDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmBtnVisibility = null;
        edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.UserProfileBean> vmProfileData = null;
        java.lang.Boolean vmBtnVisibilityGetValue = null;
        java.lang.String vmProfileDataDataYearOfService = null;
        vip.sunland.android.main.ui.UserProfileViewModel vm = mVm;
        java.lang.String vmProfileDataDataAvatar = null;

        // 0xf covers all four flags; 0xd (bits 0, 2 and 3) gates the visibility read and 0xe (bits
        // 1, 2 and 3) gates the profile read. For example, a change to the profile data alone
        // leaves 0x2, which passes 0xe but not 0xd, so the button's visibility is not recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.btnVisibility
                            vmBtnVisibility = vm.getBtnVisibility();
                        }
                        // Registration runs even when the model is null, so a LiveData observed
                        // earlier in slot 0 is dropped when the model is replaced or cleared.
                        updateLiveDataRegistration(0, vmBtnVisibility);


                        // A null model, a null LiveData or a null value all become false through
                        // safeUnbox; that false is the value later given to
                        // bindVisibleOrInvisible.
                        if (vmBtnVisibility != null) {
                            // read vm.btnVisibility.getValue()
                            vmBtnVisibilityGetValue = vmBtnVisibility.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.btnVisibility.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmBtnVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBtnVisibilityGetValue);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.profileData
                            vmProfileData = vm.getProfileData();
                        }
                        // As with slot 0, slot 1 is re-registered on every pass through this
                        // block, including when it receives null.
                        updateLiveDataRegistration(1, vmProfileData);


                        if (vmProfileData != null) {
                            // read vm.profileData.getValue()
                            vmProfileDataGetValue = vmProfileData.getValue();
                        }


                        // Each step of the chain, from the LiveData to its value to data(), is
                        // null-checked. If data() is null, all four strings stay null and the
                        // views are bound with null.
                        if (vmProfileDataGetValue != null) {
                            // read vm.profileData.getValue().data()
                            vmProfileDataData = vmProfileDataGetValue.data();
                        }


                        if (vmProfileDataData != null) {
                            // read vm.profileData.getValue().data().remark
                            vmProfileDataDataRemark = vmProfileDataData.getRemark();
                            // read vm.profileData.getValue().data().name
                            vmProfileDataDataName = vmProfileDataData.getName();
                            // read vm.profileData.getValue().data().yearOfService
                            vmProfileDataDataYearOfService = vmProfileDataData.getYearOfService();
                            // read vm.profileData.getValue().data().avatar
                            vmProfileDataDataAvatar = vmProfileDataData.getAvatar();
                        }
                }
        }
        // Text and avatar update on 0xe: after a new model, a new profile value or a full
        // invalidation, but not when only the button's visibility changed.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.briefIntroductionEt, vmProfileDataDataRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.careerYearTv, vmProfileDataDataYearOfService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmProfileDataDataName);
            vip.sunland.android.main.util.AppBindingAdapters.bindAvatarUrlCircle(this.mboundView2, vmProfileDataDataAvatar);
        }
        // Only bit 3 reaches this block, so the constant required-field marks are applied only on
        // a full invalidation, such as the one run at construction.
        if ((dirtyFlags & 0x8L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView3, true);
            edu.ralriria.android.utils.BindingUtil.bindRequiredFieldText(this.mboundView5, true);
        }
        // Uses the unboxed value computed under the same 0xd mask in this pass, so the button
        // follows the latest LiveData value.
        if ((dirtyFlags & 0xdL) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindVisibleOrInvisible(this.submitBtn, androidxDatabindingViewDataBindingSafeUnboxVmBtnVisibilityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.btnVisibility
        flag 1 (0x2L): vm.profileData
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
