/*
 * Holds the twelve views of the rent and transfer-fee filter and tracks the data-binding refresh
 * state, with no variables bound. The public constructor walks the root with mapBindings into a
 * thirteen-slot array. The private constructor hands slots 1 to 12 to the parent, clears the
 * root's tag and requests a first pass. Every later call only sets, tests or clears the single
 * dirty bit 0x1, and setVariable refuses every id.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * The rent and transfer-fee filter. It has no variables; FilterRentPricePopWindow reads and fills
 * the views.
 */
public class LayoutFilterPopRentPriceBindingImpl extends LayoutFilterPopRentPriceBinding {

    /**
     * Null as no other binding layout is included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot, 1 to 12 in layout order; slot 0 stays for the root.
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.price_rv, 2);
        sViewsWithIds.put(R.id.price_from_et, 3);
        sViewsWithIds.put(R.id.middle_tv, 4);
        sViewsWithIds.put(R.id.price_to_et, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.transfer_fee_rv, 7);
        sViewsWithIds.put(R.id.transfer_fee_from_et, 8);
        sViewsWithIds.put(R.id.middle_tv2, 9);
        sViewsWithIds.put(R.id.transfer_fee_to_et, 10);
        sViewsWithIds.put(R.id.reset_tv, 11);
        sViewsWithIds.put(R.id.ok_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutFilterPopRentPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutFilterPopRentPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order. For example, R.id.price_from_et
        // is put at slot 3, so mapBindings stores that EditText at bindings[3], and it is passed
        // as the fourth view argument after the two middle labels and ok_tv. Changing an id's slot
        // above without changing this index casts the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout binding tag.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view for later lookup.
        setRootTag(root);
        // Starts in the dirty state so hasPendingBindings reports true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, not ORs, since 0x1 is the only bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between an invalidate and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every variable id is rejected, as none are declared.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass; the EditTexts and lists are filled by other
            // code.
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
