/*
 * Keeps a start/end date dialog in step with one boolean. setStartPick records it, marks bit 0x1
 * and asks for a rebind. The next executeBindings pass checks one tab, unchecks the other and
 * gives the two picker frames opposite values. The first pass, queued by the constructor through
 * invalidateAll, applies the same rule with whatever mStartPick holds then. No observable is
 * registered, so only setStartPick or a full invalidation changes the views.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * The date-range dialog: startPick checks the start or the end tab and shows the matching picker.
 */
public class LayoutDialogDateRangePickerBindingImpl extends LayoutDialogDateRangePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Cancel and confirm are found by id into slots 5 and 6; slots 1 to 4 are the tagged start
        // and end tabs and pickers.
        sViewsWithIds.put(R.id.cancel_tv, 5);
        sViewsWithIds.put(R.id.confirm_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDialogDateRangePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDialogDateRangePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.CheckedTextView) bindings[1]
            );
        // These four views and the root are bound views, so their binding tags are cleared once
        // they have been mapped.
        this.endDatePicker.setTag(null);
        this.endTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startDatePicker.setTag(null);
        this.startTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.startPick == variableId) {
            // The value is unboxed, so it must be a Boolean; null fails with a
            // NullPointerException.
            setStartPick((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStartPick(@Nullable boolean StartPick) {
        this.mStartPick = StartPick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.startPick);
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
            // Flags are copied and cleared under the lock, so a setStartPick during the pass sets
            // a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        boolean startPick = mStartPick;
        // Mask 0x3 covers a startPick change and a full invalidation. Example: setStartPick(false)
        // sets 0x1, so this block runs: startTv is unchecked, endTv is checked, startDatePicker
        // gets false and endDatePicker gets true.
        if ((dirtyFlags & 0x3L) != 0) {
            this.startTv.setChecked(startPick);
            this.endTv.setChecked(!startPick);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.startDatePicker, startPick);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.endDatePicker, !startPick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startPick
        flag 1 (0x2L): null
    flag mapping end*/
}
