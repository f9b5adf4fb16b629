/*
 * Binds one viewed second-hand listing row from an observable footprint item. setItem or a
 * whole-object change on the item sets bit 0x1, and invalidateAll sets 0x2. executeBindings then
 * reads the item's price description and its data's image, title, estate name, road, area and
 * creation time. It writes the image, the title, a joined location line, the price and the time.
 * The tag group is found by id and is not written by this binding, and a null item or null data
 * leaves every value null and the location line empty.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * A second-hand listing the customer looked at: picture, title, "estate road area", price or rent
 * and when it was viewed. The item sets the area tags.
 */
public class ItemFootprintSrc2ndBindingImpl extends ItemFootprintSrc2ndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tag group has no binding tag, so mapBindings finds it by id into slot 6 of the seven
        // slots.
        sViewsWithIds.put(R.id.tag_group, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemFootprintSrc2ndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged views at 1 to 5, and the tag group at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFootprintSrc2ndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (edu.ralriria.android.widget.TagGroup) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.roadTv.setTag(null);
        this.totalPriceTv.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // The time text view is not passed to the superclass, so this class keeps its own
        // reference to it.
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; setting it from the constructor makes the first
                // bind write every view.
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
            setItem((vip.sunland.android.main.item.FootprintSrc2ndItem) variable);
        }
        else {
            // Any other id is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.FootprintSrc2ndItem Item) {
        // Slot 0 registration follows the new item so that its whole-object notifications reach
        // onChangeItem.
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
                return onChangeItem((vip.sunland.android.main.item.FootprintSrc2ndItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.FootprintSrc2ndItem Item, int fieldId) {
        // Only BR._all sets bit 0x1; single-property changes do not rebind the row.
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
        // The flags are swapped to zero under the lock so that a setter running during this pass
        // keeps its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTotalPriceDesc = null;
        edu.ralriria.android.entity.FootprintSrc2ndBean itemData = null;
        java.lang.String itemDataImage = null;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataName = null;
        java.lang.String itemDataRoad = null;
        java.lang.String itemDataArea = null;
        java.lang.String itemDataCreateTime = null;
        vip.sunland.android.main.item.FootprintSrc2ndItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // The price text comes ready-made from item.totalPriceDesc() and is read even when the
            // item's data is null.
            if (item != null) {
                // read item.totalPriceDesc()
                itemTotalPriceDesc = item.totalPriceDesc();
                // read item.data
                itemData = item.getData();
            }
            if (itemData != null) {
                // read item.data.image
                itemDataImage = itemData.getImage();
                // read item.data.title
                itemDataTitle = itemData.getTitle();
                // read item.data.name
                itemDataName = itemData.getName();
                // read item.data.road
                itemDataRoad = itemData.getRoad();
                // read item.data.area
                itemDataArea = itemData.getArea();
                // read item.data.createTime
                itemDataCreateTime = itemData.getCreateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL, which may be null, is handed to AppBindingAdapters.bindImageUrl
            // together with the constant 3.
            vip.sunland.android.main.util.AppBindingAdapters.bindImageUrl(this.image, itemDataImage, 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDataTitle);
            // Each non-empty part gets a two-space gap and the area gets the ㎡ unit; trim then
            // drops a trailing gap. Example: name "A", road "B" and an empty area give "A  B  ",
            // trimmed to "A  B"; name "A", an empty road and area "89" give "A  89㎡".
            java.lang.StringBuilder road = new java.lang.StringBuilder();
            // TextUtils.isEmpty is true for null, so a missing part is skipped rather than printed
            // as "null".
            if (!android.text.TextUtils.isEmpty(itemDataName)) road.append(itemDataName).append("  ");
            if (!android.text.TextUtils.isEmpty(itemDataRoad)) road.append(itemDataRoad).append("  ");
            if (!android.text.TextUtils.isEmpty(itemDataArea)) road.append(itemDataArea).append("㎡");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roadTv, road.toString().trim());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceTv, itemTotalPriceDesc);
            // The creation time goes to the time text view unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDataCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
