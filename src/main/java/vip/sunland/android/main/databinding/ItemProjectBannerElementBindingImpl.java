/*
 * Turns the two bindable values into view updates: setImageUrl sets bit 0x1, setShowVr sets 0x2,
 * invalidateAll sets 0x4, and each setter asks for a rebind. executeBindings takes and clears the
 * mask under the lock. It loads the picture into the ImageView when 0x1 or 0x4 is set, and it
 * updates the mark TextView when 0x2 or 0x4 is set. Neither value is observed, so nothing is
 * registered and onFieldChange never marks anything.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows one banner picture and, when showVr is set, the VR mark over it.
 */
public class ItemProjectBannerElementBindingImpl extends ItemProjectBannerElementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds the three views only by the binding tags in the
        // layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemProjectBannerElementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProjectBannerElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since neither variable is registered for change notices.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and both masks in executeBindings include it.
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
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (BR.showVr == variableId) {
            // Unboxes the Object, so a null passed for showVr throws NullPointerException here.
            setShowVr((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // Stored with no observer; only another call to this setter marks the picture dirty.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    public void setShowVr(@Nullable boolean ShowVr) {
        this.mShowVr = ShowVr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showVr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing was registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        boolean showVr = mShowVr;
        // 0x5 is imageUrl plus full rebind. After only setShowVr the mask is 0x2, and 0x2 & 0x5 is
        // 0, so the picture is not loaded again.
        if ((dirtyFlags & 0x5L) != 0) {
            vip.sunland.android.main.util.AppBindingAdapters.bindImageUrl(this.mboundView1, imageUrl, 0);
        }
        // 0x6 is showVr plus full rebind. After only setImageUrl the mask is 0x1, and 0x1 & 0x6 is
        // 0, so visibility is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView2, showVr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): showVr
        flag 2 (0x4L): null
    flag mapping end*/
}
