/*
 * Binds the workbench layout to three variables. A User supplies avatar, name and organisation,
 * and two ObservableInt counters feed the badge TextViews in slots 4 and 5. Each setter stores its
 * value and sets its dirty bit. The counters are also registered in observable slots 0 and 1, so a
 * set() on them reaches onFieldChange and marks the same bit. executeBindings takes and clears the
 * bits under the lock. It then reads and applies only the groups whose own bit, or the full-rebind
 * bit 0x8, is set.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * The Workbench: avatar, name and organisation of the user, and the badges on 带看审核 (guides to
 * review) and 共享交易 (projects still to share), shown while above zero.
 */
public class FragmentMainTableBindingImpl extends FragmentMainTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These nine views get IDs only for the parent's fields. Slots 1 to 5 are absent because
        // those views carry expressions and are found by layout tag, which makes the array 15
        // long.
        sViewsWithIds.put(R.id.mingyan, 6);
        sViewsWithIds.put(R.id.report, 7);
        sViewsWithIds.put(R.id.daiKan, 8);
        sViewsWithIds.put(R.id.daiKan_verify, 9);
        sViewsWithIds.put(R.id.reportTo, 10);
        sViewsWithIds.put(R.id.cjgl_title, 11);
        sViewsWithIds.put(R.id.cjgl_wrapper, 12);
        sViewsWithIds.put(R.id.xgj_title, 13);
        sViewsWithIds.put(R.id.xgj, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentMainTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMainTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local field slots: 0 for dkshNo and 1 for zbbNo. User is not observable,
        // so its values reach the screen only through setUser or invalidateAll.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // avatarIv and the four expression-bound text views drop their mapping tags, like the
        // root.
        this.avatarIv.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside each group mask tested in executeBindings (0xc, 0x9 and 0xa), so
                // a full rebind refreshes the user fields and both badges.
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
        if (BR.user == variableId) {
            setUser((edu.ralriria.android.entity.table.User) variable);
        }
        else if (BR.dkshNo == variableId) {
            setDkshNo((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.zbbNo == variableId) {
            setZbbNo((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable edu.ralriria.android.entity.table.User User) {
        this.mUser = User;
        synchronized(this) {
            // 0x4 falls only inside the mask 0xc, so a new User refreshes avatar, name and
            // organisation and leaves the badges alone. Later edits to the same User object are
            // not shown until setUser or invalidateAll runs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setDkshNo(@Nullable androidx.databinding.ObservableInt DkshNo) {
        // Registering in slot 0 before storing also unregisters any earlier ObservableInt in that
        // slot. Passing null only unregisters.
        updateRegistration(0, DkshNo);
        this.mDkshNo = DkshNo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dkshNo);
        super.requestRebind();
    }

    @Override
    public void setZbbNo(@Nullable androidx.databinding.ObservableInt ZbbNo) {
        // Works like setDkshNo, but uses slot 1 and bit 0x2.
        updateRegistration(1, ZbbNo);
        this.mZbbNo = ZbbNo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.zbbNo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDkshNo((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeZbbNo((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDkshNo(androidx.databinding.ObservableInt DkshNo, int fieldId) {
        // ObservableInt.set notifies with BR._all, so this check accepts its changes. Returning
        // true asks the library for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZbbNo(androidx.databinding.ObservableInt ZbbNo, int fieldId) {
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
        java.lang.String userHeadPortrait = null;
        java.lang.String userName = null;
        java.lang.String userOrgName = null;
        int dkshNoGet = 0;
        int zbbNoGet = 0;
        edu.ralriria.android.entity.table.User user = mUser;
        androidx.databinding.ObservableInt dkshNo = mDkshNo;
        androidx.databinding.ObservableInt zbbNo = mZbbNo;

        // 0xf is the union of all four bits. Inside, each group is tested on its own bit plus 0x8.
        if ((dirtyFlags & 0xfL) != 0) {

            // A null user leaves all three strings null, so the avatar adapter and both text views
            // receive null.
            if ((dirtyFlags & 0xcL) != 0) {
                if (user != null) {
                    // read user.headPortrait
                    userHeadPortrait = user.headPortrait;
                    // read user.name
                    userName = user.name;
                    // read user.orgName
                    userOrgName = user.orgName;
                }
            }

            if ((dirtyFlags & 0x9L) != 0) {
                // A null counter keeps the value 0, which sends false for its badge below.
                if (dkshNo != null) {
                    // read dkshNo.get()
                    dkshNoGet = dkshNo.get();
                }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if (zbbNo != null) {
                    // read zbbNo.get()
                    zbbNoGet = zbbNo.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            vip.sunland.android.main.util.AppBindingAdapters.bindAvatarUrlCircle(this.avatarIv, userHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userOrgName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: dkshNoGet 150 shows "99+" and 7 shows "7". A value of 0 shows "0" but
            // passes false to bindVisibleOrGone. Setting only dkshNo (bit 0x1) reaches this block
            // and no other, since 0x1 lies outside 0xc and 0xa.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dkshNoGet > 99 ? "99+" : java.lang.String.valueOf(dkshNoGet));
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView4, dkshNoGet > 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Applies the same 99+ cap and the same above-zero test to zbbNo. It runs when bit 0x2
            // or 0x8 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, zbbNoGet > 99 ? "99+" : java.lang.String.valueOf(zbbNoGet));
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView5, zbbNoGet > 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dkshNo
        flag 1 (0x2L): zbbNo
        flag 2 (0x4L): user
        flag 3 (0x8L): null
    flag mapping end*/
}
