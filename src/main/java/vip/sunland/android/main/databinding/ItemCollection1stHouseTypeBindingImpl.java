/*
 * Renders one house-type sale item: the HouseTypeBean inside a HouseTypeShopSaleItem fills the
 * cover image, title, project tag, summary, total and one-time prices, per-area prices and a
 * sold-or-leased stamp. setItem and invalidateAll only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock, derives every
 * display value from the item, and pushes the values through BindingUtil, AppBindingAdapters and
 * ImageViewBindingAdapter. The item is observed as local field 0, so a whole-object change
 * notification from it also marks the binding dirty.
 */
package vip.sunland.android.main.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import edu.ralriria.android.entity.HouseTypeBean;
import edu.ralriria.android.utils.BindingUtil;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;
import vip.sunland.android.main.constant.DealType;
import vip.sunland.android.main.item.HouseTypeShopSaleItem;
import vip.sunland.android.main.util.AppBindingAdapters;
import vip.sunland.android.main.util.AppUtils;

public class ItemCollection1stHouseTypeBindingImpl extends ItemCollection1stHouseTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // menu_iv has no bound expression, so it is only looked up by id and lands in slot 11 of
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_iv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ItemCollection1stHouseTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of view slots, indices 0 to 11, that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCollection1stHouseTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, and the item is field 0. The casts must follow
        // the slot order mapBindings filled, or a view gets the wrong type.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleTv.setTag(null);
        this.toProjectDetailTv.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        // Order matters: every view is stored before invalidateAll requests the first bind that
        // reads them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x2 alone forces a full rebind, and it
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable belongs to this layout; any other id returns false, so the caller
        // knows it was not applied.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.HouseTypeShopSaleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable vip.sunland.android.main.item.HouseTypeShopSaleItem Item) {
        // Moves the observer on local field 0 to the new item before it is stored, so later
        // notifications from it reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the binding's own item property are notified first, then executeBindings is
        // scheduled; no view is touched here.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.HouseTypeShopSaleItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.HouseTypeShopSaleItem Item, int fieldId) {
        // Only a whole-object notification marks the view dirty; a change to a single field
        // returns false and causes no rebind.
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
        // Snapshot and clear under the lock, so a setItem that arrives during binding sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemSummaryInfoString = null;
        Drawable mboundView9Drawable = null;
        HouseTypeShopSaleItem Item = mItem;
        String itemTotalPriceString = null;
        String itemTotalPriceFormattedPriceString = null;
        String itemPriceString = null;
        String itemOneTimeTotalPriceFormattedPriceString = null;
        boolean dealTypeEqualsSELLGetType = false;
        String itemOneTimeTotalPriceString = null;
        boolean itemDataLeasedSoldStateNotNull = false;
        boolean itemPriceNotEmpty = false;
        HouseTypeBean itemData = null;
        String itemDataOneTimePrice = null;
        boolean LEASEDItemDataLeasedSoldState = false;
        String itemDataDealType = null;
        String itemDataLeasedSoldState = null;
        boolean SOLDItemDataLeasedSoldState = false;
        boolean itemOneTimeTotalPriceNotZero = false;
        String itemDataFirstImageUrl = null;
        boolean itemOneTimeTotalPriceNotEmpty = false;
        boolean itemSoldVisible = false;
        boolean itemOneTimePriceVisible = false;
        String itemDataName = null;
        String itemDataProjectName = null;
        boolean itemLeasedOrSoldVisible = false;
        // bits 0x4 to 0x200 record which branch each condition took, so only the needed checks run
        if ((dirtyFlags & 0x3L) != 0) {
            String dealTypeSELLGetType = DealType.SELL.getType();
            // Repeats the registration so the observed object matches the mItem read above.
            updateRegistration(0, Item);
            // A null item or null data leaves every string null and every visibility flag false.
            // The per-area price, the one-time row and the stamp are then all bound as not
            // visible.
            if (Item != null) {
                itemData = Item.getData();
            }
            if (itemData != null) {
                itemSummaryInfoString = itemData.getSummaryInfo();
                itemTotalPriceString = itemData.totalPrice;
                itemPriceString = itemData.price;
                itemOneTimeTotalPriceString = itemData.oneTimeTotalPrice;
                itemDataOneTimePrice = itemData.oneTimePrice;
                itemDataDealType = itemData.dealType;
                itemDataLeasedSoldState = itemData.leasedSoldState;
                itemDataFirstImageUrl = itemData.getFirstImageUrl();
                itemDataName = itemData.name;
                itemDataProjectName = itemData.projectName;
            }
            itemTotalPriceFormattedPriceString = AppUtils.formatPrice(itemTotalPriceString);
            boolean itemPriceEmpty = TextUtils.isEmpty(itemPriceString);
            itemOneTimeTotalPriceFormattedPriceString = AppUtils.formatPrice(itemOneTimeTotalPriceString);
            boolean itemOneTimeTotalPriceEmpty = TextUtils.isEmpty(itemOneTimeTotalPriceString);
            itemDataLeasedSoldStateNotNull = itemDataLeasedSoldState != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataLeasedSoldStateNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (dealTypeSELLGetType != null) {
                // Calling equals on the constant makes a null dealType compare as false.
                dealTypeEqualsSELLGetType = dealTypeSELLGetType.equals(itemDataDealType);
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dealTypeEqualsSELLGetType) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            itemPriceNotEmpty = !itemPriceEmpty;
            itemOneTimeTotalPriceNotEmpty = !itemOneTimeTotalPriceEmpty;
            Context context;
            int drawableId;
            // The stamp picture depends only on the deal type: a sell listing gets ic_been_sold
            // and anything else gets ic_been_leased. Whether the stamp shows is decided from
            // leasedSoldState further down.
            if (dealTypeEqualsSELLGetType) {
                context = mboundView9.getContext();
                drawableId = R.drawable.ic_been_sold;
            }
            else {
                context = mboundView9.getContext();
                drawableId = R.drawable.ic_been_leased;
            }
            mboundView9Drawable = AppCompatResources.getDrawable(context, drawableId);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemOneTimeTotalPriceNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs only when leasedSoldState is non-null, which is bit 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            SOLDItemDataLeasedSoldState = "Sold".equals(itemDataLeasedSoldState);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The test is on text, so only exactly "0" counts as zero. Example: "" hides the
            // one-time row, "0" hides it, and "35" or "0.00" shows it.
            itemOneTimeTotalPriceNotZero = !"0".equals(itemOneTimeTotalPriceString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            itemSoldVisible = itemDataLeasedSoldStateNotNull ? SOLDItemDataLeasedSoldState : false;
            itemOneTimePriceVisible = itemOneTimeTotalPriceNotEmpty ? itemOneTimeTotalPriceNotZero : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSoldVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Checked only when the sold test failed (bit 0x100), because a sold item shows the
            // stamp anyway.
            LEASEDItemDataLeasedSoldState = "Leased".equals(itemDataLeasedSoldState);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Stamp visibility trace: a state of "Sold" gives true, "Leased" gives true, and null
            // or any other text gives false.
            itemLeasedOrSoldVisible = itemSoldVisible ? true : LEASEDItemDataLeasedSoldState;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AppBindingAdapters.bindImageUrl(this.iv, itemDataFirstImageUrl, 3);
            // The per-area price text is visible only when price is non-empty.
            BindingUtil.bindVisibleOrInvisible(this.mboundView5, itemPriceNotEmpty);
            BindingUtil.bindText(this.mboundView5, "（", itemPriceString, "元/㎡）", null, false, 0);
            // The one-time unit price follows the one-time total price's rule (non-empty and not
            // "0"), not its own oneTimePrice value.
            BindingUtil.bindVisibleOrInvisible(this.mboundView8, itemOneTimePriceVisible);
            BindingUtil.bindText(this.mboundView8, "（", itemDataOneTimePrice, "元/㎡）", null, false, 0);
            BindingUtil.bindVisibleOrInvisible(this.mboundView9, itemLeasedOrSoldVisible);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mboundView9Drawable);
            BindingUtil.bindText(this.titleTv, null, itemDataName, null, null, false, 0);
            BindingUtil.bindText(this.toProjectDetailTv, "#", itemDataProjectName, null, null, false, 1);
            BindingUtil.bindText(this.tv1, null, itemSummaryInfoString, null, null, true, 0);
            BindingUtil.bindText(this.tv2, null, itemTotalPriceFormattedPriceString, null, "-", true, -1);
            // tv3, tv4 and mboundView8 share one flag, so the one-time price row appears or hides
            // as a unit.
            BindingUtil.bindVisibleOrInvisible(this.tv3, itemOneTimePriceVisible);
            BindingUtil.bindVisibleOrInvisible(this.tv4, itemOneTimePriceVisible);
            BindingUtil.bindText(this.tv4, null, itemOneTimeTotalPriceFormattedPriceString, null, null, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
