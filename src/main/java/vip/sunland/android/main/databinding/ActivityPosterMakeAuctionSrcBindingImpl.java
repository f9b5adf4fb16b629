/*
 * Binds the auction-source poster layout. It takes a poster view model, a detail bean and a user,
 * and pushes their values into text views, a make-poster button and an included user-info binding.
 * Setters and observer callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later copies and clears those bits and refreshes just the views whose mask
 * overlaps them. Observation slots 0–3 tie the view model, its two LiveData fields and the
 * included binding to onFieldChange. The included binding is given qrCodeBitmap and user, then
 * executed at the end of each pass.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.utils.BindingUtil;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityPosterMakeAuctionSrcBindingImpl extends ActivityPosterMakeAuctionSrcBinding {

    /**
     * Describes the include inside the view at slot 1: layout_poster_user_info is inflated and its
     * binding lands in slot 7 of the 19-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 8–18, so mapBindings can place
     * them by id; slots 0–6 come from tagged views instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"layout_poster_user_info"},
            new int[] {7},
            new int[] {R.layout.layout_poster_user_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster_view, 8);
        sViewsWithIds.put(R.id.headline_tv, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.fields_container, 14);
        sViewsWithIds.put(R.id.tv1, 15);
        sViewsWithIds.put(R.id.tv3, 16);
        sViewsWithIds.put(R.id.tv5, 17);
        sViewsWithIds.put(R.id.tv6, 18);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * These views have binding expressions but no public field, so they are kept privately, cast
     * from slots 0, 1, 4 and 5 in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * mapBindings walks root and fills a 19-slot array using sIncludes and sViewsWithIds, then the
     * private constructor unpacks that array.
     */
    public ActivityPosterMakeAuctionSrcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPosterMakeAuctionSrcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observation slots, matching cases 0–3 in onFieldChange.
        // Each cast reads a fixed slot (makePosterBtn from 6, tv2 from 2, the include from 7), so
        // these indices must stay in step with the static tables.
        super(bindingComponent, root, 4
            , (com.youth.banner.Banner) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (vip.sunland.android.main.widget.IndicatorView) bindings[12]
            , (vip.sunland.android.main.databinding.LayoutPosterUserInfoBinding) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Marks the included user-info binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.layout);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.makePosterBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tv2.setTag(null);
        this.tv4.setTag(null);
        // Tags root with this binding so it can be looked up from the view later; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x80 alone, which every mask in executeBindings includes (0x87, 0x83, 0x86, 0x90,
     * 0xa0), so the next pass refreshes every view. The included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        layout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or the included binding does; the lock
     * guards mDirtyFlags against setters running on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by BR id to its typed setter and returns false for ids this layout does
     * not declare. A wrong object type for a known id fails on the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.poster.PosterViewModel) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((edu.ralriria.android.entity.AuctionSrcDetailBean) variable);
        }
        else if (BR.user == variableId) {
            setUser((edu.ralriria.android.entity.table.User) variable);
        }
        else if (BR.avatarUrl == variableId) {
            setAvatarUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(1, Vm) makes slot 1 observe the view model itself. Bit 0x2 lies in both
     * 0x83 and 0x86, so a new vm causes both LiveData fields to be read again.
     */
    public void setVm(@Nullable vip.sunland.android.main.ui.poster.PosterViewModel Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches only mask 0x90, so a new detail refreshes the four text views and leaves
     * the QR code, the user and the button alone. A null detail leaves all four strings null.
     */
    public void setDetail(@Nullable edu.ralriria.android.entity.AuctionSrcDetailBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    /**
     * Bit 0x20 matches only mask 0xa0, which forwards the user to the included binding.
     */
    public void setUser(@Nullable edu.ralriria.android.entity.table.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setAvatarUrl(@Nullable java.lang.String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
    }

    /**
     * Forwarded so the included binding's LiveData observers use the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers here are the ones passed to updateRegistration and updateLiveDataRegistration.
     * Returning true makes the base class schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmQrCodeBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeVm((vip.sunland.android.main.ui.poster.PosterViewModel) object, fieldId);
            case 2 :
                return onChangeVmScene((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayout((vip.sunland.android.main.databinding.LayoutPosterUserInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which LiveData changes and whole-object notifications
     * report, and sets its own bit. A change reported for a single property id returns false and
     * triggers no rebind.
     */
    private boolean onChangeVmQrCodeBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> VmQrCodeBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(vip.sunland.android.main.ui.poster.PosterViewModel Vm, int fieldId) {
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
        // Copies and zeroes mDirtyFlags under the lock, so bits set on another thread during this
        // pass are kept for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSceneJavaLangObjectNull = false;
        java.lang.String detailTitle = null;
        java.lang.String detailBusinessName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmScene = null;
        android.graphics.Bitmap vmQrCodeBitmapGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> vmQrCodeBitmap = null;
        vip.sunland.android.main.ui.poster.PosterViewModel vm = mVm;
        java.lang.String detailAppraisalPrice = null;
        edu.ralriria.android.entity.AuctionSrcDetailBean detail = mDetail;
        java.lang.String detailBuildingArea = null;
        java.lang.String vmSceneGetValue = null;
        edu.ralriria.android.entity.table.User user = mUser;

        // Mask 0x87 covers the QR code, vm, scene and full-invalidate bits. Every local starts
        // null, so with a null vm the views below receive null values.
        if ((dirtyFlags & 0x87L) != 0) {



                    // read vm.qrCodeBitmap.getValue()
                    if ((dirtyFlags & 0x83L) != 0) {
                        if (vm != null) {
                            // read vm.qrCodeBitmap
                            vmQrCodeBitmap = vm.getQrCodeBitmap();
                        }
                    // Points observation slot 0 at the current LiveData, which is null when vm is
                    // null, so the LiveData of a replaced view model no longer drives this
                    // binding.
                    updateLiveDataRegistration(0, vmQrCodeBitmap);


                        if (vmQrCodeBitmap != null) {
                            // read vm.qrCodeBitmap.getValue()
                            vmQrCodeBitmapGetValue = vmQrCodeBitmap.getValue();
                        }
                    }
                    // read vm.scene
                    if ((dirtyFlags & 0x86L) != 0) {
                        if (vm != null) {
                            // read vm.scene
                            vmScene = vm.getScene();
                        }
                    // Same re-registration for the scene LiveData in slot 2.
                    updateLiveDataRegistration(2, vmScene);


                        // vmSceneJavaLangObjectNull ends up true when the scene holds any string
                        // and false when it is unset or vm is null.
                        if (vmScene != null) {
                            // read vm.scene.getValue()
                            vmSceneGetValue = vmScene.getValue();
                        }


                        // read vm.scene.getValue() != null
                        vmSceneJavaLangObjectNull = (vmSceneGetValue) != (null);
                    }
        }
        // Mask 0x90 is the detail bit 0x10 plus the full-invalidate bit 0x80.
        if ((dirtyFlags & 0x90L) != 0) {



                if (detail != null) {
                    // read detail.title
                    detailTitle = detail.getTitle();
                    // read detail.businessName
                    detailBusinessName = detail.getBusinessName();
                    // read detail.appraisalPrice
                    detailAppraisalPrice = detail.getAppraisalPrice();
                    // read detail.buildingArea
                    detailBuildingArea = detail.getBuildingArea();
                }
        }
        // Mask 0x83 is the QR code, its vm or a full invalidate. For example, a new bitmap in
        // vm.qrCodeBitmap sets 0x1, which passes here but fails the 0x86 and 0x90 checks.
        if ((dirtyFlags & 0x83L) != 0) {

            this.layout.setQrCodeBitmap(vmQrCodeBitmapGetValue);
        }
        // Mask 0xa0 is the user bit 0x20 or a full invalidate.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.layout.setUser(user);
        }
        // Mask 0x86 is scene, vm or a full invalidate; the button state follows the non-null test
        // computed above.
        if ((dirtyFlags & 0x86L) != 0) {

            BindingUtil.bindVisibleOrInvisible(this.makePosterBtn, vmSceneJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Area, price and business name go through BindingUtil.bindText, the first two with a
            // unit suffix; the title goes through the standard TextView adapter.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView4, null, detailBuildingArea, " ㎡", 8);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView5, null, detailAppraisalPrice, " 万", 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, detailTitle);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv4, null, detailBusinessName, null, "--", false, 0);
        }
        // Runs the included binding after its qrCodeBitmap and user were set above, so its views
        // reflect this pass.
        executeBindingsOn(layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.qrCodeBitmap
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.scene
        flag 3 (0x8L): layout
        flag 4 (0x10L): detail
        flag 5 (0x20L): user
        flag 6 (0x40L): avatarUrl
        flag 7 (0x80L): null
    flag mapping end*/
}
