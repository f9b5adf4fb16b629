/*
 * Binds a poster layout and its included user-info layout to a PosterViewModel and a User. Setters
 * store a variable, set its bit in mDirtyFlags and ask for a rebind, and LiveData changes set bits
 * through onFieldChange. executeBindings takes and clears the bits. It then reads the view model's
 * QR bitmap and scene LiveData, pushes the bitmap and the user into the included binding, and
 * hands shareBtn a flag that is true only when a scene value exists. invalidateAll sets the one
 * bit that every mask tests, so the first pass after construction writes every bound view.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityPosterAuctionListBindingImpl extends ActivityPosterAuctionListBinding {

    /**
     * Describes the single include: the view at binding index 1 holds layout_poster_user_info, and
     * its binding is stored at index 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the binding array that mapBindings fills, indices 0 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_poster_user_info"},
            new int[] {3},
            new int[] {R.layout.layout_poster_user_info});
        // Views that have ids but no expressions, placed at indices 4 and 5 so the super
        // constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.poster_view, 4);
        sViewsWithIds.put(R.id.poster_bg_iv, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final vip.sunland.android.main.databinding.LayoutPosterUserInfoBinding mboundView3;

    public ActivityPosterAuctionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // at the indices set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPosterAuctionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields that onFieldChange dispatches on: the
        // included binding (id 0) and the two LiveData values (ids 1 and 2).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, now that the reference is held in a
        // field.
        this.mboundView0.setTag(null);
        this.userInfoContainer.setTag(null);
        this.mboundView3 = (vip.sunland.android.main.databinding.LayoutPosterUserInfoBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.shareBtn.setTag(null);
        setRootTag(root);
        // Without this first full invalidate, no view would get a value until some variable was
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x20, which every mask in executeBindings
                // contains, so all expressions are recomputed.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither variable changes nothing and returns false; a value of the wrong
        // type fails at the cast.
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.poster.PosterViewModel) variable);
        }
        else if (BR.user == variableId) {
            setUser((edu.ralriria.android.entity.table.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.poster.PosterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x2a and 0x2c, so a new view model reruns both the QR
            // bitmap and the scene reads.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setUser(@Nullable edu.ralriria.android.entity.table.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x30, so a new user reaches the included binding and
            // nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes its own LiveData under the same
        // lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only a whole-object notice (BR._all) marks the bit; a notice for any single field id
        // returns false and leaves the flags alone.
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
            // Reading and zeroing under one lock means a change that lands while views are being
            // written raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.ralriria.android.entity.table.User user = mUser;
        vip.sunland.android.main.ui.poster.PosterViewModel vm = mVm;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> vmQrCodeBitmap = null;
        androidx.lifecycle.LiveData<java.lang.String> vmScene = null;
        android.graphics.Bitmap vmQrCodeBitmapGetValue = null;
        java.lang.String vmSceneGetValue = null;

        // 0x2a is 0x20 | 0x8 | 0x2: a full invalidate, a new view model or a bitmap LiveData
        // change each rerun this read.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (vm != null) {
                // read vm.qrCodeBitmap
                vmQrCodeBitmap = vm.getQrCodeBitmap();
            }
            // Re-points observation id 1 at the current LiveData; when vm is null, the null
            // argument drops the old observation.
            updateLiveDataRegistration(1, vmQrCodeBitmap);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            if (vmQrCodeBitmap != null) {
                // read vm.qrCodeBitmap.value
                vmQrCodeBitmapGetValue = vmQrCodeBitmap.getValue();
            }
        }
        // 0x2c is 0x20 | 0x8 | 0x4, the same rule applied to the scene LiveData under id 2.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (vm != null) {
                // read vm.scene
                vmScene = vm.getScene();
            }
            updateLiveDataRegistration(2, vmScene);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            if (vmScene != null) {
                // read vm.scene.value
                vmSceneGetValue = vmScene.getValue();
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.mboundView3.setQrCodeBitmap(vmQrCodeBitmapGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Example: a scene value of "a" passes true; a null vm, a null LiveData or an unset
            // value passes false.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrInvisible(this.shareBtn, vmSceneGetValue != null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView3.setUser(user);
        }
        // Runs the included binding's pending work now, so its views change in the same pass as
        // this layout.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView3
        flag 1 (0x2L): vm.qrCodeBitmap
        flag 2 (0x4L): vm.scene
        flag 3 (0x8L): vm
        flag 4 (0x10L): user
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
