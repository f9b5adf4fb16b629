/*
 * Fills a shop rental poster layout from a SecProjectDetail. setDetail and invalidateAll set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, reads the detail's fields, looks up a name for businessAreaCode through
 * ShoppingDistrictManager, and writes six text views. No observable fields are tracked, so changes
 * made inside a detail only appear after setDetail or invalidateAll runs again.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.SecProjectDetail;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class LayoutPosterFiledsShopRentalBindingImpl extends LayoutPosterFiledsShopRentalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These are views with an id but no expression. Slots 7, 8 and 9 follow slots 0 to 6, which
     * hold the root and the six bound text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.tv3, 8);
        sViewsWithIds.put(R.id.tv7, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPosterFiledsShopRentalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is one more than the highest slot used, 9 for tv7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPosterFiledsShopRentalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; for example tv12 reads bindings[6] and tv8 reads
        // bindings[5]. The 0 is the local field count, since nothing observable is tracked.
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
        // Clears the tags that mapBindings used to find bound views; setRootTag then links this
        // binding to its root.
        this.mboundView0.setTag(null);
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
                // Sets only bit 0x2. executeBindings tests the mask 0x3, so this alone causes a
                // full rewrite even when detail has not changed.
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
        // Returns false for any other id. A value that is not a SecProjectDetail throws
        // ClassCastException at the cast.
        if (BR.detail == variableId) {
            setDetail((SecProjectDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable SecProjectDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 marks detail as changed; the lock keeps this from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a setDetail that arrives during this
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field detail
        SecProjectDetail detail = mDetail;
        // field detailTitle
        java.lang.String detailTitle = null;
        // field detailRoad
        java.lang.String detailRoad = null;
        // field detailBusinessAreaCode
        int detailBusinessAreaCode = 0;
        // field detailPrice
        java.lang.String detailPrice = null;
        // field detailMonthlyRent
        java.lang.String detailMonthlyRent = null;
        // field detailArea
        java.lang.String detailArea = null;
        // field shoppingDistrictManagerAndroidEntityShoppingDistrictManagerGetNameByCodeDetailBusinessAreaCode
        java.lang.String shoppingDistrictManagerAndroidEntityShoppingDistrictManagerGetNameByCodeDetailBusinessAreaCode = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When detail is null, the strings stay null and the code stays 0, yet the name
                // lookup below still runs with code 0.
                if (detail != null) {
                    // read detail.title
                    detailTitle = detail.title;
                    // read detail.road
                    detailRoad = detail.road;
                    // read detail.businessAreaCode
                    detailBusinessAreaCode = detail.businessAreaCode;
                    // read detail.price
                    detailPrice = detail.price;
                    // read detail.monthlyRent
                    detailMonthlyRent = detail.monthlyRent;
                    // read detail.area
                    detailArea = detail.area;
                }

                // read ShoppingDistrictManager.get().getNameByCode(detailBusinessAreaCode)
                shoppingDistrictManagerAndroidEntityShoppingDistrictManagerGetNameByCodeDetailBusinessAreaCode = vip.sunland.android.main.util.ShoppingDistrictManager.get()
                    .getNameByCode(detailBusinessAreaCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Values with a suffix pass 8 as the last argument and values without one pass 0. tv2
            // gets the title through the standard setText adapter.
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv12, null, detailMonthlyRent, " 元/月", 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, detailTitle);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv4, null, shoppingDistrictManagerAndroidEntityShoppingDistrictManagerGetNameByCodeDetailBusinessAreaCode, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv5, null, detailRoad, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv6, null, detailArea, " ㎡", 8);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv8, null, detailPrice, " 元/月/㎡", 8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
