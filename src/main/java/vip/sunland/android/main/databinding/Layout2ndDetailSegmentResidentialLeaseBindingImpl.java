/*
 * Binds one SecProjectDetail and an optional long-click listener onto a rental residential detail
 * layout. The constructor maps the layout's views, then schedules a first bind. The setters record
 * what changed as dirty bits and ask for a rebind. executeBindings later reads and clears those
 * bits, turns stored codes into display names through the lookup helpers, and writes labelled text
 * and visibility into the views. A long click on the description view goes through one fixed
 * callback to whichever listener is current at that moment.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * 租赁 住宅 二手房 详情
 */
public class Layout2ndDetailSegmentResidentialLeaseBindingImpl extends Layout2ndDetailSegmentResidentialLeaseBinding implements vip.sunland.android.main.generated.callback.OnLongClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 16 and 17 sit after the 16 tagged views (indices 0–15), and the constructor passes
        // them on as guideLine and tv1.
        sViewsWithIds.put(R.id.guide_line, 16);
        sViewsWithIds.put(R.id.tv1, 17);
    }
    /**
     * Views used only inside this class, taken from fixed indices of the bindings array in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView monthlyRentTv;
    @NonNull
    private final android.widget.TextView paymentTypeTv;
    @NonNull
    private final android.widget.TextView viewTypeTv;
    @NonNull
    private final android.widget.TextView hostPhoneTv;
    @NonNull
    private final android.widget.TextView areaTv;
    @NonNull
    private final android.widget.TextView houseTypeTv;
    /**
     * Created once in the constructor with source id 1. It delegates to
     * _internalCallbackOnLongClick, so swapping the listener never requires re-attaching anything
     * to descTv.
     */
    @Nullable
    private final android.view.View.OnLongClickListener descLongClickCallback;

    /**
     * Bit 0x1 means detail changed, 0x2 means the listener changed, and 0x4 means full
     * invalidation. Bits 0x8 and 0x10 are used only locally in executeBindings to pick a branch.
     * The starting value of -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public Layout2ndDetailSegmentResidentialLeaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array: views tagged in the layout at indices 0–15, plus the
        // two ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private Layout2ndDetailSegmentResidentialLeaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must match the order of the parent constructor's parameters. The local
        // field count is 0 because no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Clears each view's layout tag once mapBindings has used it to locate the view.
        this.addressTv.setTag(null);
        this.descTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthlyRentTv = (android.widget.TextView) bindings[1];
        this.monthlyRentTv.setTag(null);
        this.paymentTypeTv = (android.widget.TextView) bindings[11];
        this.paymentTypeTv.setTag(null);
        this.viewTypeTv = (android.widget.TextView) bindings[13];
        this.viewTypeTv.setTag(null);
        this.hostPhoneTv = (android.widget.TextView) bindings[15];
        this.hostPhoneTv.setTag(null);
        this.areaTv = (android.widget.TextView) bindings[4];
        this.areaTv.setTag(null);
        this.houseTypeTv = (android.widget.TextView) bindings[6];
        this.houseTypeTv.setTag(null);
        this.tv0.setTag(null);
        this.tv10.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv8.setTag(null);
        this.tv9.setTag(null);
        setRootTag(root);
        // listeners
        descLongClickCallback = new vip.sunland.android.main.generated.callback.OnLongClickListener(this, 1);
        // Must follow the listener's creation: the first bind, triggered by 0x4, attaches
        // descLongClickCallback to descTv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced. 0x4 alone is
                // enough because every branch in executeBindings also tests it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2 which executeBindings never tests, counts as pending work
            // until the next bind clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((edu.ralriria.android.entity.SecProjectDetail) variable);
        }
        else if (BR.descClickListener == variableId) {
            setDescClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next bind then runs every lookup with null or zero inputs and hides
     * the owner-only views.
     */
    public void setDetail(@Nullable edu.ralriria.android.entity.SecProjectDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    /**
     * Sets 0x2 only to mark a pending rebind. The callback reads mDescClickListener at click time,
     * so the new listener takes effect even before that rebind runs.
     */
    public void setDescClickListener(@Nullable android.view.View.OnLongClickListener DescClickListener) {
        this.mDescClickListener = DescClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.descClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the bits and resets them under the lock. A setter called during this bind sets
        // fresh bits and triggers another pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailPaymentType = null;
        java.lang.String detailHostName = null;
        // Stays 0 when detail is null, so the area and business-area lookups then receive code 0.
        int detailAreaCode = 0;
        int detailBusinessAreaCode = 0;
        java.lang.String detailCheckOutTime = null;
        java.lang.String detailRumNumber = null;
        java.lang.Boolean detailIsMine = null;
        edu.ralriria.android.entity.SecProjectDetail detail = mDetail;
        java.lang.String detailHostPhone = null;
        java.lang.String detailPledge = null;
        java.lang.String detailArea = null;
        java.lang.String detailDwellingHouseType = null;
        java.lang.String detailMonthlyRent = null;
        java.lang.String detailDescription = null;
        java.lang.String detailLocation = null;
        java.lang.String detailCheckedType = null;
        java.lang.String detailType = null;
        android.view.View.OnLongClickListener descClickListener = mDescClickListener;
        java.lang.String detailDecorationType = null;
        java.lang.String detailBusinessAreaCodeGetNameByCodeDetailBusinessAreaCodeString = null;
        java.lang.String projectUtilsINSTANCEGetCheckOutNameByTypeDetailCheckedType = null;
        boolean readyEqualsDetailType = false;
        java.lang.String projectUtilsINSTANCEGetHouseTypeOfResidentialByTypeDetailDwellingHouseType = null;
        java.lang.String areaManagerGetNameByCodeDetailAreaCode = null;
        java.lang.String projectUtilsINSTANCEGetDecorationByTypeDetailDecorationType = null;
        boolean detailIsMineSafeUnboxIsMine = false;
        java.lang.String projectUtilsINSTANCETrimDateDetailCheckOutTime = null;
        java.lang.String checkOutTimeText = null;


        // 0x5 combines the detail bit with the full-invalidation bit, so either one recomputes
        // every value shown on screen.
        if ((dirtyFlags & 0x5L) != 0) {



                // When detail is null, every local keeps its default value, and the lookups below
                // still run on those defaults.
                if (detail != null) {
                    // read detail.paymentType
                    detailPaymentType = detail.paymentType;
                    // read detail.hostName
                    detailHostName = detail.hostName;
                    // read detail.areaCode
                    detailAreaCode = detail.areaCode;
                    // read detail.businessAreaCode
                    detailBusinessAreaCode = detail.businessAreaCode;
                    // read detail.rumNumber
                    detailRumNumber = detail.rumNumber;
                    // read detail.isMine
                    detailIsMine = detail.isMine;
                    // read detail.hostPhone
                    detailHostPhone = detail.hostPhone;
                    // read detail.pledge
                    detailPledge = detail.pledge;
                    // read detail.area
                    detailArea = detail.area;
                    // read detail.dwellingHouseType
                    detailDwellingHouseType = detail.dwellingHouseType;
                    // read detail.monthlyRent
                    detailMonthlyRent = detail.monthlyRent;
                    // read detail.description
                    detailDescription = detail.description;
                    // read detail.location
                    detailLocation = detail.location;
                    // read detail.checkedType
                    detailCheckedType = detail.checkedType;
                    // read detail.type
                    detailType = detail.type;
                    // read detail.decorationType
                    detailDecorationType = detail.decorationType;
                }


                // read ShoppingDistrictManager.get().getNameByCode(detail.businessAreaCode)
                detailBusinessAreaCodeGetNameByCodeDetailBusinessAreaCodeString = vip.sunland.android.main.util.ShoppingDistrictManager.get().getNameByCode(detailBusinessAreaCode);
                // read ProjectUtils.INSTANCE.getCheckOutNameByType(detail.checkedType)
                projectUtilsINSTANCEGetCheckOutNameByTypeDetailCheckedType = vip.sunland.android.main.util.ProjectUtils.INSTANCE.getCheckOutNameByType(detailCheckedType);
                // read "Ready".equals(detail.type)
                readyEqualsDetailType = "Ready".equals(detailType);
                // read ProjectUtils.INSTANCE.getHouseTypeOfResidentialByType(detail.dwellingHouseType)
                projectUtilsINSTANCEGetHouseTypeOfResidentialByTypeDetailDwellingHouseType = vip.sunland.android.main.util.ProjectUtils.INSTANCE.getHouseTypeOfResidentialByType(detailDwellingHouseType);
                // read AreaManager.get().getNameByCode(detail.areaCode)
                areaManagerGetNameByCodeDetailAreaCode = vip.sunland.android.main.util.AreaManager.get().getNameByCode(detailAreaCode);
                // read ProjectUtils.INSTANCE.getDecorationByType(detail.decorationType)
                projectUtilsINSTANCEGetDecorationByTypeDetailDecorationType = vip.sunland.android.main.util.ProjectUtils.INSTANCE.getDecorationByType(detailDecorationType);
                // read safeUnbox(detail.isMine)
                detailIsMineSafeUnboxIsMine = androidx.databinding.ViewDataBinding.safeUnbox(detailIsMine);

            // Picks a branch for the check-out text. Type "Ready" sets 0x10 and skips reading
            // checkOutTime. Any other value, including null (since "Ready".equals(null) is false),
            // sets 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                if(readyEqualsDetailType) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Runs only on the non-"Ready" path. For example, with type "Rent" it trims
        // detail.checkOutTime; with detail null it calls trimDate(null).
        if((dirtyFlags & 0x8L) != 0) {

                if (detail != null) {
                    // read detail.checkOutTime
                    detailCheckOutTime = detail.checkOutTime;
                }


                // read ProjectUtils.INSTANCE.trimDate(detail.checkOutTime)
                projectUtilsINSTANCETrimDateDetailCheckOutTime = vip.sunland.android.main.util.ProjectUtils.INSTANCE.trimDate(detailCheckOutTime);
        }
        // The ternary yields "已交" for type "Ready" and otherwise the trimmed date computed just
        // above.
        if ((dirtyFlags & 0x5L) != 0) {
                // read "Ready".equals(detail.type) ? "已交" : ProjectUtils.INSTANCE.trimDate(detail.checkOutTime)
                checkOutTimeText = (readyEqualsDetailType) ? ("已交") : (projectUtilsINSTANCETrimDateDetailCheckOutTime);
        }
        // Each bindText call gives a label prefix and a value. The 7-argument overload adds a
        // suffix such as "元/月" or "㎡", an extra argument, and a boolean. descTv passes the
        // place_holder_text string resource in that extra slot.
        if ((dirtyFlags & 0x5L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindText(this.addressTv, "地址：", detailLocation, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.descTv, "房源描述：", detailDescription, null, this.descTv.getResources().getString(R.string.place_holder_text), true, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.monthlyRentTv, null, detailMonthlyRent, "元/月", null, false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.paymentTypeTv, "付款方式：", detailPaymentType, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.viewTypeTv, "看房方式：", projectUtilsINSTANCEGetCheckOutNameByTypeDetailCheckedType, null, 0);
            // Visibility is bound from safeUnbox(detail.isMine), where a null Boolean becomes
            // false. As a result, the owner phone and tv10 appear only when isMine is true.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.hostPhoneTv, detailIsMineSafeUnboxIsMine);
            edu.ralriria.android.utils.BindingUtil.bindText(this.hostPhoneTv, "业主电话：", detailHostPhone, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.areaTv, "区域：", areaManagerGetNameByCodeDetailAreaCode, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.houseTypeTv, "户型：", projectUtilsINSTANCEGetHouseTypeOfResidentialByTypeDetailDwellingHouseType, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv0, null, detailArea, "㎡", null, false, 0);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.tv10, detailIsMineSafeUnboxIsMine);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv10, "业主称呼：", detailHostName, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv3, "房号：", detailRumNumber, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv4, "商圈：", detailBusinessAreaCodeGetNameByCodeDetailBusinessAreaCodeString, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv5, "装修：", projectUtilsINSTANCEGetDecorationByTypeDetailDecorationType, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv8, "押金金额：", detailPledge, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv9, "交房时间：", checkOutTimeText, null, 0);
        }
        // Attaches the listener only on full invalidation, because the callback object never
        // changes and a new listener alone needs no view update.
        if ((dirtyFlags & 0x4L) != 0) {

            this.descTv.setOnLongClickListener(this.descLongClickCallback);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        android.view.View.OnLongClickListener descClickListener = mDescClickListener;
        boolean descClickListenerJavaLangObjectNull = false;



        descClickListenerJavaLangObjectNull = (descClickListener) != (null);
        if (descClickListenerJavaLangObjectNull) {
            return descClickListener.onLongClick(callbackArg_0);
        }


        return false;
    }
}
