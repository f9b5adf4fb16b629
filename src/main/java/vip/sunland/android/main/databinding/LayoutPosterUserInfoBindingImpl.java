/*
 * Implements the agent block's binding with a bit mask of pending changes: 0x1 for the QR bitmap,
 * 0x2 for the user and 0x4 for a full refresh. Each setter sets its bit and asks for a rebind.
 * executeBindings later takes the mask, clears it under the lock and updates only the views whose
 * bits are set. The user fills the avatar, name, phone and a fourth text view holding the
 * organisation name. The bitmap fills the QR image. No field inside User is observed, so changing
 * its fields refreshes nothing until setUser is called again.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows the signed-in agent and the listing QR code on a poster.
 */
public class LayoutPosterUserInfoBindingImpl extends LayoutPosterUserInfoBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutPosterUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: the root at index 0 and the five child views at 1 to 5, matching
        // the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPosterUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, and this layout has none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the lookup tags that mapBindings used to find each view.
        this.avatarIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameTv.setTag(null);
        this.phoneTv.setTag(null);
        this.qrCodeIv.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass shows whatever user and bitmap were set before
        // it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full refresh. executeBindings tests the masks 0x5 and
                // 0x6, and both include 0x4.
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
        // An unknown id returns false, telling the caller that this layout has no such variable.
        if (BR.qrCodeBitmap == variableId) {
            setQrCodeBitmap((android.graphics.Bitmap) variable);
        }
        else if (BR.user == variableId) {
            setUser((edu.ralriria.android.entity.table.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQrCodeBitmap(@Nullable android.graphics.Bitmap QrCodeBitmap) {
        this.mQrCodeBitmap = QrCodeBitmap;
        synchronized(this) {
            // OR-ing keeps bits that other setters left for the same pass. For example, setUser
            // followed by setQrCodeBitmap before the frame leaves 0x3, and one pass updates both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qrCodeBitmap);
        super.requestRebind();
    }

    public void setUser(@Nullable edu.ralriria.android.entity.table.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A setter that runs during the pass
            // therefore sets a fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Bitmap qrCodeBitmap = mQrCodeBitmap;
        edu.ralriria.android.entity.table.User user = mUser;
        java.lang.String userHeadPortrait = null;
        java.lang.String userName = null;
        java.lang.String userPhone = null;
        java.lang.String userOrgName = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // A null user leaves all four strings null. The text views are then cleared, and
                // the avatar adapter is handed null.
                if (user != null) {
                    // read user.headPortrait
                    userHeadPortrait = user.headPortrait;
                    // read user.name
                    userName = user.name;
                    // read user.phone
                    userPhone = user.phone;
                    // read user.orgName
                    userOrgName = user.orgName;
                }
            }
        }
        // 0x5 means the bitmap bit or the full-refresh bit. For example, a mask of 0x2 from
        // setUser alone skips the QR image.
        if ((dirtyFlags & 0x5L) != 0) {
            this.qrCodeIv.setImageBitmap(qrCodeBitmap);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            vip.sunland.android.main.util.AppBindingAdapters.bindAvatarUrlCircle(this.avatarIv, userHeadPortrait);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, userPhone);
            // The organisation text view has no public field, so it is held privately as
            // mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userOrgName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrCodeBitmap
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
