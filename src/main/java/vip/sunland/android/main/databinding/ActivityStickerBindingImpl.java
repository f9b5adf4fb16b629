/*
 * Binds a sticker editing screen to a StickerViewModel through two ObservableBoolean flags.
 * editStickerModel switches between two sets of text actions, stickerStylesShowings shows the
 * styles list and its background, and both together decide whether the add and delete buttons
 * appear. Setters and change handlers set bits in mDirtyFlags. executeBindings rereads only the
 * flags whose bit, the vm bit 0x4 or the invalidate-all bit 0x8 is set, and registers them under
 * local ids 0 and 1.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityStickerBindingImpl extends ActivityStickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, container and guideline are located by id into slots 9 to 11 because no
        // expression touches them.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.guide_line, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, one more than the highest slot used (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields, matching local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (edu.ralriria.android.widget.Toolbar2) bindings[9]
            );
        // The root ConstraintLayout is bound here; the other bound views are superclass fields
        // whose layout tags are cleared next.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.savePicTv.setTag(null);
        this.editModeTv.setTag(null);
        this.cancelTv.setTag(null);
        this.confirmTv.setTag(null);
        this.roundedBgView.setTag(null);
        this.stickerStylesRv.setTag(null);
        this.addStickerBtn.setTag(null);
        this.deleteStickerBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested in executeBindings (0xd, 0xe, 0xf), so this one bit
                // refreshes every view.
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
        // Only BR.vm is accepted. Any other id returns false, and a non-StickerViewModel object
        // fails at the cast.
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.StickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.StickerViewModel Vm) {
        // The model is stored before bit 0x4 is set, so the scheduled bind reads it. A null vm
        // makes both flags read as false.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is editStickerModel and id 1 is stickerStylesShowings, the same ids used in the
        // updateRegistration calls. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEditStickerModel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmStickerStylesShowings((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEditStickerModel(androidx.databinding.ObservableBoolean VmEditStickerModel, int fieldId) {
        // Only BR._all dirties the bit and returns true to trigger a rebind; other field ids are
        // ignored. The next handler does the same for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStickerStylesShowings(androidx.databinding.ObservableBoolean VmStickerStylesShowings, int fieldId) {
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
        // Flags are taken and zeroed under the lock, so a change during the pass schedules a new
        // one instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.ui.StickerViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmEditStickerModel = null;
        androidx.databinding.ObservableBoolean vmStickerStylesShowings = null;
        boolean vmEditStickerModelGet = false;
        boolean vmStickerStylesShowingsGet = false;

        // 0xd is 0x8 | 0x4 | 0x1. A styles-only change (0x2) skips this read and leaves
        // vmEditStickerModelGet false, but every write that uses it is guarded by a mask the 0x2
        // bit can only reach together with this read.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.editStickerModel
                vmEditStickerModel = vm.getEditStickerModel();
            }
            updateRegistration(0, vmEditStickerModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (vmEditStickerModel != null) {
                // read vm.editStickerModel.get
                vmEditStickerModelGet = vmEditStickerModel.get();
            }
        }
        // 0xe is 0x8 | 0x4 | 0x2, the styles flag with the vm and invalidate-all bits.
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.stickerStylesShowings
                vmStickerStylesShowings = vm.getStickerStylesShowings();
            }
            updateRegistration(1, vmStickerStylesShowings);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (vmStickerStylesShowings != null) {
                // read vm.stickerStylesShowings.get
                vmStickerStylesShowingsGet = vmStickerStylesShowings.get();
            }
        }
        // The save and edit-mode actions get the negated edit flag, and cancel and confirm get the
        // flag itself, so the two pairs always get opposite values.
        if ((dirtyFlags & 0xdL) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.savePicTv, !vmEditStickerModelGet);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.editModeTv, !vmEditStickerModelGet);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.cancelTv, vmEditStickerModelGet);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.confirmTv, vmEditStickerModelGet);
        }
        // The styles list and its rounded background share one flag and are always handed the same
        // value.
        if ((dirtyFlags & 0xeL) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.roundedBgView, vmStickerStylesShowingsGet);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.stickerStylesRv, vmStickerStylesShowingsGet);
        }
        // 0xf covers both flags, so a change to either one recomputes these buttons. Example: edit
        // mode true and styles showing false gives true for both buttons; if styles turns true
        // they get false.
        if ((dirtyFlags & 0xfL) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.addStickerBtn, vmEditStickerModelGet && !vmStickerStylesShowingsGet);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.deleteStickerBtn, vmEditStickerModelGet && !vmStickerStylesShowingsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.editStickerModel
        flag 1 (0x2L): vm.stickerStylesShowings
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
