/*
 * Concrete binding for one sub-form chip. setData stores the bean, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets 0x2; executeBindings takes and clears the bits under the lock
 * and, when either is set, copies the bean's name into the chip's text and its selected flag into
 * View.setSelected. No listener is registered, so the view follows the bean only through these
 * calls.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * A sub-form chip: its name, drawn as selected while the form is picked.
 */
public class ItemBusinessFormSubBindingImpl extends ItemBusinessFormSubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemBusinessFormSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots in tag order: the FrameLayout root and the chip TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBusinessFormSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The chip's binding tag is reset like the root's, since it only served to find the view.
        this.subFormTv.setTag(null);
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
        if (BR.data == variableId) {
            setData((edu.ralriria.android.entity.BusinessFormBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable edu.ralriria.android.entity.BusinessFormBean Data) {
        // No updateRegistration call: edits to the bean's name or selected flag do not trigger a
        // rebind by themselves.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty, as no field is observed.
        switch (localFieldId) {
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
        java.lang.String dataName = null;
        boolean dataSelected = false;
        edu.ralriria.android.entity.BusinessFormBean data = mData;

        // 0x3 is either bit; e.g. setData leaves 0x1, and 0x1 & 0x3 is non-zero, so name and
        // selection are read.
        if ((dirtyFlags & 0x3L) != 0) {

            // With null data the name stays null and selected false, clearing the text and
            // deselecting the chip.
            if (data != null) {
                // read data.name
                dataName = data.getName();
                // read data.selected
                dataSelected = data.getSelected();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subFormTv, dataName);
            // Selection is rewritten on every pass, replacing any selected state set on the view
            // elsewhere.
            this.subFormTv.setSelected(dataSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
