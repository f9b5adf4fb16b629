/*
 * Exposes a refusal-reason layout as named fields: a heading, three reason texts, an input field
 * and a confirm button, with no bound values. The constructor maps seven slots, passes six of them
 * to the superclass in its parameter order and queues one pass, which only clears the flags.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * The sheet for the reason a viewing is refused. It has no variables; GuideVerifyDeniedDialog reads
 * the views.
 */
public class LayoutDialogGuideVerifyDeniedReasonBindingImpl extends LayoutDialogGuideVerifyDeniedReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The six ids fill slots 1 to 6 after the root, so mapBindings gets seven slots.
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.reason_1_tv, 2);
        sViewsWithIds.put(R.id.reason_2_tv, 3);
        sViewsWithIds.put(R.id.reason_3_tv, 4);
        sViewsWithIds.put(R.id.input_et, 5);
        sViewsWithIds.put(R.id.ok_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDialogGuideVerifyDeniedReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDialogGuideVerifyDeniedReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the input, the button, reasons one to three and then the heading,
        // so the slots go in as 5, 6, 2, 3, 4, 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the root is held in a field of this class; the other six views live in the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so hasPendingBindings reports true only until
                // the first pass.
                mDirtyFlags = 0x1L;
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
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the 0 passed to the superclass means no observable is ever
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
