/*
 * Binds a poster preview layout to an image URL, a User, a PosterViewModel and a myPoster flag,
 * with an included user-info layout. Setters and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits and, for each mask that matches, loads the
 * image URL into mboundView1 and pushes the user and the QR bitmap into the included binding. It
 * also passes userInfoContainer the negation of myPoster. invalidateAll sets 0x80, which every
 * mask contains, so the first pass covers all views.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityPosterPreviewBindingImpl extends ActivityPosterPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 the preview image, 2 the user-info container, 3 the included
        // binding, 4 and 5 the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Here the include sits in the view at index 2, which the super constructor receives as
        // userInfoContainer.
        sIncludes.setIncludes(2, 
            new String[] {"layout_poster_user_info"},
            new int[] {3},
            new int[] {R.layout.layout_poster_user_info});
        // share_btn is only located by id at index 5 and gets no expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.poster_view, 4);
        sViewsWithIds.put(R.id.share_btn, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final vip.sunland.android.main.databinding.LayoutPosterUserInfoBinding mboundView3;

    public ActivityPosterPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPosterPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the locating tag on the preview image, which is written through bindImageUrl.
        this.mboundView1.setTag(null);
        this.userInfoContainer.setTag(null);
        this.mboundView3 = (vip.sunland.android.main.databinding.LayoutPosterUserInfoBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x80, which is part of masks 0xa2, 0x88, 0x90 and 0xc0, so
                // everything is recomputed.
                mDirtyFlags = 0x80L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the included binding's pending work, since executeBindingsOn runs it in this
        // pass.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else if (BR.user == variableId) {
            setUser((edu.ralriria.android.entity.table.User) variable);
        }
        else if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.poster.PosterViewModel) variable);
        }
        else if (BR.myPoster == variableId) {
            // safeUnbox turns a null Boolean into false, so passing null sets myPoster to false.
            setMyPoster(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            // Any other id returns false and changes no field.
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    public void setUser(@Nullable edu.ralriria.android.entity.table.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.poster.PosterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is only in mask 0xa2, so a new view model reruns only the QR bitmap read and
            // its observation.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setMyPoster(boolean MyPoster) {
        this.mMyPoster = MyPoster;
        synchronized(this) {
            // 0x40 is only in mask 0xc0, so toggling myPoster touches just the container's
            // visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.myPoster);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes LiveData under the same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 line up with the observation ids used by updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView3((vip.sunland.android.main.databinding.LayoutPosterUserInfoBinding) object, fieldId);
            case 1 :
                return onChangeVmQrCodeBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeVmScene((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView3(vip.sunland.android.main.databinding.LayoutPosterUserInfoBinding MboundView3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmQrCodeBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> VmQrCodeBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScene(androidx.lifecycle.LiveData<java.lang.String> VmScene, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps any change made during the pass for the
            // next rebind.
            mDirtyFlags = 0;
        }
        String imageUrl = mImageUrl;
        boolean myPoster = mMyPoster;
        edu.ralriria.android.entity.table.User user = mUser;
        vip.sunland.android.main.ui.poster.PosterViewModel vm = mVm;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> vmQrCodeBitmap = null;
        android.graphics.Bitmap vmQrCodeBitmapGetValue = null;

        // 0xa2 = 0x80 | 0x20 | 0x2: a full invalidate, a new vm or a bitmap change.
        if ((dirtyFlags & 0xa2L) != 0) {
            if (vm != null) {
                // read vm.qrCodeBitmap
                vmQrCodeBitmap = vm.getQrCodeBitmap();
            }
            // Moves observation id 1 to the current LiveData; a null vm passes null and drops the
            // old observation.
            updateLiveDataRegistration(1, vmQrCodeBitmap);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            if (vmQrCodeBitmap != null) {
                // read vm.qrCodeBitmap.value
                vmQrCodeBitmapGetValue = vmQrCodeBitmap.getValue();
            }
        }
        // 0x88 = 0x80 | 0x8, so only invalidateAll or setImageUrl reload the image.
        if ((dirtyFlags & 0x88L) != 0) {

            vip.sunland.android.main.util.AppBindingAdapters.bindImageUrl(this.mboundView1, imageUrl, 0);
        }
        // 0x90 = 0x80 | 0x10: only a full invalidate or setUser reach this.
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView3.setUser(user);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // Receives null when vm, its LiveData or the current value is null.
            this.mboundView3.setQrCodeBitmap(vmQrCodeBitmapGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // 0xc0 = 0x80 | 0x40. Example: myPoster true passes false; myPoster false, including a
            // null unboxed to false, passes true.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.userInfoContainer, !myPoster);
        }
        // Runs the included binding's pending work now so it updates together with this layout.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView3
        flag 1 (0x2L): vm.qrCodeBitmap
        flag 2 (0x4L): vm.scene
        flag 3 (0x8L): imageUrl
        flag 4 (0x10L): user
        flag 5 (0x20L): vm
        flag 6 (0x40L): myPoster
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
