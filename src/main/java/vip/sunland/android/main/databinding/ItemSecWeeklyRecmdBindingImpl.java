/*
 * Fills a weekly-recommendation card from a SecWeeklyRecmdItem: an image, a title, a place line
 * and two price texts. It also exposes a TagGroup that this binding never writes. setItem stores
 * the item, registers a listener on it and marks bit 0x1, and invalidateAll marks 0x2.
 * executeBindings takes and clears those bits, reads the item's data once, and when either bit is
 * set it writes all five bound views in one pass.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Shows a listing of the weekly recommendation: picture, title, district and road, total and unit
 * price. The tags are set by the item.
 */
public class ItemSecWeeklyRecmdBindingImpl extends ItemSecWeeklyRecmdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The TagGroup has no binding expression, so it is found by its id rather than by a
        // binding tag, and it goes to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_group, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSecWeeklyRecmdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 is the root ConstraintLayout, 1 to 5 are the bound views
        // and 6 is the TagGroup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSecWeeklyRecmdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order of the base constructor, not by slot number: the image
        // comes first, then slot 6 and then slot 4 (the total price).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (edu.ralriria.android.widget.TagGroup) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags are cleared after mapping so these views' tags are free.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalPriceTv.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so the card is reset even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 lies inside the mask 0x3 used below, so every view is
                // rewritten.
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
        // Other ids return false without touching the binding; a value of the wrong type fails at
        // the cast.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.SecWeeklyRecmdItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.SecWeeklyRecmdItem Item) {
        // Swaps the slot-0 listener from the previous item to this one; null only unregisters.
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
                return onChangeItem((vip.sunland.android.main.item.SecWeeklyRecmdItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.SecWeeklyRecmdItem Item, int fieldId) {
        // Only whole-object notices set bit 0x1; per-property notices are ignored and return
        // false.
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
            // Snapshot and reset happen under the same lock as the setters, so a bit set
            // concurrently survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.SecWeeklyRecmdItem item = mItem;
        java.lang.String itemDataImage = null;
        java.lang.String itemDataTitle = null;
        java.lang.String placeText = null;
        java.lang.String itemDataTotalPrice = null;
        java.lang.String itemDataPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

            edu.ralriria.android.entity.SecWeeklyRecmdBean itemData = null;
            if (item != null) {
                // read item.data
                itemData = item.getData();
            }
            // If the item or its data is null, all five strings stay null and the views are reset
            // together.
            if (itemData != null) {
                // read item.data.image
                itemDataImage = itemData.getImage();
                // read item.data.title
                itemDataTitle = itemData.getTitle();
                // read item.data.totalPrice
                itemDataTotalPrice = itemData.getTotalPrice();
                // read item.data.price
                itemDataPrice = itemData.getPrice();
                // read item.data.areaName | item.data.businessAreaName | item.data.road, skipping empty parts
                java.lang.StringBuilder place = new java.lang.StringBuilder();
                // Parts are joined in order with " | ", and null or empty parts are skipped. An
                // area of "A", an empty business area and a road of "R" give "A | R". Three empty
                // parts give an empty string, not null.
                for (java.lang.String part : new java.lang.String[] {itemData.getAreaName(), itemData.getBusinessAreaName(), itemData.getRoad()}) {
                    if (!android.text.TextUtils.isEmpty(part)) {
                        if (place.length() > 0) place.append(" | ");
                        place.append(part);
                    }
                }
                placeText = place.toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL and the fixed 4 are handed to AppBindingAdapters.bindImageUrl; how a
            // null URL is shown is decided in that method.
            vip.sunland.android.main.util.AppBindingAdapters.bindImageUrl(this.image, itemDataImage, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, itemDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, placeText);
            // Both price texts go through BindingUtil.bindText with fixed label and unit strings;
            // how a null price is shown is decided in that method, not here.
            edu.ralriria.android.utils.BindingUtil.bindText(this.totalPriceTv, null, itemDataTotalPrice, "万", "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv3, "单价：", itemDataPrice, "元/㎡", 8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
