/*
 * Binds a dialog layout whose two TextViews show the performance and cooperationDuring strings and
 * which has a close_btn MaterialButton. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then snapshots the bits and rewrites only the text views
 * whose bit, or the invalidate-all bit 0x4, is set.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class DialogFirstPerformanceBindingImpl extends DialogFirstPerformanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only close_btn has an id; the two text views at slots 1 and 2 are found by binding tags.
        sViewsWithIds.put(R.id.close_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogFirstPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFirstPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.performance == variableId) {
            // The cast throws ClassCastException when a value for this id is not a String; null
            // passes.
            setPerformance((String) variable);
        }
        else if (BR.cooperationDuring == variableId) {
            setCooperationDuring((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerformance(@Nullable String Performance) {
        this.mPerformance = Performance;
        synchronized(this) {
            // Bit 0x1 marks performance changed; the lock keeps this OR from racing with the
            // snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.performance);
        super.requestRebind();
    }

    public void setCooperationDuring(@Nullable String CooperationDuring) {
        this.mCooperationDuring = CooperationDuring;
        synchronized(this) {
            // Bit 0x2 marks cooperationDuring changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cooperationDuring);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read after the flags are cleared, so a value changed during this pass
        // still leaves its bit set for another pass.
        String cooperationDuring = mCooperationDuring;
        String performance = mPerformance;

        // 0x5 is performance plus invalidate-all; after setPerformance alone the flags are 0x1,
        // 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only mboundView1 is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, performance);
        }
        // 0x6 covers cooperationDuring (0x2) and invalidate-all (0x4); a null value is passed on
        // to setText as is.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cooperationDuring);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): performance
        flag 1 (0x2L): cooperationDuring
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
