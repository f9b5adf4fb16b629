/*
 * Copies fields of the project held by a ProjectSummaryItem into twelve text views of the
 * office-for-sale summary. setItem stores the item, observes it and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. Either one calls requestRebind, after which executeBindings takes
 * and clears the bits under a lock. Whenever either bit is set, it rebinds every view in one pass.
 * Change notices from the item reach onFieldChange and mark it dirty only for BR._all.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Binds the summary of a first-hand office for sale: average price, total price and area, then the
 * sale facts.
 */
public class Layout1stDetailSegmentOfficeSaleBindingImpl extends Layout1stDetailSegmentOfficeSaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag: the guideline goes into slot 13 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The views at slots 5, 7, 9 and 11 have no public field in the parent class, so
     * executeBindings writes them through these fields.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView11;

    public Layout1stDetailSegmentOfficeSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private Layout1stDetailSegmentOfficeSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed object, the item at local field id 0. Public fields take slots
        // out of order: tv0 to tv3 are 1 to 4, tv4 to tv6 are 6, 8 and 10, and addressTv is 12.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings has already used each tag to place its view, so the tags are cleared here.
        this.addressTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tv0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv6.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it again.
        setRootTag(root);
        // Schedules the first pass. Until then mDirtyFlags keeps its all-ones start value, which
        // passes the 0x3 test.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. 0x2 alone still passes
                // the 0x3 test, so every view is still rebound.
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
        // Only BR.item is accepted; any other id returns false and changes nothing. A non-null
        // value that is not a ProjectSummaryItem throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.ProjectSummaryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ProjectSummaryItem Item) {
        // Moves the observation at local id 0 to the new item, so a replaced item no longer
        // triggers onFieldChange.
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
                return onChangeItem((vip.sunland.android.main.item.ProjectSummaryItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ProjectSummaryItem Item, int fieldId) {
        // Only a whole-object notice marks the item dirty. Example: fieldId BR._all sets bit 0x1
        // and returns true; any other fieldId returns false and leaves the flags as they were.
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
        // Copies and clears the flags in one locked step. A setItem that arrives mid-pass then
        // raises a fresh bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.ProjectSummaryItem item = mItem;
        java.lang.String dataAveragePrice = null;
        java.lang.String dataPriceRange = null;
        java.lang.String dataAreaRange = null;
        java.lang.String dataPayType = null;
        java.lang.String dataLocation = null;
        java.lang.String dataBusinessAreaName = null;
        java.lang.String dataCheckOutTime = null;
        java.lang.String dataPropertyFee = null;
        java.lang.String dataTotalFloor = null;
        java.lang.String saleTypeName = null;
        java.lang.String propertyRightName = null;
        java.lang.String airConditionerText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            edu.ralriria.android.entity.Project data = null;
            // With a null item or null data every value stays null, and the views are still bound
            // below with those nulls.
            if (item != null) {
                // read item.data
                data = item.getData();
            }
            // A null saleType reaches getSaleTypeByType as an empty string; formatPropertyRight is
            // called on the data object itself.
            if (data != null) {
                dataAveragePrice = data.averagePrice;
                dataPriceRange = data.priceRange;
                dataAreaRange = data.areaRange;
                dataPayType = data.payType;
                dataLocation = data.location;
                dataBusinessAreaName = data.businessAreaName;
                dataCheckOutTime = data.checkOutTime;
                dataPropertyFee = data.propertyFee;
                dataTotalFloor = data.totalFloor;
                // read ProjectUtils.INSTANCE.getSaleTypeByType(data.saleType)
                saleTypeName = vip.sunland.android.main.util.ProjectUtils.INSTANCE.getSaleTypeByType(data.saleType == null ? "" : data.saleType);
                // read data.formatPropertyRight()
                propertyRightName = data.formatPropertyRight();
                // The boolean becomes text here: true gives 有 and false gives 无. With no data the
                // text stays null instead.
                airConditionerText = data.airConditioner ? "有" : "无";
            }
        }
        // Uses the same mask as the read step, so reading and writing always happen together. The
        // first three calls use the seven-argument bindText with a unit string and "--"; the other
        // nine use the five-argument form with a label string.
        if ((dirtyFlags & 0x3L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv0, null, dataAveragePrice, "元/㎡", "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv1, null, dataPriceRange, "万", "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv2, null, dataAreaRange, "㎡", "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv3, "销售状态：", saleTypeName, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView5, "付款方式：", dataPayType, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv4, "产权年限：", propertyRightName, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView7, "交房时间：", dataCheckOutTime, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv5, "物业费：", dataPropertyFee, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView9, "空调：", airConditionerText, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv6, "总楼层：", dataTotalFloor, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView11, "商圈：", dataBusinessAreaName, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.addressTv, "地址：", dataLocation, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
