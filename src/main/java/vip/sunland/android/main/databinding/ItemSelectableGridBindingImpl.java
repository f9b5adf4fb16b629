/*
 * Binds a selectable grid cell: the item's text goes into one TextView, and the item's
 * ObservableBoolean sets that view's selected state. The item sits in observable slot 0 and its
 * selected flag in slot 1, and each slot sets its own dirty bit (0x1 and 0x2). Flipping the flag
 * therefore rewrites only the selection, while replacing the item rewrites both. executeBindings
 * re-registers slot 1 on every pass, so the listener follows the flag of whichever item is
 * current.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows a grid option; it is highlighted while item.selected is set.
 */
public class ItemSelectableGridBindingImpl extends ItemSelectableGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemSelectableGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectableGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item and 1 for its selected flag.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectableTv.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so text and selection are set before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 is inside both masks used below (0x5 and 0x7), so both
                // the text and the selection are rewritten.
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
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.SelectableGridItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.SelectableGridItem Item) {
        // Only slot 0 moves here; the listener on the selected flag moves to the new item's flag
        // during the next executeBindings.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch is by slot number: 0 is the item and 1 the selected flag; calls for any other
        // slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.SelectableGridItem) object, fieldId);
            case 1 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.SelectableGridItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // ObservableBoolean reports its changes as whole-object notices, so a toggle sets bit 0x2
        // alone.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and zeroed under the lock, so a toggle that lands during this
            // pass still triggers the next one.
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.SelectableGridItem item = mItem;
        java.lang.String itemText = null;
        boolean itemSelectedGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a toggle alone leaves 0x2. Since 0x2 & 0x5 is 0, the text is neither read
            // nor rewritten, while 0x2 & 0x7 passes and the selection is reapplied.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
            }

            androidx.databinding.ObservableBoolean itemSelected = null;
            if (item != null) {
                // read item.selected
                itemSelected = item.getSelected();
            }
            // Registering here moves slot 1 onto the current item's flag. With a null item or flag
            // the slot is cleared, and the view is set unselected.
            updateRegistration(1, itemSelected);
            if (itemSelected != null) {
                // read item.selected.get()
                itemSelectedGet = itemSelected.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectableTv, itemText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.selectableTv.setSelected(itemSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
