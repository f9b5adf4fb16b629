/*
 * Binds a HouseTypeShopItem to a constraint layout with one image and six text views, filling
 * area, rent, name, price and loan text from the item and its HouseTypeBean data. setItem or a
 * whole-item notice sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under the lock, then rebinds all seven views together, because every step tests the
 * same mask 0x3. There is no per-view refresh: any change re-reads every value.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

public class Item1stHouseTypeShopBindingImpl extends Item1stHouseTypeShopBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; every bound view is located by its layout tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public Item1stHouseTypeShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the image at 1, the title at 2, the area at 3, the rent text
        // at 4, the price at 5 and the loan text at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private Item1stHouseTypeShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field, slot 0, observes the item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.areaTv.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.priceDescTv.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views fill from whatever item is set before that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside mask 0x3, so the next pass rebinds every view.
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
            setItem((vip.sunland.android.main.item.HouseTypeShopItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.HouseTypeShopItem Item) {
        // Observing the item in slot 0 lets its whole-object notices reach onChangeItem, which
        // sets the same bit 0x1.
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
                return onChangeItem((vip.sunland.android.main.item.HouseTypeShopItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.HouseTypeShopItem Item, int fieldId) {
        // Only BR._all marks the item dirty. A notice for a single property id is ignored and
        // triggers no rebind.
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
            // Snapshots and clears the flags under the lock, so a change made during the pass
            // leaves bits set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemDataStructureArea = null;
        java.lang.String ItemPriceDesc = null;
        vip.sunland.android.main.item.HouseTypeShopItem Item = mItem;
        java.lang.String ItemDataFirstImageUrl = null;
        edu.ralriria.android.entity.HouseTypeBean ItemData = null;
        java.lang.String ItemLoanDesc = null;
        java.lang.String ItemDataRental = null;
        java.lang.String ItemDataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value null, and the views are then bound with nulls
                // instead of being skipped.
                if (Item != null) {
                    // read Item.priceDesc()
                    ItemPriceDesc = Item.priceDesc();
                    // read Item.data
                    ItemData = Item.getData();
                    // read Item.loanDesc()
                    ItemLoanDesc = Item.loanDesc();
                }


                // structureArea, rental and name are read as fields, and firstImageUrl through a
                // getter on the data bean. A null bean leaves all four null.
                if (ItemData != null) {
                    // read Item.data.structureArea
                    ItemDataStructureArea = ItemData.structureArea;
                    // read Item.data.firstImageUrl
                    ItemDataFirstImageUrl = ItemData.getFirstImageUrl();
                    // read Item.data.rental
                    ItemDataRental = ItemData.rental;
                    // read Item.data.name
                    ItemDataName = ItemData.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each bindText call wraps the value in a literal prefix and suffix and passes two
            // further arguments, which differ between the area line and the others. The image call
            // passes the literal 3 unchanged.
            edu.ralriria.android.utils.BindingUtil.bindText(this.areaTv, "面积：", ItemDataStructureArea, "㎡", null, true, 0xffffffff);
            vip.sunland.android.main.util.AppBindingAdapters.bindImageUrl(this.image, ItemDataFirstImageUrl, 3);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView4, "租金：", ItemDataRental, "元/月", null, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ItemLoanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDescTv, ItemPriceDesc);
            edu.ralriria.android.utils.BindingUtil.bindText(this.title, null, ItemDataName, null, null, false, 0);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
