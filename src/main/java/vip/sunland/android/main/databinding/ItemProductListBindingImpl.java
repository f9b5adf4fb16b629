/*
 * Fills a brochure row with three texts from a ProductItem: the project name, a house-number line
 * and a creation-time line. Callers set the item through setItem or setVariable, which mark a
 * dirty bit and request a rebind. executeBindings then takes a snapshot of the bits, clears them,
 * reads the item's Product data directly through its fields and writes the three strings. The
 * dirty-bit field is the state all the methods share, and each method touches it under the
 * binding's lock.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows a Product in the brochure list.
 */
public class ItemProductListBindingImpl extends ItemProductListBinding {

    /**
     * With no included layouts or id-only views, mapBindings finds the four views from their
     * binding tags.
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
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 equals the highest bindings index read in the private constructor plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the item at index 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so all three texts are written once, whether an item is set
        // or not.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setItem, item field change or invalidateAll until executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ProductItem Item) {
        // Moves the observation to the new item at index 0 so that its later notifications reach
        // onFieldChange.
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
                return onChangeItem((vip.sunland.android.main.item.ProductItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ProductItem Item, int fieldId) {
        // Only BR._all sets the item bit; any other field id returns false.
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
        // Copying and clearing together under the lock keeps a setItem on another thread from
        // being cleared before it is seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.ProductItem item = mItem;
        java.lang.String itemDataProjectName = null;
        java.lang.String houseNoText = null;
        java.lang.String createTimeText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            edu.ralriria.android.entity.Product itemData = null;
            if (item != null) {
                // read item.data
                itemData = item.data;
            }
            // Example: houseNo "3-201" gives the house prefix followed by 3-201, and a null
            // houseNo or createTime leaves only its prefix. A null item or null data skips this
            // block, so all three strings stay null and even the prefixes are not shown.
            if (itemData != null) {
                // read item.data.projectName
                itemDataProjectName = itemData.projectName;
                // read ("房号：") + (item.data.houseNo)
                houseNoText = ("房号：") + (itemData.houseNo == null ? "" : itemData.houseNo);
                // read ("创建时间：") + (item.data.createTime)
                createTimeText = ("创建时间：") + (itemData.createTime == null ? "" : itemData.createTime);
            }
        }
        // The views are written only after a recompute, because both checks use the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, houseNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, createTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
