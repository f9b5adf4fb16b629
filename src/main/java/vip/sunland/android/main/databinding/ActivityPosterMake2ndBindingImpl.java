/*
 * Binds the second poster screen's layout to a PosterViewModel and a User. The constructor maps
 * the view tree into an 11-slot array, takes views and the nested user-info binding from fixed
 * slots, and forces a first full bind. Setters and observer callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits, re-reads the view
 * model's scene and QR-code LiveData, and pushes the bitmap and user into the nested binding. The
 * scene value also drives the visibility of the make-poster button. Every access to mDirtyFlags is
 * done under the instance lock.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityPosterMake2ndBindingImpl extends ActivityPosterMake2ndBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are filled by mapBindings. The include registered for slot 1 puts the
        // user-info layout in slot 3, and the id map fills slots 4 to 10. The remaining slots 0
        // and 2 hold the root and the button, whose tags are cleared in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_poster_user_info"},
            new int[] {3},
            new int[] {R.layout.layout_poster_user_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.poster_view, 4);
        sViewsWithIds.put(R.id.headline_tv, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.fields_container, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityPosterMake2ndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the count of observed local fields, matching the slots handled in
     * onFieldChange: 0 scene, 1 QR bitmap, 2 view model and 3 included layout.
     */
    private ActivityPosterMake2ndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.youth.banner.Banner) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (vip.sunland.android.main.widget.IndicatorView) bindings[8]
            , (vip.sunland.android.main.databinding.LayoutPosterUserInfoBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            );
        // Links the included binding to this one so it is treated as part of this binding.
        setContainedBinding(this.layout_2);
        // Tags placed on these views for mapping are cleared once the views have been captured.
        this.makePosterBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Without this first invalidation nothing would bind until a variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. The 0x40 bit is included in every mask tested
                // in executeBindings (0x47, 0x45, 0x46, 0x50), so one full pass runs all branches.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated separately because its own flags are not covered by this
        // binding's bits.
        layout_2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since executeBindings also runs the
        // child.
        if (layout_2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((edu.ralriria.android.entity.table.User) variable);
        }
        else if (BR.avatarUrl == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.poster.PosterViewModel) variable);
        }
        else {
            // An unknown id leaves every variable untouched and returns false, so a caller can
            // tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable edu.ralriria.android.entity.table.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x10 only matches the 0x50 mask, so a new user is forwarded to the child without
            // re-reading any view-model LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
    }
    public void setVm(@Nullable vip.sunland.android.main.ui.poster.PosterViewModel Vm) {
        // Observes the new view model in local slot 2, so its property changes arrive through
        // onChangeVm. Bit 0x4 lies in both the 0x45 and 0x46 masks, so the scene and the QR bitmap
        // are re-read from the new instance.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child's LiveData observation follows the same lifecycle as this
        // binding.
        layout_2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its bit only when the whole object is reported changed (BR._all) and
        // returns true to ask for a rebind. Any other field id or slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmScene((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmQrCodeBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 2 :
                return onChangeVm((vip.sunland.android.main.ui.poster.PosterViewModel) object, fieldId);
            case 3 :
                return onChangeLayout((vip.sunland.android.main.databinding.LayoutPosterUserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmScene(androidx.lifecycle.LiveData<java.lang.String> VmScene, int fieldId) {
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
    private boolean onChangeVm(vip.sunland.android.main.ui.poster.PosterViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout(vip.sunland.android.main.databinding.LayoutPosterUserInfoBinding Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change that arrives while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.ralriria.android.entity.table.User user = mUser;
        androidx.lifecycle.LiveData<java.lang.String> vmScene = null;
        boolean vmSceneJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> vmQrCodeBitmap = null;
        android.graphics.Bitmap vmQrCodeBitmapGetValue = null;
        vip.sunland.android.main.ui.poster.PosterViewModel vm = mVm;
        java.lang.String vmSceneGetValue = null;

        // Example: if only the scene LiveData fires, the flags are 0x1, so the 0x45 branch runs
        // and 0x46 does not, and the QR bitmap is neither re-read nor pushed to the child.
        if ((dirtyFlags & 0x47L) != 0) {

            if ((dirtyFlags & 0x45L) != 0) {

                if (vm != null) {
                    // read vm.scene
                    vmScene = vm.getScene();
                }
                // Called even when vmScene is null, so a replaced or cleared view model drops its
                // old LiveData observation.
                updateLiveDataRegistration(0, vmScene);

                if (vmScene != null) {
                    // read vm.scene.getValue()
                    vmSceneGetValue = vmScene.getValue();
                }

                // Despite the variable's name, it is true when the scene value is non-null, and
                // that flag is what the button's visibility binding receives.
                vmSceneJavaLangObjectNull = vmSceneGetValue != null;
            }
            if ((dirtyFlags & 0x46L) != 0) {

                if (vm != null) {
                    // read vm.qrCodeBitmap
                    vmQrCodeBitmap = vm.getQrCodeBitmap();
                }
                // Registered in slot 1, so a bitmap change arrives through onChangeVmQrCodeBitmap
                // and sets 0x2.
                updateLiveDataRegistration(1, vmQrCodeBitmap);

                if (vmQrCodeBitmap != null) {
                    // read vm.qrCodeBitmap.getValue()
                    vmQrCodeBitmapGetValue = vmQrCodeBitmap.getValue();
                }
            }
        }
        // Uses the same mask as the read above, so the child only receives a value that was
        // actually read in this pass, which is null when there is no view model or LiveData.
        if ((dirtyFlags & 0x46L) != 0) {
            this.layout_2.setQrCodeBitmap(vmQrCodeBitmapGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.layout_2.setUser(user);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrInvisible(this.makePosterBtn, vmSceneJavaLangObjectNull);
        }
        // Runs after the child's variables are set, so the child binds them in this same pass.
        executeBindingsOn(layout_2);
    }
    /* dirty flag bits:
        0x1L: vm.scene
        0x2L: vm.qrCodeBitmap
        0x4L: vm
        0x8L: layout
        0x10L: user
        0x40L: invalidate all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
