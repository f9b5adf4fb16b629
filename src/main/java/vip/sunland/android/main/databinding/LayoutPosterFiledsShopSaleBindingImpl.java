/*
 * Copies a SecProjectDetail into six text views of the poster. The title goes straight into tv2;
 * the business-area name, road, area, unit price and total-price description go through
 * BindingUtil.bindText. setDetail stores the object and sets bit 0x1, invalidateAll sets the
 * full-refresh bit 0x2, and either makes the next executeBindings pass rewrite all six views. The
 * detail is not watched, so onFieldChange always returns false, and edits made inside the same
 * object appear only after setDetail or invalidateAll runs again.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Fills the sale poster fields from a SecProjectDetail. The labels tv1, tv3 and tv7 are static.
 */
public class LayoutPosterFiledsShopSaleBindingImpl extends LayoutPosterFiledsShopSaleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the static labels tv1, tv3 and tv7 are found by id, at slots 7 to 9; the six bound
        // views carry binding tags that place them at slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv3, 8);
        sViewsWithIds.put(R.id.tv7, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPosterFiledsShopSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, six bound views and three labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPosterFiledsShopSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watch slots, since detail has no listener. Views go in the parent's parameter
        // order, so tv1 is slot 7 and tv12 slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the six bound views.
        this.tv12.setTag(null);
        this.tv2.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv6.setTag(null);
        this.tv8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit only; the 0x3 mask in executeBindings includes it.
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
        // Only BR.detail is accepted; another type throws ClassCastException at the cast.
        if (BR.detail == variableId) {
            setDetail((edu.ralriria.android.entity.SecProjectDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable edu.ralriria.android.entity.SecProjectDetail Detail) {
        // Stored without updateRegistration, so no listener is attached to the detail.
        this.mDetail = Detail;
        synchronized(this) {
            // Marks the detail bit and keeps any other pending bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.ralriria.android.entity.SecProjectDetail detail = mDetail;
        java.lang.String detailTitle = null;
        java.lang.String detailRoad = null;
        int detailBusinessAreaCode = 0;
        java.lang.String detailPrice = null;
        java.lang.String detailArea = null;
        java.lang.String detailTotalPriceDesc = null;
        java.lang.String businessAreaName = null;

        // Both bits lead to the same work: 0x3 covers a new detail and a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null detail leaves every string null and the area code 0, and the
            // ShoppingDistrictManager lookup below still runs, with code 0.
            if (detail != null) {
                // read detail.title
                detailTitle = detail.title;
                // read detail.road
                detailRoad = detail.road;
                // read detail.businessAreaCode
                detailBusinessAreaCode = detail.businessAreaCode;
                // read detail.price
                detailPrice = detail.price;
                // read detail.area
                detailArea = detail.area;
                // read detail.getTotalPriceDesc()
                detailTotalPriceDesc = detail.getTotalPriceDesc();
            }
            // read ShoppingDistrictManager.get().getNameByCode(detail.businessAreaCode)
            businessAreaName = vip.sunland.android.main.util.ShoppingDistrictManager.get().getNameByCode(detailBusinessAreaCode);
        }
        // Each value is handed to bindText with its own suffix: " ㎡" for area, " 元/㎡" for unit
        // price, none for the rest. tv4 and tv5 pass 0 as the last argument and the other three
        // pass 8; bindText decides how those and null values appear.
        if ((dirtyFlags & 0x3L) != 0) {
            // Title goes through the plain TextView adapter, with no prefix or suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, detailTitle);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv4, null, businessAreaName, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv5, null, detailRoad, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv6, null, detailArea, " ㎡", 8);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv8, null, detailPrice, " 元/㎡", 8);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv12, null, detailTotalPriceDesc, null, 8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
