/*
 * Drives an add ImageView through BindingUtil.bindVisibleOrGone from the addViewVisible LiveData
 * of a ProjectAlbumListVm, in a FrameLayout layout that also holds a SwipeRefreshLayout and a
 * RecyclerView. setVm stores the model and marks it dirty; executeBindings then reads the LiveData
 * from it, registers it in observed slot 0 and applies its current value. Later changes to that
 * LiveData reach onFieldChange, which sets flag 0 so the next pass refreshes the ImageView.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityProjectAlbumListBindingImpl extends ActivityProjectAlbumListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        // Slot 1 is absent because addIv carries a binding and is found through its tag instead;
        // with the root in slot 0 the array needs 4 slots.
        sViewsWithIds.put(R.id.project_album_rv, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityProjectAlbumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProjectAlbumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: slot 0 holds vm.addViewVisible.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag and lies inside the 0x7 mask, so the first pass runs
                // the addIv binding.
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
            setVm((vip.sunland.android.main.ui.ProjectAlbumListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.ProjectAlbumListVm Vm) {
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
                return onChangeVmAddViewVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddViewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmAddViewVisible, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id returns false and requests no
        // rebind.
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
        vip.sunland.android.main.ui.ProjectAlbumListVm vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmAddViewVisible = null;
        java.lang.Boolean vmAddViewVisibleGetValue = null;

        // 0x7 covers flag 0 (the LiveData), flag 1 (vm) and flag 2 (full rebind). Example: after
        // setVm the flags are 0x2, and 0x2 & 0x7 is nonzero, so the chain is re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.addViewVisible
                vmAddViewVisible = vm.getAddViewVisible();
            }
            // Runs even when vm is null: registering null drops the previous LiveData so an old
            // model no longer triggers rebinds.
            updateLiveDataRegistration(0, vmAddViewVisible);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmAddViewVisible != null) {
                // read vm.addViewVisible.value
                vmAddViewVisibleGetValue = vmAddViewVisible.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null value, from a missing vm, a missing LiveData or an unset one,
            // into false before it reaches bindVisibleOrGone.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.addIv, androidx.databinding.ViewDataBinding.safeUnbox(vmAddViewVisibleGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.addViewVisible
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
