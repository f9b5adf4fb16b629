/*
 * Binds a ProjectHeadlineItem to the headline layout. The item's data object supplies a name, an
 * average price and a location, which go to three text views; the price and the address pass
 * through BindingUtil.bindText with fixed prefix and suffix text. State lives in mDirtyFlags:
 * setItem, invalidateAll and a whole-object change of the observed item set bits there, and
 * executeBindings consumes them. The tag group is only located, never written here.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Shows the name, price and address of a Project; ProjectHeadlineItem fills the tags and the
 * address click.
 */
public class ItemProjectHeadlineBindingImpl extends ItemProjectHeadlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tag group has no binding expression, so it is found by its ID and placed at index 4
        // of the bindings array; the other views come from binding tags.
        sViewsWithIds.put(R.id.tag_group, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProjectHeadlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root, 1 the name, 2 the price, 3 the address and 4
        // the tag group. The super call below passes them in field order, not index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProjectHeadlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (edu.ralriria.android.widget.TagGroup) bindings[4]
            );
        // Only views that carried a binding tag have it cleared; the tag group is skipped because
        // it was matched by ID.
        this.addressTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.priceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the start value with the full-refresh bit 0x2, which executeBindings
                // accepts through its 0x3 mask.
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
            setItem((vip.sunland.android.main.item.ProjectHeadlineItem) variable);
        }
        else {
            // Any other variable ID leaves state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ProjectHeadlineItem Item) {
        // Moves the observation from the old item to the new one at local field 0; null removes
        // it.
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
                return onChangeItem((vip.sunland.android.main.item.ProjectHeadlineItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ProjectHeadlineItem Item, int fieldId) {
        // Only BR._all counts; a notification about a single property of the item is ignored and
        // returns false.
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
            // Copies and clears the bits under the lock, so that bits set while binding survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.ProjectHeadlineItem item = mItem;
        java.lang.String itemDataName = null;
        java.lang.String itemDataAveragePrice = null;
        java.lang.String itemDataLocation = null;

        if ((dirtyFlags & 0x3L) != 0) {

            edu.ralriria.android.entity.Project itemData = null;
            if (item != null) {
                // read item.data
                itemData = item.getData();
            }
            // A null item, or an item whose data is null, leaves all three strings null, and the
            // views are still written with them.
            if (itemData != null) {
                // read item.data.name
                itemDataName = itemData.name;
                // read item.data.averagePrice
                itemDataAveragePrice = itemData.averagePrice;
                // read item.data.location
                itemDataLocation = itemData.location;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemDataName);
            edu.ralriria.android.utils.BindingUtil.bindText(this.priceTv, "均价：", itemDataAveragePrice, "元/㎡", 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.addressTv, "地址：", itemDataLocation, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
