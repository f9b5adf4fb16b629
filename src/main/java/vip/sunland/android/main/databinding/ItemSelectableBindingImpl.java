/*
 * Binds a SelectableItem to one VectorCompatTextView inside a FrameLayout: the display text of the
 * item's data becomes its text, and the item's selected ObservableBoolean drives setChecked. Slot
 * 0 listens to the item (set by setItem) and slot 1 to its selected flag (re-registered during
 * each executeBindings); their changes set bits 0x1 and 0x2, and invalidateAll sets 0x4. Only 0x1
 * or 0x4 refresh the text, while any of the three refreshes the checked state.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

public class ItemSelectableBindingImpl extends ItemSelectableBinding {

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
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView1;

    public ItemSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 bindings: index 0 is the FrameLayout root and 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, one for the item and one for its selected flag.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xw.repo.VectorCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x7 checks, so the next pass sets both the text
                // and the checked state.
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
            setItem((vip.sunland.android.main.item.SelectableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.SelectableItem Item) {
        // Only slot 0 is re-pointed here; slot 1 follows the new item's selected flag when
        // executeBindings next reads it.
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
                return onChangeItem((vip.sunland.android.main.item.SelectableItem) object, fieldId);
            case 1 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.SelectableItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // A set on the ObservableBoolean is reported as BR._all and marks bit 0x2, so the next
        // pass only re-checks the view.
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
            // Snapshotting and clearing under the lock keeps a concurrent flag change for the
            // following pass.
            mDirtyFlags = 0;
        }
        edu.ralriria.android.entity.Selectable<?> itemData = null;
        boolean itemSelectedGet = false;
        vip.sunland.android.main.item.SelectableItem Item = mItem;
        java.lang.String itemDataDisplayText = null;
        androidx.databinding.ObservableBoolean ItemSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // Data and display text are read through getters, and only for 0x1 or 0x4; a null
                // item or null data leaves the text null.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (Item != null) {
                            // read Item.data
                            itemData = Item.getData();
                        }


                        if (itemData != null) {
                            // read Item.data.displayText
                            itemDataDisplayText = itemData.getDisplayText();
                        }
                }


                if (Item != null) {
                    // read Item.selected
                    ItemSelected = Item.getSelected();
                }
                // Runs on every pass, so the listener tracks whichever ObservableBoolean the
                // current item returns; passing null drops it.
                updateRegistration(1, ItemSelected);


                // A null item or a null selected flag leaves the view unchecked.
                if (ItemSelected != null) {
                    // read Item.selected.get()
                    itemSelectedGet = ItemSelected.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setChecked(itemSelectedGet);
        }
        // Example: selected.set(true) alone gives dirtyFlags 0x2. 0x2 & 0x7 is nonzero, so
        // setChecked(true) runs, while 0x2 & 0x5 is 0, so the text is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataDisplayText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
