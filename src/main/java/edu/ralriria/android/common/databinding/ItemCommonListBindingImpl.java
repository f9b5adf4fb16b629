/*
 * Binds a ListItem to a row made of a ConstraintLayout root and one TextView, which shows
 * item.data in blue when item.selected and dark grey otherwise. setItem and whole-object change
 * notifications set dirty bits; the binding framework later calls executeBindings, which copies
 * and clears the bits under the instance lock and then updates the text view. Bit 0x1 marks a new
 * or changed item, and bit 0x2 marks a full refresh.
 */
package edu.ralriria.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.common.BR;

public class ItemCommonListBindingImpl extends ItemCommonListBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCommonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 bound views, the root at index 0 and the text view at index 1; no
        // included layouts or extra id views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCommonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the item is the only observed object, registered as
        // local id 0 in setItem.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marking everything dirty in the constructor makes the first binding pass render the row
        // even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any pending bits; 0x2 still falls inside the
            // 0x3 mask, so every property is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any dirty bit remains, that is, until executeBindings has copied
            // and cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false so the caller knows this layout has
        // no such variable.
        if (BR.item == variableId) {
            setItem((edu.ralriria.android.items.ListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable edu.ralriria.android.items.ListItem Item) {
        // Observes the new item under local id 0, replacing the previous registration, so its
        // change notifications reach onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item; there are no other observed fields.
                return onChangeItem((edu.ralriria.android.items.ListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(edu.ralriria.android.items.ListItem Item, int fieldId) {
        // Only whole-object notifications (BR._all) mark the row dirty; notifications for single
        // properties return false and trigger no rebind.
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
            // The flags are copied and cleared inside the lock, so a change arriving during
            // binding sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemData = null;
        edu.ralriria.android.items.ListItem item = mItem;
        boolean itemSelected = false;
        int itemSelectedInt0xff5193E6Int0xff333333 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the text is set to null and the colour stays dark grey.
            if (item != null) {
                // read item.data
                itemData = item.data;
                // read item.selected
                itemSelected = item.selected;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSelected) {
                        // Bits 0x4 and 0x8 record which colour branch applies; they are set only
                        // on the local copy.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // For example, selected true gives opaque 0xFF5193E6 and false gives opaque
            // 0xFF333333.
            itemSelectedInt0xff5193E6Int0xff333333 = itemSelected ? 0xFF5193E6 : 0xFF333333;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setTextColor(itemSelectedInt0xff5193E6Int0xff333333);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.selected ? 0xff5193E6 : 0xff333333
        flag 3 (0x8L): item.selected ? 0xff5193E6 : 0xff333333
    flag mapping end*/
}
