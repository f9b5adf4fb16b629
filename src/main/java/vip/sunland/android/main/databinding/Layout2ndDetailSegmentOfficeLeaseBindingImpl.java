/*
 * Fills an office lease detail segment from a SecProjectDetail record and forwards long presses on
 * the description view to a replaceable listener. The constructor maps the layout's views into
 * slots, clears their tags and calls invalidateAll. Each setter records a dirty bit and requests a
 * rebind. executeBindings then takes the bits, reads the record once, resolves names through
 * ProjectUtils and AreaManager, and writes every labelled text and two visibilities. A single
 * callback object is attached once and reads mDescClickListener on each press, so changing the
 * listener never needs a rebind.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.util.AreaManager;
import edu.ralriria.android.utils.BindingUtil;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;
import vip.sunland.android.main.util.ProjectUtils;

public class Layout2ndDetailSegmentOfficeLeaseBindingImpl extends Layout2ndDetailSegmentOfficeLeaseBinding implements vip.sunland.android.main.generated.callback.OnLongClickListener.Listener {

    /**
     * Stays null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The mboundView fields are the odd slots 3 to 19. They have no public field in the base class
     * but still receive text in executeBindings.
     */
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback86;
    // dirty flag bits: 0x1 detail, 0x2 descClickListener, 0x4 initial binding
    private long mDirtyFlags = -1L;

    /**
     * 21 is the slot count, covering indices 0 to 20, and every index is read by the private
     * constructor.
     */
    public Layout2ndDetailSegmentOfficeLeaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private Layout2ndDetailSegmentOfficeLeaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange ignoring every change. The slot
        // order is fixed: for example, slot 10 is addressTv, 11 is descTv, 1 is tv0 and 16 is
        // tv10.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags used to locate views, so they no longer carry lookup data.
        this.addressTv.setTag(null);
        this.descTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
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
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv8.setTag(null);
        this.tv9.setTag(null);
        // Ties this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        mCallback86 = new vip.sunland.android.main.generated.callback.OnLongClickListener(this, 1);
        // Schedules the first pass with bit 0x4, which writes all text and attaches the long-click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x4 alone passes both the 0x5 and 0x4
                // checks in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any setter or invalidateAll bit is still set. executeBindings resets the
     * bits to 0 at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An unknown id changes nothing and returns false,
     * and a value of the wrong type fails at the cast.
     */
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
     * Sets bit 0x1, which together with 0x4 forms the 0x5 mask that triggers reading the record
     * and rewriting the text views.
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
     * Sets bit 0x2, which no block in executeBindings tests. The new listener takes effect because
     * the callback reads the field at press time.
     */
    public void setDescClickListener(@Nullable android.view.View.OnLongClickListener DescClickListener) {
        this.mDescClickListener = DescClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.descClickListener);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during this pass then
        // marks bits for the next pass instead of having them cleared afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkOutName = null;
        java.lang.String houseTypeOfOffice = null;
        java.lang.String detailOfficeHouseType = null;
        // A local copy keeps one record for the whole pass, even if setDetail replaces mDetail
        // meanwhile.
        edu.ralriria.android.entity.SecProjectDetail detail = mDetail;
        java.lang.String detailDescription = null;
        java.lang.String decorationName = null;
        boolean detailTypeReady = false;
        java.lang.String detailCondoFee = null;
        java.lang.String detailPaymentType = null;
        java.lang.String detailHostName = null;
        java.lang.String detailIncrement = null;
        boolean detailIsMineUnboxed = false;
        java.lang.String detailAirConditioner = null;
        java.lang.String trimmedCheckOutTime = null;
        java.lang.String detailPrice = null;
        java.lang.String detailCheckedType = null;
        java.lang.String detailType = null;
        java.lang.String detailPledge = null;
        java.lang.String detailLocation = null;
        java.lang.String detailContractYear = null;
        int detailAreaCode = 0;
        java.lang.String detailHostPhone = null;
        java.lang.String detailDecorationType = null;
        java.lang.String detailCheckOutTime = null;
        java.lang.Boolean detailIsMine = null;
        java.lang.String areaName = null;
        java.lang.String detailRumNumber = null;
        java.lang.String checkOutTimeText = null;
        java.lang.String detailMonthlyRent = null;
        java.lang.String detailArea = null;


        // Runs on the first pass (0x4) or after setDetail (0x1). A pass caused only by
        // setDescClickListener (0x2) skips all text work.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null record every local keeps its default (null, 0 or false), and the
                // lookups below still run with those defaults.
                if (detail != null) {
                    // read detail.officeHouseType
                    detailOfficeHouseType = detail.officeHouseType;
                    // read detail.description
                    detailDescription = detail.description;
                    // read detail.condoFee
                    detailCondoFee = detail.condoFee;
                    // read detail.paymentType
                    detailPaymentType = detail.paymentType;
                    // read detail.hostName
                    detailHostName = detail.hostName;
                    // read detail.increment
                    detailIncrement = detail.increment;
                    // read detail.airConditioner
                    detailAirConditioner = detail.airConditioner;
                    // read detail.price
                    detailPrice = detail.price;
                    // read detail.checkedType
                    detailCheckedType = detail.checkedType;
                    // read detail.type
                    detailType = detail.type;
                    // read detail.pledge
                    detailPledge = detail.pledge;
                    // read detail.location
                    detailLocation = detail.location;
                    // read detail.contractYear
                    detailContractYear = detail.contractYear;
                    // read detail.areaCode
                    detailAreaCode = detail.areaCode;
                    // read detail.hostPhone
                    detailHostPhone = detail.hostPhone;
                    // read detail.decorationType
                    detailDecorationType = detail.decorationType;
                    // read detail.isMine
                    detailIsMine = detail.isMine;
                    // read detail.rumNumber
                    detailRumNumber = detail.rumNumber;
                    // read detail.monthlyRent
                    detailMonthlyRent = detail.monthlyRent;
                    // read detail.area
                    detailArea = detail.area;
                }

            // Turns the record's type codes into display names before the views are written.
            ProjectUtils utils = ProjectUtils.INSTANCE;
                    // read ProjectUtils.INSTANCE.getHouseTypeOfOfficeByType(detail.officeHouseType)
                    houseTypeOfOffice = utils.getHouseTypeOfOfficeByType(detailOfficeHouseType);
                    // read ProjectUtils.INSTANCE.getCheckOutNameByType(detail.checkedType)
                    checkOutName = utils.getCheckOutNameByType(detailCheckedType);
            // Comparing from the literal keeps a null type from throwing. A null type counts as
            // not Ready.
            detailTypeReady = "Ready".equals(detailType);
                    // read AreaManager.get().getNameByCode(detail.areaCode)
                    areaName = AreaManager.get().getNameByCode(detailAreaCode);
                    // read ProjectUtils.INSTANCE.getDecorationByType(detail.decorationType)
                    decorationName = utils.getDecorationByType(detailDecorationType);
                    // read safeUnbox(detail.isMine)
                    detailIsMineUnboxed = ViewDataBinding.safeUnbox(detailIsMine);

            // Sets internal bit 0x10 for a Ready record or 0x8 otherwise. Only 0x8 triggers
            // reading checkOutTime below; for example, type "Ready" skips it.
            if((dirtyFlags & 0x5L) != 0) {
                if(detailTypeReady) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the check-out time is only needed when the type is not "Ready"
        if ((dirtyFlags & 0x8L) != 0) {

                // A null record leaves checkOutTime null, and trimDate still receives that null.
                if (detail != null) {
                    // read detail.checkOutTime
                    detailCheckOutTime = detail.checkOutTime;
                }

                // read ProjectUtils.INSTANCE.trimDate(detail.checkOutTime)
                trimmedCheckOutTime = ProjectUtils.INSTANCE.trimDate(detailCheckOutTime);
        }

        // Chooses the hand-over text: a fixed label when the type is Ready, otherwise the trimmed
        // check-out date.
        if ((dirtyFlags & 0x5L) != 0) {

                if (detailTypeReady) {
                    checkOutTimeText = "已交";
                }
                else {
                    checkOutTimeText = trimmedCheckOutTime;
                }
        }
        // Each pass that reaches this block rewrites all nineteen text views from the locals, so a
        // null record also replaces earlier text.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingUtil.bindText(this.addressTv, "地址：", detailLocation, null, 0);
            // This overload also passes a placeholder string from resources and a flag. How they
            // are used is left to BindingUtil.bindText.
            BindingUtil.bindText(this.descTv, "房源描述：", detailDescription, null, this.descTv.getResources().getString(R.string.place_holder_text), true, 0);
            BindingUtil.bindText(this.mboundView13, "递增：", detailIncrement, null, 0);
            BindingUtil.bindText(this.mboundView15, "合同年限：", detailContractYear, "年", 0);
            BindingUtil.bindText(this.mboundView17, "看房方式：", checkOutName, null, 0);
            // Shows the owner's phone row only when isMine unboxes to true. A false or null isMine
            // hides it, and the same rule applies to tv11.
            BindingUtil.bindVisibleOrGone(this.mboundView19, detailIsMineUnboxed);
            BindingUtil.bindText(this.mboundView19, "业主电话：", detailHostPhone, null, 0);
            // The price uses the same seven-argument overload as tv0 and tv1, but passes 1 as the
            // last argument where they pass 0.
            BindingUtil.bindText(this.mboundView3, null, detailPrice, "元/平/月", null, false, 1);
            BindingUtil.bindText(this.mboundView5, "户型：", houseTypeOfOffice, null, 0);
            BindingUtil.bindText(this.mboundView7, "装修：", decorationName, null, 0);
            BindingUtil.bindText(this.mboundView9, "空调：", detailAirConditioner, null, 0);
            BindingUtil.bindText(this.tv0, null, detailMonthlyRent, "元/月", null, false, 0);
            BindingUtil.bindText(this.tv1, null, detailArea, "㎡", null, false, 0);
            // On a Ready record this shows the fixed label; otherwise it shows the result of
            // trimDate.
            BindingUtil.bindText(this.tv10, "交房时间：", checkOutTimeText, null, 0);
            BindingUtil.bindVisibleOrGone(this.tv11, detailIsMineUnboxed);
            BindingUtil.bindText(this.tv11, "业主称呼：", detailHostName, null, 0);
            BindingUtil.bindText(this.tv3, "房号：", detailRumNumber, null, 0);
            BindingUtil.bindText(this.tv4, "区域：", areaName, null, 0);
            BindingUtil.bindText(this.tv5, "物业费：", detailCondoFee, "元/m²/月", 0);
            BindingUtil.bindText(this.tv8, "押金金额：", detailPledge, null, 0);
            BindingUtil.bindText(this.tv9, "付款方式：", detailPaymentType, null, 0);
        }
        // The callback is attached only on the initial pass. Later passes leave it in place
        // because it always forwards to the current mDescClickListener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.descTv.setOnLongClickListener(mCallback86);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // descClickListener
        android.view.View.OnLongClickListener descClickListener = mDescClickListener;
        // sourceId is not checked, since 1 is the only callback id this binding creates.
        boolean descClickListenerOnLongClickCallbackArg0 = false;
        // descClickListener != null
        boolean descClickListenerJavaLangObjectNull = false;



        // The field is read once into a local, so a concurrent setter cannot make it null between
        // the check and the call.
        descClickListenerJavaLangObjectNull = (descClickListener) != (null);
        if (descClickListenerJavaLangObjectNull) {


            descClickListenerOnLongClickCallbackArg0 = descClickListener.onLongClick(callbackArg_0);
        }
        // Returns false when no listener is set, which tells Android the long press was not
        // consumed.
        return descClickListenerOnLongClickCallbackArg0;
    }
}
