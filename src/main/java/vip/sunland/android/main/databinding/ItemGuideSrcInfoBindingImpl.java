/*
 * Fills the listing card of a GuideSrcInfoItem: the first image, the title, the item's subtitle
 * and its two price texts, across five views. setItem, a whole-object change notice or
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears
 * those bits and, when any is set, reads all values again. The values come from both the item's
 * own methods and its data object, but all are read only when that data object is non-null.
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
 * The listing a second-hand viewing was for: picture, title, "area | district | name", price or
 * rent and unit price.
 */
public class ItemGuideSrcInfoBindingImpl extends ItemGuideSrcInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // src_info_layout is found by id and lands in slot 6 of the bindings array, beyond the
        // root at 0 and the bound views 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.src_info_layout, 6);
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemGuideSrcInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, bound views 1 to 5, and the id-mapped layout at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGuideSrcInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // First full pass; before any item is set it writes null into all four texts and a null
        // URL for the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and replaces the flags outright; executeBindings
                // rebinds on either bit under mask 0x3.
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
            // Any other id returns false; a non-GuideSrcInfoItem object throws ClassCastException
            // here.
            setItem((vip.sunland.android.main.ui.guide.GuideSrcInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable vip.sunland.android.main.ui.guide.GuideSrcInfoItem Item) {
        // Moves the observer in slot 0 to the new item, or drops it for null, before the item is
        // stored and a rebind requested.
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
                return onChangeItem((vip.sunland.android.main.ui.guide.GuideSrcInfoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.ui.guide.GuideSrcInfoItem Item, int fieldId) {
        // Only BR._all marks the item dirty; a single-property notice returns false and causes no
        // rebind.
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
            // Snapshot and clear under the lock so bits set by a concurrent setItem are left for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.ralriria.android.entity.SecProject itemData = null;
        java.lang.String itemSubTitle = null;
        java.lang.String itemTotalPriceDesc = null;
        java.lang.String itemPriceDesc = null;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataFirstImage = null;
        vip.sunland.android.main.ui.guide.GuideSrcInfoItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // data is read as a field, not through a getter, so it needs this null check on item
            // first.
            if (item != null) {
                // read item.data
                itemData = item.data;
            }
            // The subtitle and price texts come from the item's methods but are gated on data, not
            // on item. An item with null data shows no subtitle or prices, and these methods are
            // not called for it. itemData is non-null only when item is, so item cannot be null
            // inside.
            if (itemData != null) {
                // read item.subTitle
                itemSubTitle = item.getSubTitle();
                // read item.totalPriceDesc()
                itemTotalPriceDesc = item.totalPriceDesc();
                // read item.priceDesc()
                itemPriceDesc = item.priceDesc();
            }
            // A second check on the same value: title is read as a field, and the first image
            // through getFirstImage.
            if (itemData != null) {
                // read item.data.title
                itemDataTitle = itemData.title;
                // read item.data.firstImage
                itemDataFirstImage = itemData.getFirstImage();
            }
        }
        // Example: with an item set but data null, all four texts become null and bindImageUrl
        // gets a null URL with the extra argument 3.
        if ((dirtyFlags & 0x3L) != 0) {
            vip.sunland.android.main.util.AppBindingAdapters.bindImageUrl(this.mboundView1, itemDataFirstImage, 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTotalPriceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPriceDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
