/*
 * Binds one SecProjectDetail to the views of a shop-lease detail segment, turning its string
 * fields into labelled texts and two visibility switches. setDetail or invalidateAll set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later copies and clears those
 * bits, reads every field once, derives the hand-over time and transfer-fee texts, and pushes all
 * values through BindingUtil. Bit 0x1 marks a new detail and 0x2 a full refresh; either one
 * updates every view, while the higher bits only steer which derived values that pass computes.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.ralriria.android.utils.BindingUtil;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class Layout2ndDetailSegmentShopLeaseBindingImpl extends Layout2ndDetailSegmentShopLeaseBinding  {

    /**
     * No included layouts, so the bindings array holds only this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline is looked up by resource id, at slot 21; the views in slots 0 to 20
        // are found by mapBindings through the tags it reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with no public field in the base class; the number in each name is its slot in the
     * bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public Layout2ndDetailSegmentShopLeaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot per view from 0 to 21, so it must cover
        // the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private Layout2ndDetailSegmentShopLeaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // has nothing to handle; the casts hand the public views to the base class in its
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, leaving the tag
        // free once binding is set up.
        this.addressTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tv0.setTag(null);
        this.tv1.setTag(null);
        this.tv11.setTag(null);
        this.tv12.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv5.setTag(null);
        this.tv8.setTag(null);
        this.tv9.setTag(null);
        this.tv91.setTag(null);
        this.tv92.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the root later.
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass fills every view even if setDetail is never
        // called; with a null detail the texts get null values and both owner-only views get false
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: earlier bits are dropped because 0x2 alone already
                // makes every view rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setDetail or invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.detail is handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.detail == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed.
            setDetail((edu.ralriria.android.entity.SecProjectDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable edu.ralriria.android.entity.SecProjectDetail Detail) {
        // The field is written before the flag, so a pass that sees 0x1 also sees the new object;
        // null is accepted and nulls all texts on the next pass.
        this.mDetail = Detail;
        synchronized(this) {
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
            // Copy-and-clear under the lock: a setDetail that arrives during this pass sets fresh
            // bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean detailIsReady = false;
        java.lang.String detailHostName = null;
        boolean detailIsFeeEmpty = false;
        java.lang.String detailPrice = null;
        java.lang.String detailType = null;
        java.lang.String trimDateDetailCheckOutTime = null;
        java.lang.String detailShopName = null;
        java.lang.String detailCheckOutTime = null;
        edu.ralriria.android.entity.SecProjectDetail detail = mDetail;
        java.lang.String detailMonthlyRent = null;
        java.lang.String detailElectricityFee = null;
        java.lang.String detailCondoFee = null;
        java.lang.String detailPaymentType = null;
        java.lang.String detailIncrement = null;
        java.lang.String detailStorey = null;
        boolean detailIsMine = false;
        java.lang.Boolean detailIsMineBoxed = null;
        java.lang.String detailShopHouseType = null;
        java.lang.String detailPledge = null;
        java.lang.String detailLocation = null;
        java.lang.String detailShopHouseTypeOfShopByType = null;
        java.lang.String detailContractYear = null;
        java.lang.String detailHostPhone = null;
        java.lang.String detailFormatPriceDetailTransferFee = null;
        boolean detailIsFeeZero = false;
        java.lang.String detailTransferFee = null;
        java.lang.String detailWaterFee = null;
        java.lang.String detailTransferFeeTo元 = null;
        java.lang.String detailRumNumber = null;
        java.lang.String detailArea = null;

        // Either 0x1 or 0x2 means the detail must be re-read; the branch bits 0x4 to 0x80 are only
        // added to the local copy, never to mDirtyFlags.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail every local stays null, and the later checks then treat it as
                // not "Ready".
                if (detail != null) {
                    // read detail.hostName
                    detailHostName = detail.hostName;
                    // read detail.price
                    detailPrice = detail.price;
                    // read detail.type
                    detailType = detail.type;
                    // read detail.shopName
                    detailShopName = detail.shopName;
                    // read detail.monthlyRent
                    detailMonthlyRent = detail.monthlyRent;
                    // read detail.electricityFee
                    detailElectricityFee = detail.electricityFee;
                    // read detail.condoFee
                    detailCondoFee = detail.condoFee;
                    // read detail.paymentType
                    detailPaymentType = detail.paymentType;
                    // read detail.increment
                    detailIncrement = detail.increment;
                    // read detail.storey
                    detailStorey = detail.storey;
                    // read detail.shopHouseType
                    detailShopHouseType = detail.shopHouseType;
                    // read detail.pledge
                    detailPledge = detail.pledge;
                    // read detail.location
                    detailLocation = detail.location;
                    // read detail.contractYear
                    detailContractYear = detail.contractYear;
                    // read detail.hostPhone
                    detailHostPhone = detail.hostPhone;
                    // read detail.isMine
                    detailIsMineBoxed = detail.isMine;
                    // read detail.transferFee
                    detailTransferFee = detail.transferFee;
                    // read detail.waterFee
                    detailWaterFee = detail.waterFee;
                    // read detail.rumNumber
                    detailRumNumber = detail.rumNumber;
                    // read detail.area
                    detailArea = detail.area;
                }


                // read "Ready".equals(detail.type)
                detailIsReady = "Ready".equals(detailType);
                // read ProjectUtils.getHouseTypeOfShopByType(detail.shopHouseType)
                detailShopHouseTypeOfShopByType = vip.sunland.android.main.util.ProjectUtils.INSTANCE.getHouseTypeOfShopByType(detailShopHouseType);
                if((dirtyFlags & 0x3L) != 0) {
                    // Example: type "Ready" sets 0x20, so checkOutTime is never read and tv92
                    // shows "已交"; any other type, or a null detail, sets 0x10 and the trimmed
                    // checkOutTime is shown instead.
                    if(detailIsReady) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read ViewDataBinding.safeUnbox(detail.isMine)
                detailIsMine = androidx.databinding.ViewDataBinding.safeUnbox(detailIsMineBoxed);
                // read AppUtils.formatPrice(detail.transferFee)
                detailFormatPriceDetailTransferFee = vip.sunland.android.main.util.AppUtils.formatPrice(detailTransferFee);


                // read "".equals(AppUtils.formatPrice(detail.transferFee))
                detailIsFeeEmpty = "".equals(detailFormatPriceDetailTransferFee);
                if((dirtyFlags & 0x3L) != 0) {
                    // An empty formatted fee sets 0x8 and skips the "0元" comparison; otherwise 0x4
                    // asks for it.
                    if(detailIsFeeEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // Reached only when the type is not "Ready", so trimDate runs only for texts that will be
        // shown.
        if ((dirtyFlags & 0x10L) != 0) {

                if (detail != null) {
                    // read detail.checkOutTime
                    detailCheckOutTime = detail.checkOutTime;
                }


                // read ProjectUtils.trimDate(detail.checkOutTime)
                trimDateDetailCheckOutTime = vip.sunland.android.main.util.ProjectUtils.INSTANCE.trimDate(detailCheckOutTime);
        }
        // Runs only when the formatted fee was not empty.
        if ((dirtyFlags & 0x4L) != 0) {

                // read "0元".equals(AppUtils.formatPrice(detail.transferFee))
                detailIsFeeZero = "0元".equals(detailFormatPriceDetailTransferFee);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read detailIsFeeEmpty ? true : detailIsFeeZero
                detailIsFeeZero = detailIsFeeEmpty ? true : detailIsFeeZero;
                // read detailIsReady ? "已交" : trimDateDetailCheckOutTime
                detailCheckOutTime = detailIsReady ? "已交" : trimDateDetailCheckOutTime;
                if((dirtyFlags & 0x3L) != 0) {
                    if(detailIsFeeZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read detailIsFeeZero ? "招租" : detailFormatPriceDetailTransferFee
                detailTransferFeeTo元 = detailIsFeeZero ? "招租" : detailFormatPriceDetailTransferFee;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rewritten together whenever 0x1 or 0x2 was set; the literal strings
            // passed before and after each value are fixed label and unit texts.
            BindingUtil.bindText(this.addressTv, "地址：", detailLocation, null, 0);
            BindingUtil.bindText(this.mboundView11, "押金金额：", detailPledge, "元", 0);
            BindingUtil.bindText(this.mboundView13, "物业费：", detailCondoFee, null, 0);
            BindingUtil.bindText(this.mboundView15, "电费：", detailElectricityFee, null, 0);
            BindingUtil.bindText(this.mboundView18, "付款方式：", detailPaymentType, null, 0);
            // The boolean comes from safeUnbox, so a null isMine hides this view and tv12.
            BindingUtil.bindVisibleOrGone(this.mboundView20, detailIsMine);
            BindingUtil.bindText(this.mboundView20, "业主电话：", detailHostPhone, null, 0);
            // The seven-argument form is used for the headline values, with no leading label and
            // the unit string "元/平/月" after the price.
            BindingUtil.bindText(this.mboundView4, null, detailPrice, "元/平/月", null, false, 0);
            BindingUtil.bindText(this.mboundView6, "铺号：", detailRumNumber, null, 0);
            BindingUtil.bindText(this.mboundView8, "户型：", detailShopHouseTypeOfShopByType, null, 0);
            BindingUtil.bindText(this.tv0, null, detailMonthlyRent, "元/月", null, false, 0);
            BindingUtil.bindText(this.tv1, null, detailArea, "㎡", null, false, 0);
            BindingUtil.bindText(this.tv11, "合同年限：", detailContractYear, "年", 0);
            BindingUtil.bindVisibleOrGone(this.tv12, detailIsMine);
            BindingUtil.bindText(this.tv12, "业主称呼：", detailHostName, null, 0);
            // tv2 receives the derived fee text, not the raw field, and "--" is passed where the
            // other seven-argument calls pass null.
            BindingUtil.bindText(this.tv2, null, detailTransferFeeTo元, null, "--", false, 0);
            BindingUtil.bindText(this.tv3, "店名：", detailShopName, null, 0);
            BindingUtil.bindText(this.tv5, "层高：", detailStorey, "米", 0);
            // tv8 shows the raw transferFee with "元", unlike tv2, which uses the formatted value.
            BindingUtil.bindText(this.tv8, "转让费：", detailTransferFee, "元", 0);
            BindingUtil.bindText(this.tv9, "递增：", detailIncrement, null, 0);
            BindingUtil.bindText(this.tv91, "水费：", detailWaterFee, null, 0);
            BindingUtil.bindText(this.tv92, "交铺时间：", detailCheckOutTime, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
