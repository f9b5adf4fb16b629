/*
 * Fills the shop-lease detail sheet from a Project. The constructor maps the inflated views into
 * an 18-slot array, stores them and schedules a first pass. setItem and invalidateAll set bits in
 * mDirtyFlags under synchronized(this) and request a rebind. executeBindings takes and clears
 * those bits, reads the item's lease, fee, floor and location fields and turns the withLease flag
 * into a fixed string. It then passes each value, with a label prefix and an optional unit suffix,
 * to BindingUtil.bindText.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Binds the facts of a first-hand shop for lease into the detail sheet.
 */
public class Layout1stDetailSegmentMoreShopLeaseBindingImpl extends Layout1stDetailSegmentMoreShopLeaseBinding {

    /**
     * No included layouts, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The guideline and the close icon have ids but no binding expressions; they take slots 16 and
     * 17, after the tag-based slots 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 16);
        sViewsWithIds.put(R.id.close_iv, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Layout1stDetailSegmentMoreShopLeaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 is the root layout, 1 to 15 the text views, 16 the guideline and 17 the
        // close icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private Layout1stDetailSegmentMoreShopLeaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each attrN comes from slot N, but the casts follow the parameter order, so slots 10 to
        // 15 come before 2 to 9, and slot 17 comes before slot 16.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            );
        // The tags existed only for locating the views; clearing them leaves getTag() null for
        // other code.
        this.attr1.setTag(null);
        this.attr10.setTag(null);
        this.attr11.setTag(null);
        this.attr12.setTag(null);
        this.attr13.setTag(null);
        this.attr14.setTag(null);
        this.attr15.setTag(null);
        this.attr2.setTag(null);
        this.attr3.setTag(null);
        this.attr4.setTag(null);
        this.attr5.setTag(null);
        this.attr6.setTag(null);
        this.attr7.setTag(null);
        this.attr8.setTag(null);
        this.attr9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so a later bind of the same root returns this
        // instance.
        setRootTag(root);
        // Requests a pass even with no item; every view is then bound from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 is inside the 0x3 mask, so a full rebind
                // follows regardless of earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pending pass, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is handled; other ids return false and change nothing. A value
        // that is not a Project throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((edu.ralriria.android.entity.Project) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable edu.ralriria.android.entity.Project Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records the item change; ORing keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners on this binding that the item property changed, before the views are
        // refreshed.
        notifyPropertyChanged(BR.item);
        // The pass is scheduled rather than run, so several setItem calls before it bind only the
        // last item.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so no field change ever occurs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step lets a setItem that arrives during binding
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the pass uses one item even if setItem replaces it meanwhile.
        edu.ralriria.android.entity.Project item = mItem;
        java.lang.String dataAveragePrice = null;
        java.lang.String dataAreaRange = null;
        java.lang.String dataPayType = null;
        java.lang.String dataLocation = null;
        java.lang.String dataBusinessAreaName = null;
        java.lang.String dataPropertyEnterprise = null;
        java.lang.String dataStoreyRange = null;
        java.lang.String dataPropertyFee = null;
        java.lang.String dataRentYear = null;
        java.lang.String dataRentHoliday = null;
        java.lang.String dataIncrease = null;
        java.lang.String dataPerformance = null;
        java.lang.String dataOnSaleBuildings = null;
        java.lang.String cooperationFromTo = null;
        java.lang.String withLeaseText = null;

        // 0x3 covers the item bit and the invalidate bit. For example, after setItem the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {

            edu.ralriria.android.entity.Project data = item;
            // With no item, every local stays null and all fifteen views are bound from null
            // values.
            if (data != null) {
                dataAveragePrice = data.averagePrice;
                dataAreaRange = data.areaRange;
                dataPayType = data.payType;
                dataLocation = data.location;
                dataBusinessAreaName = data.businessAreaName;
                dataPropertyEnterprise = data.propertyEnterprise;
                dataStoreyRange = data.storeyRange;
                dataPropertyFee = data.propertyFee;
                dataRentYear = data.rentYear;
                dataRentHoliday = data.rentHoliday;
                dataIncrease = data.increase;
                dataPerformance = data.performance;
                dataOnSaleBuildings = data.onSaleBuildings;
                // read data.getCooperationFromTo()
                cooperationFromTo = data.getCooperationFromTo();
                // The flag becomes one of two fixed strings, so attr10 never receives a null value
                // while an item is set.
                withLeaseText = data.withLease ? "是" : "否";
            }
        }
        // All fifteen views are rewritten together whenever either bit in the mask is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each call passes the view, a label prefix, the value and a unit suffix, or null
            // where the value has no unit; the last argument is 0 for every view.
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr1, "租金：", dataAveragePrice, "元/㎡/月", 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr2, "面积：", dataAreaRange, "㎡", 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr3, "租期：", dataRentYear, "年", 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr4, "免租期：", dataRentHoliday, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr5, "递增：", dataIncrease, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr6, "付款方式：", dataPayType, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr7, "履约保证金：", dataPerformance, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr8, "物业费：", dataPropertyFee, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr9, "楼层：", dataStoreyRange, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr10, "带租约：", withLeaseText, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr11, "商圈：", dataBusinessAreaName, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr12, "在租楼栋：", dataOnSaleBuildings, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr13, "合作周期：", cooperationFromTo, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr14, "地址：", dataLocation, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.attr15, "物业公司：", dataPropertyEnterprise, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
