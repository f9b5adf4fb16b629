/*
 * Binds a user centre screen to two variables: a User whose head portrait and org name fill the
 * avatar and org views, and a UserProfileViewModel whose profileData LiveData supplies the
 * career-year text. Setters and the LiveData change handler set bits in mDirtyFlags, and
 * executeBindings refreshes each group only when its own bits or the invalidate-all bit 0x8 are
 * set. Only profileData is observed, registered under local id 0. User fields are read directly,
 * so they refresh only through setUser or invalidateAll.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These eleven views have ids but no expressions, so mapBindings places them by id into
        // slots 4 to 14.
        sViewsWithIds.put(R.id.go_back_btn, 4);
        sViewsWithIds.put(R.id.info_layout, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.punch, 7);
        sViewsWithIds.put(R.id.my_collections, 8);
        sViewsWithIds.put(R.id.action_modify, 9);
        sViewsWithIds.put(R.id.version, 10);
        sViewsWithIds.put(R.id.action_logout, 11);
        sViewsWithIds.put(R.id.privacy_tv, 12);
        sViewsWithIds.put(R.id.user_terms_tv, 13);
        sViewsWithIds.put(R.id.icp_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field, the profileData LiveData at local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        // Only the root, avatar, org and career-year views carry binding tags to clear; the rest
        // were found by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarIv.setTag(null);
        this.org.setTag(null);
        this.careerYearTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used in executeBindings (0xd and 0xa), so it refreshes all
                // bound views.
                mDirtyFlags = 0x8L;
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
        // Accepts BR.user and BR.profileVm. Any other id returns false, and an object of the wrong
        // type fails at its cast.
        if (BR.user == variableId) {
            setUser((edu.ralriria.android.entity.table.User) variable);
        }
        else if (BR.profileVm == variableId) {
            setProfileVm((vip.sunland.android.main.ui.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable edu.ralriria.android.entity.table.User User) {
        // Bit 0x2 drives only the avatar and org writes (mask 0xa). Changing fields of the same
        // User object without calling this again does not update the views.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public void setProfileVm(@Nullable vip.sunland.android.main.ui.UserProfileViewModel ProfileVm) {
        // Bit 0x4 drives only the profileData chain (mask 0xd). Passing null clears the
        // career-year text on the next bind.
        this.mProfileVm = ProfileVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profileVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileVmProfileData((edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.UserProfileBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileVmProfileData(edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.UserProfileBean> ProfileVmProfileData, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true to request a rebind.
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
        vip.sunland.android.main.ui.UserProfileViewModel profileVm = mProfileVm;
        edu.ralriria.android.entity.table.User user = mUser;
        edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.UserProfileBean> profileVmProfileData = null;
        java.lang.String userHeadPortrait = null;
        java.lang.String userOrgName = null;
        edu.ralriria.android.pojo.StateData<edu.ralriria.android.entity.UserProfileBean> profileVmProfileDataGetValue = null;
        edu.ralriria.android.entity.UserProfileBean profileVmProfileDataGetValueData = null;
        java.lang.String profileVmProfileDataGetValueDataYearOfService = null;

        // 0xd is 0x8 | 0x4 | 0x1. It runs when the model is replaced, when its LiveData posts, or
        // on invalidateAll, and moves the slot 0 observer to the current LiveData or clears it
        // when null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (profileVm != null) {
                // read profileVm.profileData
                profileVmProfileData = profileVm.getProfileData();
            }
            updateLiveDataRegistration(0, profileVmProfileData);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (profileVmProfileData != null) {
                // read profileVm.profileData.value
                profileVmProfileDataGetValue = profileVmProfileData.getValue();
            }
        }
        // Each step of profileData.value.data.yearOfService is guarded. A null at any level stops
        // the chain and leaves the year text null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (profileVmProfileDataGetValue != null) {
                // read profileVm.profileData.value.data
                profileVmProfileDataGetValueData = profileVmProfileDataGetValue.data();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (profileVmProfileDataGetValueData != null) {
                // read profileVm.profileData.value.data.yearOfService
                profileVmProfileDataGetValueDataYearOfService = profileVmProfileDataGetValueData.getYearOfService();
            }
        }
        // 0xa is 0x8 | 0x2. A profileData change alone (0x1) skips the user reads, so the avatar
        // is not reloaded.
        if ((dirtyFlags & 0xaL) != 0) {
            if (user != null) {
                // read user.headPortrait
                userHeadPortrait = user.headPortrait;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (user != null) {
                // read user.orgName
                userOrgName = user.orgName;
            }
        }
        // Written under the same 0xa mask as the reads, so a null user clears both the avatar URL
        // and the org text.
        if ((dirtyFlags & 0xaL) != 0) {

            vip.sunland.android.main.util.AppBindingAdapters.bindAvatarUrlCircle(this.avatarIv, userHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.org, userOrgName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The career-year view gets a fixed label prefix and the year value, followed by the
            // null, null, true and 0 arguments to bindText.
            edu.ralriria.android.utils.BindingUtil.bindText(this.careerYearTv, "从业年限：", profileVmProfileDataGetValueDataYearOfService, null, null, true, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileVm.profileData
        flag 1 (0x2L): user
        flag 2 (0x4L): profileVm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
