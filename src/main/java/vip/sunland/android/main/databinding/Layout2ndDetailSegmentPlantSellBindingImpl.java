/*
 * Binds a SecProjectDetail and an optional long-click listener to the views of a detail layout
 * segment. Each setter sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the object lock, reads every needed field of the detail in one pass,
 * turns several Boolean fields into fixed label strings, and writes prefixed and suffixed text
 * into each TextView through BindingUtil. A long press on descTv goes through mCallback into
 * _internalCallbackOnLongClick, which forwards it to whichever listener is set at press time.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.ralriria.android.entity.SecProjectDetail;
import vip.sunland.android.main.util.AreaManager;
import edu.ralriria.android.utils.BindingUtil;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;
import vip.sunland.android.main.util.ProjectUtils;

public class Layout2ndDetailSegmentPlantSellBindingImpl extends Layout2ndDetailSegmentPlantSellBinding implements vip.sunland.android.main.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is looked up by id, and it takes slot 20 of the 21-slot array that
        // mapBindings fills; slots 0 to 19 hold the other views handed to the constructor below.
        sViewsWithIds.put(R.id.guide_line, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The one long-click adapter, with source id 1. It is created once in the constructor,
     * attached to descTv on the initial bind, and calls back into _internalCallbackOnLongClick.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback;

    public Layout2ndDetailSegmentPlantSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-element array from the root view, and the private constructor
        // then picks views out of it by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private Layout2ndDetailSegmentPlantSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order must match the superclass constructor's parameter order. The local field
        // count of 0 means no observable fields are watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Each view's tag is reset to null once the view has been taken from the array, so no view
        // keeps a leftover tag value.
        this.addressTv.setTag(null);
        this.descTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.tv11.setTag(null);
        this.tv12.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv52.setTag(null);
        this.tv8.setTag(null);
        // Marks the root view so this binding can be found from it later.
        setRootTag(root);
        // listeners
        mCallback = new vip.sunland.android.main.generated.callback.OnLongClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with only the initial-bind bit, so the
        // first executeBindings writes every text and attaches the long-click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are dropped. 0x4 alone still
                // passes both the 0x6 and the 0x4 masks in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, that is, until executeBindings has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two variables, so the caller can tell the value
        // was not used. A value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.descClickListener == variableId) {
            setDescClickListener((android.view.View.OnLongClickListener) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((SecProjectDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDescClickListener(@Nullable android.view.View.OnLongClickListener descClickListener) {
        this.mDescClickListener = descClickListener;
        synchronized(this) {
            // Bit 0x1 alone passes neither mask in executeBindings (0x1 & 0x6 = 0 and 0x1 & 0x4 =
            // 0), so a new listener causes no view updates. It is picked up at press time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.descClickListener);
        super.requestRebind();
    }
    public void setDetail(@Nullable SecProjectDetail detail) {
        this.mDetail = detail;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so every text and visibility is rewritten from
            // the new detail.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter called after this point sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailMillConstruction = null;
        java.lang.Boolean detailTaxePaid = null;
        java.lang.String detailHostName = null;
        boolean isMine = false;
        java.lang.String detailPrice = null;
        java.lang.Boolean detailWithEquipment = null;
        java.lang.String certificateText = null;
        java.lang.String floorCountText = null;
        java.lang.String withEquipmentText = null;
        java.lang.String detailFloorNumber = null;
        java.lang.String checkOutName = null;
        java.lang.String detailUsableArea = null;
        SecProjectDetail detail = null;
        java.lang.String detailDescription = null;
        java.lang.Boolean detailCertificate = null;
        java.lang.String detailFloorCount = null;
        java.lang.String detailStorey = null;
        java.lang.String detailTotalPriceDesc = null;
        java.lang.String detailCheckedType = null;
        java.lang.String detailLocation = null;
        int detailAreaCode = 0;
        java.lang.String detailHostPhone = null;
        java.lang.String taxePaidText = null;
        java.lang.Boolean detailIsMine = null;
        java.lang.String areaName = null;
        java.lang.String creditText = null;
        java.lang.String detailArea = null;
        java.lang.Boolean detailCredit = null;

        detail = mDetail;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null detail every local keeps its default of null, false or 0. The views
                // are then bound with empty values instead of throwing, and the area name is
                // looked up for code 0.
                if (detail != null) {
                    // read detail.millConstruction
                    detailMillConstruction = detail.millConstruction;
                    // read detail.taxePaid
                    detailTaxePaid = detail.taxePaid;
                    // read detail.hostName
                    detailHostName = detail.hostName;
                    // read detail.price
                    detailPrice = detail.price;
                    // read detail.withEquipment
                    detailWithEquipment = detail.withEquipment;
                    // read detail.floorNumber
                    detailFloorNumber = detail.floorNumber;
                    // read detail.usableArea
                    detailUsableArea = detail.usableArea;
                    // read detail.description
                    detailDescription = detail.description;
                    // read detail.certificate
                    detailCertificate = detail.certificate;
                    // read detail.floorCount
                    detailFloorCount = detail.floorCount;
                    // read detail.storey
                    detailStorey = detail.storey;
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
                    // read detail.area
                    detailArea = detail.area;
                    // read detail.credit
                    detailCredit = detail.credit;
                }


                // read safeUnbox(detail.taxePaid)
                boolean taxePaid = androidx.databinding.ViewDataBinding.safeUnbox(detailTaxePaid);
                // read safeUnbox(detail.withEquipment)
                boolean withEquipment = androidx.databinding.ViewDataBinding.safeUnbox(detailWithEquipment);
                // read safeUnbox(detail.certificate)
                boolean certificate = androidx.databinding.ViewDataBinding.safeUnbox(detailCertificate);
                // read "Single".equals(detail.floorCount)
                boolean singleFloor = "Single".equals(detailFloorCount);
                // read ProjectUtils.INSTANCE.getCheckOutNameByType(detail.checkedType)
                checkOutName = ProjectUtils.INSTANCE.getCheckOutNameByType(detailCheckedType);
                // read AreaManager.get().getNameByCode(detail.areaCode)
                areaName = AreaManager.get().getNameByCode(detailAreaCode);
                // read safeUnbox(detail.isMine)
                isMine = androidx.databinding.ViewDataBinding.safeUnbox(detailIsMine);
                // read safeUnbox(detail.credit)
                boolean credit = androidx.databinding.ViewDataBinding.safeUnbox(detailCredit);

                // safeUnbox gives false for a null Boolean, so a missing taxePaid, withEquipment,
                // certificate or credit value shows the same label as false. floorCountText
                // likewise takes its second string whenever floorCount is anything but exactly
                // "Single", null included.
                taxePaidText = taxePaid
                    ? "\u662f"
                    : "\u5426";
                withEquipmentText = withEquipment
                    ? "\u662f"
                    : "\u5426";
                certificateText = certificate
                    ? "\u6709"
                    : "\u65e0";
                floorCountText = singleFloor
                    ? "\u5355\u5c42"
                    : "\u591a\u5c42";
                creditText = credit
                    ? "\u6709"
                    : "\u65e0";
        }
        // This uses the same mask as the block above. It runs when detail changed or on the
        // initial bind, which are exactly the cases where those locals were computed.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each call passes a prefix label, the value and an optional suffix. descTv alone also
            // gets the place_holder_text string resource and a true flag.
            BindingUtil.bindText(this.addressTv, "\u5730\u5740\uff1a", detailLocation, null, 0);
            BindingUtil.bindText(this.descTv, "\u623f\u6e90\u63cf\u8ff0\uff1a", detailDescription, null, this.descTv.getResources().getString(R.string.place_holder_text), true, 0);
            BindingUtil.bindText(this.mboundView11, "\u662f\u5426\u6709\u8bc1\uff1a", certificateText, null, 0);
            BindingUtil.bindText(this.mboundView15, "\u662f\u5426\u4ed8\u7a0e\u8d39\uff1a", taxePaidText, null, 0);
            BindingUtil.bindText(this.mboundView17, "\u770b\u5382\u65b9\u5f0f\uff1a", checkOutName, null, 0);
            // owner contact fields are only shown on the user's own listings
            BindingUtil.bindVisibleOrGone(this.mboundView19, isMine);
            BindingUtil.bindText(this.mboundView19, "\u4e1a\u4e3b\u7535\u8bdd\uff1a", detailHostPhone, null, 0);
            // The price, tv0 and tv1 use the longer overload with a null prefix, a null fifth
            // argument and a false flag, unlike the labelled rows.
            BindingUtil.bindText(this.mboundView3, null, detailPrice, "\u5143/\u33a1", null, false, 0);
            BindingUtil.bindText(this.mboundView5, "\u533a\u57df\uff1a", areaName, null, 0);
            BindingUtil.bindText(this.mboundView7, "\u5efa\u7b51\u9762\u79ef\uff1a", detailUsableArea, "\u33a1", 0);
            BindingUtil.bindText(this.mboundView9, "\u9996\u5c42\u5c42\u9ad8\uff1a", detailStorey, "\u7c73", 0);
            BindingUtil.bindText(this.tv0, null, detailTotalPriceDesc, null, null, false, 0);
            // detailArea is bound twice, on tv1 and on tv4, each with a different suffix string.
            BindingUtil.bindText(this.tv1, null, detailArea, "\u33a1", null, false, 0);
            BindingUtil.bindText(this.tv11, "\u662f\u5426\u5e26\u8bbe\u5907\uff1a", withEquipmentText, null, 0);
            // tv12 follows the same isMine rule as mboundView19. Its visibility is set before its
            // text is written.
            BindingUtil.bindVisibleOrGone(this.tv12, isMine);
            BindingUtil.bindText(this.tv12, "\u4e1a\u4e3b\u79f0\u547c\uff1a", detailHostName, null, 0);
            BindingUtil.bindText(this.tv3, "\u5382\u623f\u7ed3\u6784\uff1a", detailMillConstruction, null, 0);
            BindingUtil.bindText(this.tv4, "\u5360\u5730\u9762\u79ef\uff1a", detailArea, "\u4ea9", 0);
            BindingUtil.bindText(this.tv5, "\u697c\u5c42\uff1a", floorCountText, null, 0);
            BindingUtil.bindText(this.tv52, "\u5730\u9762\u5c42\u6570\uff1a", detailFloorNumber, "\u5c42", 0);
            BindingUtil.bindText(this.tv8, "\u6709\u65e0\u8d37\u6b3e\uff1a", creditText, null, 0);
        }
        // The listener is attached only on the initial bind. mCallback never changes and reads
        // mDescClickListener on each press, so later rebinds need not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.descTv.setOnLongClickListener(mCallback);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // descClickListener != null
        boolean descClickListenerJavaLangObjectNull = false;
        // descClickListener
        android.view.View.OnLongClickListener descClickListener = null;
        boolean handled = false;



        // The field is read once into a local, so a concurrent setDescClickListener(null) between
        // the null check and the call cannot cause a NullPointerException.
        descClickListener = mDescClickListener;
        descClickListenerJavaLangObjectNull = (descClickListener) != (null);
        if (descClickListenerJavaLangObjectNull) {


            handled = descClickListener.onLongClick(callbackArg_0);
        }
        // With no listener the method returns false and the long press is not consumed. sourceId
        // is never checked because mCallback, id 1, is the only source.
        return handled;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): descClickListener
        flag 1 (0x2L): detail
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
