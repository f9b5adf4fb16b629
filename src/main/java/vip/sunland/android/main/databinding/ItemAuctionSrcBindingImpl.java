/*
 * Fills an auction row from an AuctionSrcItem and the AuctionSrcBean it wraps. setItem observes
 * only the item in slot 0, so a change inside the bean shows only after the item sends a
 * whole-object notification or setItem is called again. executeBindings takes and clears the dirty
 * bits under a lock. When bit 0x1 or the refresh-all bit 0x2 is set, it reads the subtitle from
 * the item and the title, starting price and first image from its data, then writes all four views
 * in one pass. Any value whose source is null is passed on as null.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * An auction listing row: first picture, title, "area | business" and the starting price.
 */
public class ItemAuctionSrcBindingImpl extends ItemAuctionSrcBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAuctionSrcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped by tag: the root at 0, the picture at 1, the title at 2, the
        // subtitle text at 3 and the price at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAuctionSrcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field. bindings 1, 4 and 2 go to the base class, which holds them as the
        // image, priceTv and title fields tagged below.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.priceTv.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass fills every view.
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
        // Any id but BR.item is ignored, and the method returns false.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.AuctionSrcItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.AuctionSrcItem Item) {
        // Moves the slot-0 listener to the new item; the bean returned by getData is not observed.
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
                return onChangeItem((vip.sunland.android.main.item.AuctionSrcItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.AuctionSrcItem Item, int fieldId) {
        // Only a BR._all change marks the row dirty.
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
            // The bits are taken and cleared together, so a change during binding raises a fresh
            // bit.
            mDirtyFlags = 0;
        }
        java.lang.String itemSubTitle = null;
        edu.ralriria.android.entity.AuctionSrcBean itemData = null;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataStartingPrice = null;
        java.lang.String itemDataFirstImage = null;
        vip.sunland.android.main.item.AuctionSrcItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.subTitle
                itemSubTitle = item.getSubTitle();
                // read item.data
                itemData = item.getData();
            }
            // itemData is still null when item is null, so this single check covers both a missing
            // item and an item without data.
            if (itemData != null) {
                // read item.data.title
                itemDataTitle = itemData.getTitle();
                // read item.data.startingPrice
                itemDataStartingPrice = itemData.getStartingPrice();
                // read item.data.firstImage
                itemDataFirstImage = itemData.getFirstImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The first image goes through AppBindingAdapters.bindImageUrl with the same third
            // argument, 4, that the attachment picture uses.
            vip.sunland.android.main.util.AppBindingAdapters.bindImageUrl(this.image, itemDataFirstImage, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSubTitle);
            // BindingUtil.bindText receives, in order, the prefix "起拍价：", the price string, the
            // suffix "万" and 0. A null price is passed on as null.
            edu.ralriria.android.utils.BindingUtil.bindText(this.priceTv, "起拍价：", itemDataStartingPrice, "万", 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
