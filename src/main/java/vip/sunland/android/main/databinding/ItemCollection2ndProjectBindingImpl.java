/*
 * Concrete binding for a collected second-hand listing, watching a SecProjectItem in slot 0 with
 * dirty bits 0x1 for the item and 0x2 for a full refresh. On a pass with either bit it reads the
 * item's data bean, and only when that bean is non-null the item's sub-title, shop, total and unit
 * price texts and the bean's title and first image. It then writes the image through
 * AppBindingAdapters.bindImageUrl, the shop text through BindingUtil.bindText and the rest through
 * plain setText, so a null item or null bean passes null to all six writers.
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
 * A collected second-hand listing: first picture, title, "area | district | name", road and shop,
 * total price or rent, and unit price.
 */
public class ItemCollection2ndProjectBindingImpl extends ItemCollection2ndProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The menu icon is found by id, not by binding tag, as slot 7; no expression writes it.
        sViewsWithIds.put(R.id.menu_iv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemCollection2ndProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the bound views at 1 to 6 and the menu icon at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCollection2ndProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order; reordering them would
        // bind the wrong widgets.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound views held by the superclass get their tags reset too; the menu icon, found by
        // id, does not.
        this.image.setTag(null);
        this.title.setTag(null);
        this.contentTv.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.totalPriceTv.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit only, which passes the 0x3 test so every view is rewritten.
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
            setItem((vip.sunland.android.main.item.SecProjectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable vip.sunland.android.main.item.SecProjectItem Item) {
        // Moves the slot-0 listener to the new item, so a replaced item no longer marks this row
        // dirty.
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
                return onChangeItem((vip.sunland.android.main.item.SecProjectItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.SecProjectItem Item, int fieldId) {
        // Only whole-item notices mark the row dirty; single-property ones are ignored.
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
            // Copied and cleared in one locked step, keeping bits set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.ralriria.android.entity.SecProject itemData = null;
        java.lang.String itemSubTitle = null;
        java.lang.String itemShopDesc = null;
        java.lang.String itemTotalPriceDesc = null;
        java.lang.String itemPriceDesc = null;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataFirstImage = null;
        vip.sunland.android.main.item.SecProjectItem item = mItem;

        // e.g. setItem leaves 0x1, and 0x1 & 0x3 is non-zero, so every value is read again.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.data
                itemData = item.data;
            }
            // Guarded on the bean, not the item: with data null the item's derived texts stay null
            // even though the item exists.
            if (itemData != null) {
                // read item.subTitle
                itemSubTitle = item.getSubTitle();
                // read item.shopDesc
                itemShopDesc = item.getShopDesc();
                // read item.totalPriceDesc()
                itemTotalPriceDesc = item.totalPriceDesc();
                // read item.priceDesc()
                itemPriceDesc = item.priceDesc();
            }
            if (itemData != null) {
                // read item.data.title
                itemDataTitle = itemData.title;
                // read item.data.firstImage
                itemDataFirstImage = itemData.getFirstImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The literal 4 goes to bindImageUrl unchanged, with a URL that is null when the bean
            // is missing.
            vip.sunland.android.main.util.AppBindingAdapters.bindImageUrl(this.image, itemDataFirstImage, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, itemSubTitle);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView4, null, itemShopDesc, null, 8);
            // Both prices come from item methods, so their formatting lives in SecProjectItem.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceTv, itemTotalPriceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemPriceDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
