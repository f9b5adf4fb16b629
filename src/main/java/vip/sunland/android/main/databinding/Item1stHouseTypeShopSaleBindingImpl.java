/*
 * Binds one house-type shop sale item to a row layout of 15 views. setItem, or a whole-object
 * change on the item, sets dirty bits under the instance lock and requests a rebind.
 * executeBindings then reads the item's data bean and writes text, images and visibility into the
 * views. mDirtyFlags is the only shared mutable state; executeBindings takes a snapshot of it and
 * clears it before working. Extra bits above 0x3 exist only in that local copy and record which
 * side of each conditional was taken, so a comparison runs only when its branch needs it.
 */
package vip.sunland.android.main.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import edu.ralriria.android.entity.HouseTypeBean;
import edu.ralriria.android.utils.BindingUtil;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;
import vip.sunland.android.main.constant.DealType;
import vip.sunland.android.main.item.HouseTypeShopSaleItem;
import vip.sunland.android.main.util.AppBindingAdapters;
import vip.sunland.android.main.util.AppUtils;

/**
 * The superclass holds the public views (iv, titleTv, tv1 to tv6) and the mItem field; the other
 * seven views are kept here as private fields.
 */
public class Item1stHouseTypeShopSaleBindingImpl extends Item1stHouseTypeShopSaleBinding  {

    /**
     * Both are passed to mapBindings as null, so no included layouts are mapped and no extra views
     * are looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each numeric suffix is the view's index in the bindings array built by mapBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;

    /**
     * mapBindings returns an array of 15 views indexed by their binding tag; 15 is the highest
     * index used below (14) plus one.
     */
    public Item1stHouseTypeShopSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private Item1stHouseTypeShopSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only slot 0, the item, is observed. Indices 1, 2, 3, 4,
        // 6, 7, 11 and 12 go to the superclass's public fields in the order its constructor takes
        // them.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The tags only served to place each view in the bindings array, so each tag is cleared
        // once its view is captured.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleTv.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv6.setTag(null);
        // The root tag links this binding to its root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the start value or any pending
                // bits with the full-invalidate bit. Through the 0x3 mask, executeBindings treats
                // that bit the same as an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this is true after construction, setItem, an
            // item-wide change or invalidateAll, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id changes nothing and returns false. A non-item
        // object passed for BR.item fails at the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.HouseTypeShopSaleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.HouseTypeShopSaleItem Item) {
        // Moves slot 0's listener to the new item, so change events from that item reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself, then schedules executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.HouseTypeShopSaleItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.HouseTypeShopSaleItem Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. A single-property id returns
        // false, so the views are not refreshed for it.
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
        // The flags are copied and cleared under the lock, so a setItem that arrives mid-bind sets
        // fresh bits and gets its own pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the item or its data is null: strings stay null and
        // booleans stay false.
        String itemDataGetSummaryInfo = null;
        Drawable dealTypeSELLTypeEqualsItemDataDealTypeMboundView9AndroidDrawableIcBeenSoldMboundView9AndroidDrawableIcBeenLeased = null;
        HouseTypeShopSaleItem item = mItem;
        String itemDataTotalPrice = null;
        String appUtilsFormatPriceItemDataTotalPrice = null;
        String itemDataPrice = null;
        String appUtilsFormatPriceItemDataOneTimeTotalPrice = null;
        boolean dealTypeSELLTypeEqualsItemDataDealType = false;
        String itemDataOneTimeTotalPrice = null;
        boolean itemDataLeasedSoldStateJavaLangObjectNull = false;
        boolean textUtilsIsEmptyItemDataPrice = false;
        HouseTypeBean itemData = null;
        String itemDataRental = null;
        String itemDataOneTimePrice = null;
        boolean javaLangStringLeasedEqualsItemDataLeasedSoldState = false;
        String itemDataDealType = null;
        Boolean itemDataRecommended = null;
        String itemDataUpdateTime = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDataRecommended = false;
        String itemDataMonthlyPrice = null;
        String itemDataLeasedSoldState = null;
        boolean javaLangStringSoldEqualsItemDataLeasedSoldState = false;
        boolean javaLangString0EqualsItemDataOneTimeTotalPrice = false;
        String itemDataFirstImageUrl = null;
        boolean textUtilsIsEmptyItemDataRental1 = false;
        boolean textUtilsIsEmptyItemDataOneTimeTotalPrice = false;
        String itemDataGetRoiDesc = null;
        boolean itemDataLeasedSoldStateJavaLangObjectNullJavaLangStringSoldEqualsItemDataLeasedSoldStateBooleanFalse = false;
        boolean textUtilsIsEmptyItemDataOneTimeTotalPriceJavaLangString0EqualsItemDataOneTimeTotalPriceBooleanFalse = false;
        String itemDataName = null;
        boolean itemDataLeasedSoldStateJavaLangObjectNullJavaLangStringSoldEqualsItemDataLeasedSoldStateBooleanFalseBooleanTrueJavaLangStringLeasedEqualsItemDataLeasedSoldState = false;

        // Bit 0x1 or 0x2 set means everything is recomputed from the current item.
        if ((dirtyFlags & 0x3L) != 0) {
                String dealTypeSELLType = DealType.SELL.getType();
                // Registers slot 0 again on the item read at bind time.
                updateRegistration(0, item);
                // A null item or null data leaves every value at its default. The views are then
                // bound with nulls and false, and mboundView9 still receives the leased drawable.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }
                if (itemData != null) {
                    itemDataGetSummaryInfo = itemData.getSummaryInfo();
                    itemDataTotalPrice = itemData.totalPrice;
                    itemDataPrice = itemData.price;
                    itemDataOneTimeTotalPrice = itemData.oneTimeTotalPrice;
                    itemDataRental = itemData.rental;
                    itemDataOneTimePrice = itemData.oneTimePrice;
                    itemDataDealType = itemData.dealType;
                    itemDataRecommended = itemData.recommended;
                    itemDataUpdateTime = itemData.updateTime;
                    itemDataMonthlyPrice = itemData.monthlyPrice;
                    itemDataLeasedSoldState = itemData.leasedSoldState;
                    itemDataFirstImageUrl = itemData.getFirstImageUrl();
                    itemDataGetRoiDesc = itemData.getRoiDesc();
                    itemDataName = itemData.name;
                }
                appUtilsFormatPriceItemDataTotalPrice = AppUtils.formatPrice(itemDataTotalPrice);
                boolean textUtilsIsEmptyItemDataPrice1 = TextUtils.isEmpty(itemDataPrice);
                appUtilsFormatPriceItemDataOneTimeTotalPrice = AppUtils.formatPrice(itemDataOneTimeTotalPrice);
                boolean textUtilsIsEmptyItemDataOneTimeTotalPrice1 = TextUtils.isEmpty(itemDataOneTimeTotalPrice);
                boolean textUtilsIsEmptyItemDataRental = TextUtils.isEmpty(itemDataRental);
                androidxDatabindingViewDataBindingSafeUnboxItemDataRecommended = ViewDataBinding.safeUnbox(itemDataRecommended);
                itemDataLeasedSoldStateJavaLangObjectNull = itemDataLeasedSoldState != null;
                // Bit 0x20 means leasedSoldState is non-null, so the "Sold" check below runs; bit
                // 0x10 means it is null.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemDataLeasedSoldStateJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // If DealType.SELL has a null type, the flag stays false and the leased drawable
                // is chosen.
                if (dealTypeSELLType != null) {
                    dealTypeSELLTypeEqualsItemDataDealType = dealTypeSELLType.equals(itemDataDealType);
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x8 marks a sale deal and 0x4 any other deal type; neither bit is read
                    // later in this method.
                    if (dealTypeSELLTypeEqualsItemDataDealType) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Despite their names, these three hold the negation: each is true when its field
                // is non-empty.
                textUtilsIsEmptyItemDataPrice = !textUtilsIsEmptyItemDataPrice1;
                textUtilsIsEmptyItemDataOneTimeTotalPrice = !textUtilsIsEmptyItemDataOneTimeTotalPrice1;
                textUtilsIsEmptyItemDataRental1 = !textUtilsIsEmptyItemDataRental;
                // sold marker for sale deals, leased marker otherwise
                dealTypeSELLTypeEqualsItemDataDealTypeMboundView9AndroidDrawableIcBeenSoldMboundView9AndroidDrawableIcBeenLeased = AppCompatResources.getDrawable(this.mboundView9.getContext(), dealTypeSELLTypeEqualsItemDataDealType ? R.drawable.ic_been_sold : R.drawable.ic_been_leased);
                // Bit 0x80 means oneTimeTotalPrice is non-empty, so its comparison with "0" below
                // runs; 0x40 means it is empty or null.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (textUtilsIsEmptyItemDataOneTimeTotalPrice) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // The comparison is case-sensitive, so "sold" does not match.
                javaLangStringSoldEqualsItemDataLeasedSoldState = "Sold".equals(itemDataLeasedSoldState);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // This is true unless the value is exactly "0".
                javaLangString0EqualsItemDataOneTimeTotalPrice = !"0".equals(itemDataOneTimeTotalPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A null state gives false for the sold flag. Bit 0x200 means the state is "Sold";
                // bit 0x100 means the "Leased" check is still needed.
                itemDataLeasedSoldStateJavaLangObjectNullJavaLangStringSoldEqualsItemDataLeasedSoldStateBooleanFalse = itemDataLeasedSoldStateJavaLangObjectNull ? javaLangStringSoldEqualsItemDataLeasedSoldState : false;
                // The one-time total is shown only when it is non-empty and not "0". For example,
                // "0" gives false, "120" gives true, and null or empty gives false.
                textUtilsIsEmptyItemDataOneTimeTotalPriceJavaLangString0EqualsItemDataOneTimeTotalPriceBooleanFalse = textUtilsIsEmptyItemDataOneTimeTotalPrice ? javaLangString0EqualsItemDataOneTimeTotalPrice : false;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemDataLeasedSoldStateJavaLangObjectNullJavaLangStringSoldEqualsItemDataLeasedSoldStateBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                javaLangStringLeasedEqualsItemDataLeasedSoldState = "Leased".equals(itemDataLeasedSoldState);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The marker is visible for "Sold" or "Leased". Null sets 0x10 and 0x100, both
                // checks fail, and it is hidden. "Leased" sets 0x20, the sold check is false,
                // 0x100 is set, and the leased check is true. Any other string is hidden.
                itemDataLeasedSoldStateJavaLangObjectNullJavaLangStringSoldEqualsItemDataLeasedSoldStateBooleanFalseBooleanTrueJavaLangStringLeasedEqualsItemDataLeasedSoldState = itemDataLeasedSoldStateJavaLangObjectNullJavaLangStringSoldEqualsItemDataLeasedSoldStateBooleanFalse ? true : javaLangStringLeasedEqualsItemDataLeasedSoldState;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All view writes happen in this single block and run only when 0x1 or 0x2 was set.
            AppBindingAdapters.bindImageUrl(this.iv, itemDataFirstImageUrl, 3);
            // A null recommended value unboxes to false, so mboundView10 is then not visible.
            BindingUtil.bindVisibleOrInvisible(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxItemDataRecommended);
            BindingUtil.bindText(this.mboundView13, "\u56de\u62a5\u7387\uff1a", itemDataGetRoiDesc, null, "-", true, -1);
            BindingUtil.bindText(this.mboundView14, null, itemDataUpdateTime, "\u66f4\u65b0", null, false, 0);
            // mboundView5 is shown only for a non-empty price, but its text is still bound while
            // it is hidden.
            BindingUtil.bindVisibleOrInvisible(this.mboundView5, textUtilsIsEmptyItemDataPrice);
            BindingUtil.bindText(this.mboundView5, "\uff08", itemDataPrice, "\u5143/\u33a1\uff09", null, false, 0);
            // mboundView8, tv3 and tv4 share this one visibility value.
            BindingUtil.bindVisibleOrInvisible(this.mboundView8, textUtilsIsEmptyItemDataOneTimeTotalPriceJavaLangString0EqualsItemDataOneTimeTotalPriceBooleanFalse);
            BindingUtil.bindText(this.mboundView8, "\uff08", itemDataOneTimePrice, "\u5143/\u33a1\uff09", null, false, 0);
            BindingUtil.bindVisibleOrInvisible(this.mboundView9, itemDataLeasedSoldStateJavaLangObjectNullJavaLangStringSoldEqualsItemDataLeasedSoldStateBooleanFalseBooleanTrueJavaLangStringLeasedEqualsItemDataLeasedSoldState);
            // The icon follows dealType while visibility follows leasedSoldState; the two are
            // computed separately.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, dealTypeSELLTypeEqualsItemDataDealTypeMboundView9AndroidDrawableIcBeenSoldMboundView9AndroidDrawableIcBeenLeased);
            BindingUtil.bindText(this.titleTv, null, itemDataName, null, null, false, 0);
            BindingUtil.bindText(this.tv1, null, itemDataGetSummaryInfo, null, null, true, 0);
            BindingUtil.bindText(this.tv2, null, appUtilsFormatPriceItemDataTotalPrice, null, "-", true, -1);
            BindingUtil.bindVisibleOrInvisible(this.tv3, textUtilsIsEmptyItemDataOneTimeTotalPriceJavaLangString0EqualsItemDataOneTimeTotalPriceBooleanFalse);
            BindingUtil.bindVisibleOrInvisible(this.tv4, textUtilsIsEmptyItemDataOneTimeTotalPriceJavaLangString0EqualsItemDataOneTimeTotalPriceBooleanFalse);
            BindingUtil.bindText(this.tv4, null, appUtilsFormatPriceItemDataOneTimeTotalPrice, null, null, false, 0);
            BindingUtil.bindText(this.tv5, "\u79df\u91d1\uff1a", itemDataMonthlyPrice, "\u5143/\u6708", "-", true, -1);
            // tv6 uses the visible-or-gone adapter, unlike the other visibility bindings here; it
            // is shown when rental is non-empty.
            BindingUtil.bindVisibleOrGone(this.tv6, textUtilsIsEmptyItemDataRental1);
            BindingUtil.bindText(this.tv6, "\uff08", itemDataRental, "\u5143/\u33a1\uff09", null, false, 0);
        }
    }
}
