/*
 * Builds the binding for the publish step 3 layout under a NestedScrollView. mapBindings collects
 * the root and eight id-listed views into nine slots, and the constructor passes them to the
 * superclass as typed fields. The one variable, hostVm, arrives through setVariable or setHostVm.
 * Either path stores it, raises dirty bit 0 and schedules a pass. executeBindings resets the flags
 * and reads mHostVm into a local, and sets no view from it.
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
 * Publish step 3, the media: listing, surroundings, house-type and agreement photos, and the
 * video. The screen fills and wires every part; the host view model is kept for the layout, which
 * binds nothing from it.
 */
public class FragmentPublishStep3BindingImpl extends FragmentPublishStep3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.house_photo_grid_layout, 1);
        sViewsWithIds.put(R.id.env_photo_grid_layout, 2);
        sViewsWithIds.put(R.id.ht_photo_grid_layout, 3);
        sViewsWithIds.put(R.id.auth_photo_grid_layout, 4);
        sViewsWithIds.put(R.id.add_video_tv, 5);
        sViewsWithIds.put(R.id.video_cover_layout, 6);
        sViewsWithIds.put(R.id.video_cover_iv, 7);
        // These numbers index the array from mapBindings, but the superclass receives the views in
        // its own parameter order. So the photo grids go in as auth (4), env (2), house (1) and ht
        // (3), not as 1 to 4.
        sViewsWithIds.put(R.id.remove_iv, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPublishStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPublishStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (vip.sunland.android.main.widget.PhotoGridLayout) bindings[4]
            , (vip.sunland.android.main.widget.PhotoGridLayout) bindings[2]
            , (vip.sunland.android.main.widget.PhotoGridLayout) bindings[1]
            , (vip.sunland.android.main.widget.PhotoGridLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Two flags exist: bit 0 for hostVm and bit 1 for a full refresh, so invalidateAll
                // sets 0x2L.
                mDirtyFlags = 0x2L;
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
        // Only BR.hostVm is accepted. The cast throws ClassCastException if the value is not a
        // PublishViewModel, while null passes through.
        if (BR.hostVm == variableId) {
            setHostVm((vip.sunland.android.main.ui.publish.PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHostVm(@Nullable vip.sunland.android.main.ui.publish.PublishViewModel HostVm) {
        // The new value is stored before the flag is raised and the rebind requested, so the pass
        // that follows reads it.
        this.mHostVm = HostVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that hostVm changed, then schedules the rebind.
        notifyPropertyChanged(BR.hostVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setHostVm that races with this pass raises its bit
            // again for the next pass.
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.ui.publish.PublishViewModel hostVm = mHostVm;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hostVm
        flag 1 (0x2L): null
    flag mapping end*/
}
