/*
 * Binds the error row layout: a FrameLayout root holding the view with id error_wrapper, exposed
 * as a StatefulLayout field. The public constructor finds both views with mapBindings, marks the
 * binding dirty and requests a rebind. setVariable accepts only BR.item and stores the ErrorItem.
 * executeBindings has no expression to apply, so it only clears the dirty flags.
 */
package edu.ralriria.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.common.BR;
import edu.ralriria.android.common.R;

/**
 * The layout binds no expression: ErrorItem.afterBinding drives errorWrapper itself, so the item
 * is only held.
 */
public class MultitypeAdapterItemErrorBindingImpl extends MultitypeAdapterItemErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id goes to slot 1 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.error_wrapper, 1);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MultitypeAdapterItemErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views: the root and the StatefulLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MultitypeAdapterItemErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (edu.ralriria.android.widget.StatefulLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag has already served to pick this binding. It is cleared here, and
        // setRootTag then records this binding against the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only flag 1, which the mapping below lists for null. Flag 0 (item) stays clear,
            // and setItem sets no flag either.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows the value was not taken.
        if (BR.item == variableId) {
            setItem((edu.ralriria.android.widget.recyclerview.item.ErrorItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable edu.ralriria.android.widget.recyclerview.item.ErrorItem Item) {
        // Stores the item without marking a flag or requesting a rebind.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
