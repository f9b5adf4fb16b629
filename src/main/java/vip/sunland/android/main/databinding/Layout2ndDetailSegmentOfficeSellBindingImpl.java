/*
 * Binds a second-hand office sale detail object to a fixed set of text views and routes long
 * clicks on the description view to a caller-supplied listener. Setters store a variable, set a
 * bit in mDirtyFlags and request a rebind; executeBindings later takes those bits, reads the
 * detail fields once, derives display strings through ProjectUtils and AreaManager, and writes
 * each view. Bit 0x1 marks the listener, 0x2 the detail and 0x4 a full invalidate. Higher bits
 * exist only in the local copy during one pass. All access to mDirtyFlags is synchronized on this.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Implementing the long-click Listener lets mCallback1 forward descTv's long clicks back into
 * _internalCallbackOnLongClick with source id 1.
 */
public class Layout2ndDetailSegmentOfficeSellBindingImpl extends Layout2ndDetailSegmentOfficeSellBinding implements vip.sunland.android.main.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guide line is found by resource id, at slot 21, because it has no bound
        // expression. sIncludes is null because this layout includes no other binding layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Created once in the constructor and attached to descTv only on a full invalidate. It always
     * reads the current mDescClickListener when a click arrives, so it never needs replacing.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback1;

    public Layout2ndDetailSegmentOfficeSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 22 slots, indices 0 to 21, which the private constructor casts by position. An
        // index mismatch with the layout would throw ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private Layout2ndDetailSegmentOfficeSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag each view carried in the layout so later code can use the tag freely.
        // Every bound view, including the base-class fields, gets the same treatment.
        this.addressTv.setTag(null);
        this.descTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tv0.setTag(null);
        this.tv1.setTag(null);
        this.tv10.setTag(null);
        this.tv11.setTag(null);
        this.tv12.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv52.setTag(null);
        this.tv8.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new vip.sunland.android.main.generated.callback.OnLongClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings writes every view and attaches the long-click
        // callback even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR. 0x4 alone is enough because both masks
                // tested in executeBindings (0x6 and 0x4) include it.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id other than descClickListener and detail. This lets a
        // caller know the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.descClickListener == variableId) {
            setDescClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((edu.ralriria.android.entity.SecProjectDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not tested by any mask in executeBindings, so this setter changes no view. A new
     * listener still takes effect at once because the callback reads mDescClickListener at click
     * time.
     */
    public void setDescClickListener(@Nullable android.view.View.OnLongClickListener DescClickListener) {
        this.mDescClickListener = DescClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.descClickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0x6 masks, so every text view is rewritten on the next pass.
     * Passing null shows the empty or negative labels.
     */
    public void setDetail(@Nullable edu.ralriria.android.entity.SecProjectDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (local field count 0). Changes inside SecProjectDetail
        // therefore never trigger a rebind; call setDetail again instead.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter called while views are being
        // written then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean detailTaxePaid = null;
        java.lang.String detailOfficeHouseType = null;
        java.lang.String detailHostName = null;
        boolean detailIsMineUnboxed = false;
        java.lang.String detailAirConditioner = null;
        java.lang.String detailPrice = null;
        java.lang.String detailCertificateText = null;
        java.lang.String detailType = null;
        java.lang.String detailWithLeaseText = null;
        java.lang.String detailDecorationType = null;
        java.lang.String detailCheckOutTime = null;
        android.view.View.OnLongClickListener descClickListener = mDescClickListener;
        java.lang.String checkOutTimeText = null;
        java.lang.String detailMonthlyRent = null;
        java.lang.String checkOutName = null;
        java.lang.String houseTypeName = null;
        edu.ralriria.android.entity.SecProjectDetail detail = mDetail;
        java.lang.String detailDescription = null;
        java.lang.String decorationName = null;
        java.lang.Boolean detailCertificate = null;
        boolean detailTypeReady = false;
        java.lang.String detailCondoFee = null;
        java.lang.String trimmedCheckOutTime = null;
        java.lang.Boolean detailWithLease = null;
        java.lang.String detailTotalPriceDesc = null;
        java.lang.String detailCheckedType = null;
        java.lang.String detailLocation = null;
        int detailAreaCode = 0;
        java.lang.String detailHostPhone = null;
        java.lang.String detailTaxePaidText = null;
        java.lang.Boolean detailIsMine = null;
        java.lang.String areaNameByCode = null;
        java.lang.String detailCreditText = null;
        java.lang.String detailRumNumber = null;
        java.lang.String detailArea = null;
        java.lang.Boolean detailCredit = null;

        // True when detail changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null detail every local keeps its default. The helper lookups below still
                // run with null strings, and getNameByCode runs with area code 0.
                if (detail != null) {
                    // read detail.taxePaid
                    detailTaxePaid = detail.taxePaid;
                    // read detail.officeHouseType
                    detailOfficeHouseType = detail.officeHouseType;
                    // read detail.hostName
                    detailHostName = detail.hostName;
                    // read detail.airConditioner
                    detailAirConditioner = detail.airConditioner;
                    // read detail.price
                    detailPrice = detail.price;
                    // read detail.type
                    detailType = detail.type;
                    // read detail.decorationType
                    detailDecorationType = detail.decorationType;
                    // read detail.monthlyRent
                    detailMonthlyRent = detail.monthlyRent;
                    // read detail.description
                    detailDescription = detail.description;
                    // read detail.certificate
                    detailCertificate = detail.certificate;
                    // read detail.condoFee
                    detailCondoFee = detail.condoFee;
                    // read detail.withLease
                    detailWithLease = detail.withLease;
                    // read detail.getTotalPriceDesc()
                    detailTotalPriceDesc = detail.getTotalPriceDesc();
                    // read detail.checkedType
                    detailCheckedType = detail.checkedType;
                    // read detail.location
                    detailLocation = detail.location;
                    // read detail.areaCode
                    detailAreaCode = detail.areaCode;
                    // read detail.hostPhone
                    detailHostPhone = detail.hostPhone;
                    // read detail.isMine
                    detailIsMine = detail.isMine;
                    // read detail.rumNumber
                    detailRumNumber = detail.rumNumber;
                    // read detail.area
                    detailArea = detail.area;
                    // read detail.credit
                    detailCredit = detail.credit;
                }


                // safeUnbox maps a null Boolean to false, so a missing taxePaid, certificate,
                // withLease or credit value shows the negative label.
                boolean detailTaxePaidUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(detailTaxePaid);
                // read ProjectUtils.INSTANCE.getHouseTypeOfOfficeByType(detail.officeHouseType)
                houseTypeName = vip.sunland.android.main.util.ProjectUtils.INSTANCE.getHouseTypeOfOfficeByType(detailOfficeHouseType);
                // read ("Ready") equals (detail.type)
                detailTypeReady = "Ready".equals(detailType);
                // read ProjectUtils.INSTANCE.getDecorationByType(detail.decorationType)
                decorationName = vip.sunland.android.main.util.ProjectUtils.INSTANCE.getDecorationByType(detailDecorationType);
                boolean detailCertificateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(detailCertificate);
                boolean detailWithLeaseUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(detailWithLease);
                // read ProjectUtils.INSTANCE.getCheckOutNameByType(detail.checkedType)
                checkOutName = vip.sunland.android.main.util.ProjectUtils.INSTANCE.getCheckOutNameByType(detailCheckedType);
                // read AreaManager.get().getNameByCode(detail.areaCode)
                areaNameByCode = vip.sunland.android.main.util.AreaManager.get().getNameByCode(detailAreaCode);
                detailIsMineUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(detailIsMine);
                boolean detailCreditUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(detailCredit);
            // Records which branch each boolean condition took, but only in the local dirtyFlags.
            // Of these bits only 0x80 (type not "Ready") is read again below.
            if((dirtyFlags & 0x6L) != 0) {
                if(detailTaxePaidUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailTypeReady) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailCertificateUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailWithLeaseUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailCreditUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read safeUnbox(detail.taxePaid) ? "是" : "否"
                detailTaxePaidText = detailTaxePaidUnboxed ? ("是") : ("否");
                // read safeUnbox(detail.certificate) ? "有" : "无"
                detailCertificateText = detailCertificateUnboxed ? ("有") : ("无");
                // read safeUnbox(detail.withLease) ? "是" : "否"
                detailWithLeaseText = detailWithLeaseUnboxed ? ("是") : ("否");
                // read safeUnbox(detail.credit) ? "有" : "无"
                detailCreditText = detailCreditUnboxed ? ("有") : ("无");

        }

        // Reads and trims checkOutTime only when the type is not "Ready". For example, type
        // "Ready" sets 0x100 instead, so trimmedCheckOutTime stays null and is never shown.
        if ((dirtyFlags & 0x80L) != 0) {



                if (detail != null) {
                    // read detail.checkOutTime
                    detailCheckOutTime = detail.checkOutTime;
                }


                // read ProjectUtils.INSTANCE.trimDate(detail.checkOutTime)
                trimmedCheckOutTime = vip.sunland.android.main.util.ProjectUtils.INSTANCE.trimDate(detailCheckOutTime);
        }

        if ((dirtyFlags & 0x6L) != 0) {



                // read ("Ready") equals (detail.type) ? "已交" : ProjectUtils.INSTANCE.trimDate(detail.checkOutTime)
                checkOutTimeText = ((detailTypeReady) ? ("已交")  : (trimmedCheckOutTime));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindText(this.addressTv, "地址：", detailLocation, null, 0);
            android.widget.TextView descTv = this.descTv;
            // The description is the only binding that passes a placeholder string resource and
            // the flag true. Its handling of an empty description can therefore differ from the
            // other views.
            edu.ralriria.android.utils.BindingUtil.bindText(descTv, "房源描述：", detailDescription, null, descTv.getResources().getString(R.string.place_holder_text), true, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView14, "月收租金：", detailMonthlyRent, "元", 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView16, "是否付税费：", detailTaxePaidText, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView18, "看房方式：", checkOutName, null, 0);
            // The phone and host-name views are shown only when isMine unboxes to true. Their text
            // is still bound while they are gone, so toggling visibility alone needs no rebind.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView20, detailIsMineUnboxed);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView20, "业主电话：", detailHostPhone, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView3, null, detailPrice, "元/㎡", null, false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView5, "户型：", houseTypeName, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView7, "装修：", decorationName, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView9, "物业费：", detailCondoFee, "元/m²/月", 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv0, null, detailTotalPriceDesc, null, null, false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv1, null, detailArea, "㎡", null, false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv10, "有无贷款：", detailCreditText, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv11, "交房时间：", checkOutTimeText, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.tv12, detailIsMineUnboxed);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv12, "业主称呼：", detailHostName, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv3, "房号：", detailRumNumber, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv4, "区域：", areaNameByCode, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv5, "是否有证：", detailCertificateText, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv52, "空调：", detailAirConditioner, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv8, "是否带租约：", detailWithLeaseText, null, 0);
        }
        // Attaches the listener only on a full invalidate, which the constructor guarantees at
        // least once. Setting a new listener variable later does not reach this line.
        if ((dirtyFlags & 0x4L) != 0) {
            this.descTv.setOnLongClickListener(mCallback1);
        }
    }
    /**
     * Listener for setOnLongClickListener
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        boolean result = false;

        boolean descClickListenerNotNull = false;
        // Reads the field once into a local so the null check and the call use the same reference,
        // even if setDescClickListener runs on another thread.
        android.view.View.OnLongClickListener descClickListener = mDescClickListener;

        descClickListenerNotNull = (descClickListener) != (null);
        if (descClickListenerNotNull) {


            result = descClickListener.onLongClick(callbackArg_0);
        }
        return result;
    }
    // dirty flag
    private  long mDirtyFlags = -1l;
}
