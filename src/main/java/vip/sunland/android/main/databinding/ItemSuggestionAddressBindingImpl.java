/*
 * Concrete binding for the address suggestion row: it writes the suggestion's key and address into
 * two TextViews under a LinearLayout. Dirty bits held under the object's lock record what changed.
 * setItem and invalidateAll set those bits and request a rebind. executeBindings later takes the
 * bits, reads item.data and pushes both strings into the views. The item is observed as local
 * field 0, so a whole-object change notification also triggers a rebind.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vip.sunland.android.main.BR;

public class ItemSuggestionAddressBindingImpl extends ItemSuggestionAddressBinding {

    /**
     * Null because this layout has no included layouts and no views found by id; every bound view
     * comes from tagged positions.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSuggestionAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into indexes 0..2 of the array the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSuggestionAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the item, which setItem registers at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once the views are captured so they are not mapped again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the texts even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in bit 0x2, which the masks in executeBindings treat as
                // a full rebind, then schedules it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false and leaves the binding untouched.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.SuggestionAddressItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.SuggestionAddressItem Item) {
        // Observes the new item as local field 0, so notifications from it reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item dirty, and requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.SuggestionAddressItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.SuggestionAddressItem Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row dirty; a change to a single
        // property returns false and causes no rebind.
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
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.SuggestionAddressItem item = mItem;
        java.lang.String itemDataAddress = null;
        com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo itemData = null;
        java.lang.String itemDataKey = null;

        // Mask 0x3 covers both the item bit and the full-invalidate bit; for example after setItem
        // the flags are 0x1, and 0x1 & 0x3 is nonzero, so both texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, or an item whose data is null, both strings stay null and null
                // is what gets passed to the views.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }


                if (itemData != null) {
                    // read item.data.address
                    itemDataAddress = itemData.getAddress();
                    // read item.data.key
                    itemDataKey = itemData.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The suggestion key goes to the first text view and its address to the second.
            TextViewBindingAdapter.setText(this.mboundView1, itemDataKey);
            TextViewBindingAdapter.setText(this.mboundView2, itemDataAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
