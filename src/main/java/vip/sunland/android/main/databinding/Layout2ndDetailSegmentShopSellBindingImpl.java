/*
 * Binds one SecProjectDetail to the text views of a shop-sale detail segment. setDetail stores the
 * object, sets a dirty bit and asks for a rebind. executeBindings then takes and clears the flags
 * under the lock, reads every field of the detail, works out the derived labels and pushes each
 * value into its view through BindingUtil. The views come from mapBindings, which fills a 22-slot
 * array with the layout's tagged views plus the guideline, which is found by id. Any dirty bit in
 * 0x3 refreshes every bound view, so one setDetail call redraws the whole segment.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.SecProjectDetail;
import edu.ralriria.android.utils.BindingUtil;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;
import vip.sunland.android.main.util.AppUtils;
import vip.sunland.android.main.util.ProjectUtils;

/**
 * Concrete binding for the shop-sale segment; its only variable is detail, and it watches no
 * observable fields.
 */
public class Layout2ndDetailSegmentShopSellBindingImpl extends Layout2ndDetailSegmentShopSellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout embeds no included sub-layouts.
        sIncludes = null;
        // The guideline has no binding expression, so it is found by its id and placed in slot 21,
        // the last slot of the 22-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 21);
    }
    /**
     * Bound views that have no id are kept here as private mboundViewN fields rather than passed
     * to the base class; N is the view's slot in the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;

    public Layout2ndDetailSegmentShopSellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slots 0 to 21: the root at 0, bound views at 1 to 20 and the guideline at 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private Layout2ndDetailSegmentShopSellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange always
        // returning false. The slot numbers follow the base constructor's parameter order, not
        // numeric order.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[12]
            , (Guideline) bindings[21]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            );
        // Each bound view's tag is cleared after mapBindings has used it to locate the view.
        this.addressTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tv0.setTag(null);
        this.tv1.setTag(null);
        this.tv10.setTag(null);
        this.tv11.setTag(null);
        this.tv111.setTag(null);
        this.tv12.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv5.setTag(null);
        this.tv6.setTag(null);
        this.tv8.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Sets the invalidate bit so the first pass binds every view even if setDetail is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". executeBindings tests 0x3, so either this bit
                // or the detail bit causes a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setDetail or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.detail is accepted. Any other id returns false and leaves state untouched. A
        // value of the wrong type throws ClassCastException from the cast.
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
        // The field is assigned outside the lock, and only the dirty bit 0x1 is set under it. The
        // property change is then announced and a rebind is scheduled.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setDetail that arrives during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean detailTaxePaid = null;
        String checkOut = null;
        String detailHostName = null;
        String detailPrice = null;
        String detailType = null;
        String detailShopName = null;
        String detailMonthlyRent = null;
        String detailElectricityFee = null;
        String detailCondoFee = null;
        String detailStorey = null;
        String detailShopHouseType = null;
        Boolean detailWithLease = null;
        String detailTotalPriceDesc = null;
        String detailLeaseSaleRatio = null;
        String detailLocation = null;
        String detailHostPhone = null;
        Boolean detailIsMine = null;
        String detailWaterFee = null;
        String detailRumNumber = null;
        String detailRemainingYear = null;
        String detailArea = null;
        Boolean detailCredit = null;
        String detailCheckOutTime = null;
        String tvSell = null;
        String houseTypeOfShopByType = null;
        String leaseSaleRatio = null;
        boolean isReady = false;
        boolean tvSellVisible = false;
        boolean taxePaid = false;
        boolean withLease = false;
        String tvTaxePaid = null;
        String tvLease = null;
        String tvCredit = null;
        boolean credit = false;

        // Read once into a local so every view in this pass uses the same object.
        SecProjectDetail detail = mDetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // When detail is null, every local stays null. safeUnbox then turns the Boolean
                // fields into false, so the two visibility-bound views get false, and the yes/no
                // labels take their "否" or "无" forms.
                if (detail != null) {
                    // read detail.taxePaid
                    detailTaxePaid = detail.taxePaid;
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
                    // read detail.storey
                    detailStorey = detail.storey;
                    // read detail.shopHouseType
                    detailShopHouseType = detail.shopHouseType;
                    // read detail.withLease
                    detailWithLease = detail.withLease;
                    // read detail.totalPriceDesc
                    detailTotalPriceDesc = detail.getTotalPriceDesc();
                    // read detail.leaseSaleRatio
                    detailLeaseSaleRatio = detail.leaseSaleRatio;
                    // read detail.location
                    detailLocation = detail.location;
                    // read detail.hostPhone
                    detailHostPhone = detail.hostPhone;
                    // read detail.isMine
                    detailIsMine = detail.isMine;
                    // read detail.waterFee
                    detailWaterFee = detail.waterFee;
                    // read detail.rumNumber
                    detailRumNumber = detail.rumNumber;
                    // read detail.remainingYear
                    detailRemainingYear = detail.remainingYear;
                    // read detail.area
                    detailArea = detail.area;
                    // read detail.credit
                    detailCredit = detail.credit;
                }


            // read ViewDataBinding.safeUnbox(detail.taxePaid)
            taxePaid = ViewDataBinding.safeUnbox(detailTaxePaid);
            // read "Ready".equals(detail.type)
            isReady = "Ready".equals(detailType);
            // read ProjectUtils.INSTANCE.getHouseTypeOfShopByType(detail.shopHouseType)
            houseTypeOfShopByType = ProjectUtils.INSTANCE.getHouseTypeOfShopByType(detailShopHouseType);
            // read ViewDataBinding.safeUnbox(detail.withLease)
            withLease = ViewDataBinding.safeUnbox(detailWithLease);
            // read AppUtils.stripZeros(detail.leaseSaleRatio)
            leaseSaleRatio = AppUtils.stripZeros(detailLeaseSaleRatio);
            // read ViewDataBinding.safeUnbox(detail.isMine)
            tvSellVisible = ViewDataBinding.safeUnbox(detailIsMine);
            // read ViewDataBinding.safeUnbox(detail.credit)
            credit = ViewDataBinding.safeUnbox(detailCredit);
        // These branch bits are ORed only into the local copy of the flags. Of them, only 0x10
        // (type is not "Ready") is tested later, to decide whether the checkout date is read.
        if((dirtyFlags & 0x3L) != 0) {
            if(taxePaid) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(isReady) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(withLease) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(credit) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


                // read taxePaid ? "是" : "否"
                tvTaxePaid = taxePaid ? "是" : "否";
                // read withLease ? "是" : "否"
                tvLease = withLease ? "是" : "否";
                // read credit ? "有" : "无"
                tvCredit = credit ? "有" : "无";
            }

        // Runs only when the type is not "Ready". For example, when type is "Ready", bit 0x20 is
        // set instead, so this block is skipped and trimDate is never called.
        if ((dirtyFlags & 0x10L) != 0) {



                if (detail != null) {
                    // read detail.checkOutTime
                    detailCheckOutTime = detail.checkOutTime;
                }
                // read ProjectUtils.INSTANCE.trimDate(detail.checkOutTime)
                checkOut = ProjectUtils.INSTANCE.trimDate(detailCheckOutTime);
        }

        // A "Ready" shop shows the fixed "已交" label. Any other type shows the checkOutTime after
        // ProjectUtils.trimDate.
        if ((dirtyFlags & 0x3L) != 0) {

                // read isReady ? "已交" : checkOut
                tvSell = isReady ? "已交" : checkOut;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each call passes BindingUtil a leading label, the value and an optional unit string.
            // Views whose label is null show the value with only the unit, such as the price per ㎡
            // and the area.
            BindingUtil.bindText(this.addressTv, "地址：", detailLocation, null, 0);
            BindingUtil.bindText(this.mboundView10, "月收租金：", detailMonthlyRent, "元", 0);
            BindingUtil.bindText(this.mboundView14, "是否付税费：", tvTaxePaid, null, 0);
            BindingUtil.bindText(this.mboundView16, "水费：", detailWaterFee, null, 0);
            BindingUtil.bindText(this.mboundView18, "交铺时间：", tvSell, null, 0);
            // Whether the host phone view is shown follows detail.isMine. The same flag controls
            // tv12, the host name view, further down.
            BindingUtil.bindVisibleOrGone(this.mboundView20, tvSellVisible);
            BindingUtil.bindText(this.mboundView20, "业主电话：", detailHostPhone, null, 0);
            BindingUtil.bindText(this.mboundView4, null, detailPrice, "元/㎡", null, false, 0);
            BindingUtil.bindText(this.mboundView6, "铺号：", detailRumNumber, null, 0);
            BindingUtil.bindText(this.mboundView8, "户型：", houseTypeOfShopByType, null, 0);
            BindingUtil.bindText(this.tv0, null, detailTotalPriceDesc, null, null, false, 0);
            BindingUtil.bindText(this.tv1, null, detailArea, "㎡", null, false, 0);
            BindingUtil.bindText(this.tv10, "有无贷款：", tvCredit, null, 0);
            BindingUtil.bindText(this.tv11, "物业费：", detailCondoFee, null, 0);
            BindingUtil.bindText(this.tv111, "电费：", detailElectricityFee, null, 0);
            BindingUtil.bindVisibleOrGone(this.tv12, tvSellVisible);
            BindingUtil.bindText(this.tv12, "业主称呼：", detailHostName, null, 0);
            // This is the one call with a non-null fallback, "--", plus true and -1. The ratio has
            // first passed through AppUtils.stripZeros and is shown with "%".
            BindingUtil.bindText(this.tv2, null, leaseSaleRatio, "%", "--", true, -1);
            BindingUtil.bindText(this.tv3, "店名：", detailShopName, null, 0);
            BindingUtil.bindText(this.tv5, "层高：", detailStorey, "米", 0);
            BindingUtil.bindText(this.tv6, "剩余产权年限：", detailRemainingYear, null, 0);
            BindingUtil.bindText(this.tv8, "是否带租约：", tvLease, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
        flag 2 (0x4L): !detail.withLease
        flag 3 (0x8L): detail.withLease
        flag 4 (0x10L): !"Ready".equals(detail.type)
        flag 5 (0x20L): "Ready".equals(detail.type)
        flag 6 (0x40L): !detail.taxePaid
        flag 7 (0x80L): detail.taxePaid
        flag 8 (0x100L): !detail.credit
        flag 9 (0x200L): detail.credit
    flag mapping end*/
}
