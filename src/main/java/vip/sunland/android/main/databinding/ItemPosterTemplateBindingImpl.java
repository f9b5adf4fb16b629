/*
 * Binds one poster template to a row of an image and two texts: the cover picture, the template
 * name and a usage-count line. setItem or setVariable store the item, set a dirty bit and ask for
 * a rebind. Later, executeBindings takes and clears the bits, reads the PosterTemplateBean behind
 * the item, sends the cover URL to the image adapter and writes the strings to the text views. All
 * methods share the dirty-bit field, and each access happens under the binding's own lock.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows a PosterTemplateBean in the poster grid.
 */
public class ItemPosterTemplateBindingImpl extends ItemPosterTemplateBinding {

    /**
     * There are no included layouts and no id-only views, so the four bound views are found by
     * their binding tags alone.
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemPosterTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested, matching bindings[0] to bindings[3] read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPosterTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, index 0, holds the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a first full pass so the row is filled even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only the full-refresh bit 0x2;
                // executeBindings treats this like an item change because both bits fall inside
                // the 0x3 mask.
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
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.PosterTemplateItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.PosterTemplateItem Item) {
        // Moves the observation to the new item at field index 0 before storing it, so later
        // change callbacks refer to this item.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only marks the item dirty and schedules a pass; the views change on the next
        // executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.PosterTemplateItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change; a single-property notification returns false and leaves the
     * dirty bits alone.
     */
    private boolean onChangeItem(vip.sunland.android.main.item.PosterTemplateItem Item, int fieldId) {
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
        // The snapshot and the reset happen together under the lock, so a setItem on another
        // thread is not cleared before it is seen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.PosterTemplateItem item = mItem;
        java.lang.String itemDataCover = null;
        java.lang.String itemDataName = null;
        java.lang.String useCountText = null;

        // safeUnbox turns a null use count into 0. A null item, null data or missing count
        // therefore shows 0 followed by the fixed suffix, and a count of 12 shows 12 followed by
        // it. Cover and name stay null when the item or data is null.
        if ((dirtyFlags & 0x3L) != 0) {

            edu.ralriria.android.entity.PosterTemplateBean itemData = null;
            java.lang.Integer itemDataUseCount = null;
            if (item != null) {
                // read item.data
                itemData = item.getData();
            }
            if (itemData != null) {
                // read item.data.cover
                itemDataCover = itemData.getCover();
                // read item.data.name
                itemDataName = itemData.getName();
                // read item.data.useCount
                itemDataUseCount = itemData.getUseCount();
            }
            // read (safeUnbox(item.data.useCount)) + ("人使用")
            useCountText = (androidx.databinding.ViewDataBinding.safeUnbox(itemDataUseCount)) + ("人使用");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL, which may be null, goes to bindImageUrl together with the number 4;
            // the name and the count text go to the two text views.
            vip.sunland.android.main.util.AppBindingAdapters.bindImageUrl(this.mboundView1, itemDataCover, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, useCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
