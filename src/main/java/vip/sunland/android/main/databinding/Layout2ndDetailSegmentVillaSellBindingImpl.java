/*
 * Binds a SecProjectDetail describing a villa for sale, plus an optional long-click listener, onto
 * a fixed ConstraintLayout of text views. Each setter sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock. When the detail
 * bit or the full-rebind bit is set, it reads the detail's fields, turns booleans and codes into
 * display text through ProjectUtils and AreaManager, and writes every text view through
 * BindingUtil. The long-click forwarder on the description view is attached once and calls
 * whichever listener is current when the click happens.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import edu.ralriria.android.entity.SecProjectDetail;
import vip.sunland.android.main.util.AreaManager;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class Layout2ndDetailSegmentVillaSellBindingImpl extends Layout2ndDetailSegmentVillaSellBinding implements vip.sunland.android.main.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps the guide_line id to slot 22 so that mapBindings stores the guideline
     * even though no expression binds it; sIncludes is null because the layout includes no other
     * layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vip.sunland.android.main.R.id.guide_line, 22);
    }
    /**
     * Bit 0x1 means the listener changed, 0x2 means the detail changed and 0x4 means a full
     * rebind. Higher bits, from 0x8 up to 0x4000, are only ever set on the local copy inside
     * executeBindings to record which side each boolean took. The all-ones start value makes
     * hasPendingBindings report true before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * A single forwarder with source id 1, created in the constructor; its clicks come back
     * through _internalCallbackOnLongClick.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback102;

    public Layout2ndDetailSegmentVillaSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 23 views, indices 0 to 22, from the root into an array; the index
        // each view gets must match the casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private Layout2ndDetailSegmentVillaSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local observable field count of 0 means no observable is watched, so onFieldChange
        // never has work to do. The views passed here become the superclass's public fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Once the views are located the tags used to find them are no longer needed, so each
        // bound view's tag is reset to null.
        this.addressTv.setTag(null);
        this.descTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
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
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv52.setTag(null);
        this.tv53.setTag(null);
        this.tv8.setTag(null);
        this.tv9.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback102 = new vip.sunland.android.main.generated.callback.OnLongClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: 0x4 alone passes both the 0x6 text
                // block and the 0x4 listener block, so any earlier 0x1 or 0x2 bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from a setter or invalidateAll until executeBindings takes the flags
            // and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so the caller can tell this layout does not declare
        // them; a value of the wrong type fails at the cast.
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

    /**
     * The 0x1 bit is never tested in executeBindings and no view is rewritten for it. The listener
     * takes effect because the forwarder reads mDescClickListener at click time.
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
     * Bit 0x2 falls inside the 0x6 mask, so a new detail rewrites every text view; null is
     * accepted and binds the default values.
     */
    public void setDetail(@Nullable SecProjectDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local observable fields registered, no field change can require a rebind, so
        // this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during binding
        // leaves a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailHostName = null;
        boolean detailTypeJavaLangStringReady = false;
        java.lang.String detailDescription = null;
        java.lang.String detailVillaGardenArea = null;
        java.lang.String detailAreaAreaSuffix = null;
        java.lang.String detailDecorationType = null;
        android.view.View.OnLongClickListener mDescClickListener = this.mDescClickListener;
        java.lang.String detailFloorNumber = null;
        SecProjectDetail detail = mDetail;
        java.lang.String detailTotalPriceDesc = null;
        java.lang.String detailVillaHouseType = null;
        java.lang.String detailTxtTaxePaidTxtIsGiveFurniture = null;
        java.lang.String detailIsGiveFurnitureTxt = null;
        java.lang.String detailCertificateTxt = null;
        java.lang.String detailVillaWithBasementTxt = null;
        java.lang.String detailCreditTxt = null;
        java.lang.String detailLocation = null;
        java.lang.Boolean detailCredit = null;
        java.lang.Boolean detailIsGiveFurniture = null;
        java.lang.String detailVillaRoomDetailVillaRoomTxtAreaSuffix = null;
        java.lang.String detailCheckOutTimeTrimDate = null;
        java.lang.Boolean detailVillaWithBasement = null;
        java.lang.String detailHostPhone = null;
        java.lang.Boolean detailTaxePaid = null;
        java.lang.String detailVillaToilet = null;
        int detailAreaCode = 0;
        java.lang.Boolean detailIsMine = null;
        boolean detailIsMineBoolean = false;
        java.lang.String detailCheckedType = null;
        java.lang.Boolean detailCertificate = null;
        java.lang.String detailType = null;
        java.lang.String detailArea = null;
        java.lang.String detailPrice = null;
        java.lang.String projectUtilsDecorationByType = null;
        java.lang.String projectUtilsVillaStyleByType = null;
        java.lang.String projectUtilsCheckOutNameByType = null;
        java.lang.String areaManagerNameByCode = null;

        // 0x6 covers both a changed detail (0x2) and a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // When detail is null every local keeps its default: strings stay null, areaCode
                // stays 0 and the Boolean fields stay null. safeUnbox then turns those Booleans
                // into false, so each flag row shows its false-side label.
                if (detail != null) {
                    // read detail.hostName
                    detailHostName = detail.hostName;
                    // read detail.taxePaid
                    detailTaxePaid = detail.taxePaid;
                    // read detail.isGiveFurniture
                    detailIsGiveFurniture = detail.isGiveFurniture;
                    // read detail.villaToilet
                    detailVillaToilet = detail.villaToilet;
                    // read detail.price
                    detailPrice = detail.price;
                    // read detail.type
                    detailType = detail.type;
                    // read detail.villaGardenArea
                    detailVillaGardenArea = detail.villaGardenArea;
                    // read detail.decorationType
                    detailDecorationType = detail.decorationType;
                    // read detail.floorNumber
                    detailFloorNumber = detail.floorNumber;
                    // read detail.villaRoom
                    detailVillaRoomDetailVillaRoomTxtAreaSuffix = detail.villaRoom;
                    // read detail.villaHouseType
                    detailVillaHouseType = detail.villaHouseType;
                    // read detail.description
                    detailDescription = detail.description;
                    // read detail.certificate
                    detailCertificate = detail.certificate;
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
                    // read detail.villaWithBasement
                    detailVillaWithBasement = detail.villaWithBasement;
                    // read detail.isMine
                    detailIsMine = detail.isMine;
                    // read detail.area
                    detailAreaAreaSuffix = detail.area;
                    // read detail.credit
                    detailCredit = detail.credit;
                }

            // read safeUnbox(detail.taxePaid)
            boolean detailTaxePaidBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailTaxePaid);
            // read safeUnbox(detail.isGiveFurniture)
            boolean detailIsGiveFurnitureBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailIsGiveFurniture);
                // read "Ready".equals(detail.type)
                detailTypeJavaLangStringReady = "Ready".equals(detailType);
            // read ProjectUtils.INSTANCE
            vip.sunland.android.main.util.ProjectUtils projectUtils = vip.sunland.android.main.util.ProjectUtils.INSTANCE;
            // read ProjectUtils.INSTANCE.getDecorationByType(detail.decorationType)
            projectUtilsDecorationByType = projectUtils.getDecorationByType(detailDecorationType);
            // read ProjectUtils.INSTANCE.getVillaStyleByType(detail.villaHouseType)
            projectUtilsVillaStyleByType = projectUtils.getVillaStyleByType(detailVillaHouseType);
            // read safeUnbox(detail.certificate)
            boolean detailCertificateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailCertificate);
            // read ProjectUtils.INSTANCE.getCheckOutNameByType(detail.checkedType)
            projectUtilsCheckOutNameByType = projectUtils.getCheckOutNameByType(detailCheckedType);
            // read AreaManager.get()
            AreaManager areaManager = AreaManager.get();
            // read AreaManager.get().getNameByCode(detail.areaCode)
            areaManagerNameByCode = areaManager.getNameByCode(detailAreaCode);
            // read safeUnbox(detail.villaWithBasement)
            boolean detailVillaWithBasementBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailVillaWithBasement);
            // read safeUnbox(detail.isMine)
            detailIsMineBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailIsMine);
            // read safeUnbox(detail.credit)
            boolean detailCreditBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailCredit);
            // Each boolean picks one of two branch bits on the local copy. Of these, only 0x80
            // (type is not "Ready") is tested further down, where it decides whether checkOutTime
            // is read and trimmed.
            if((dirtyFlags & 0x6L) != 0) {
                if(detailTaxePaidBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailIsGiveFurnitureBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                // Example: type "Ready" sets 0x100 and skips the checkOutTime block. Any other
                // type, including null, sets 0x80 instead.
                if(detailTypeJavaLangStringReady) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailCertificateBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailVillaWithBasementBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailCreditBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read safeUnbox(detail.taxePaid) ? "是" : "否"
                detailTxtTaxePaidTxtIsGiveFurniture = detailTaxePaidBoolean ? "是" : "否";
                // read safeUnbox(detail.isGiveFurniture) ? "是" : "否"
                detailIsGiveFurnitureTxt = detailIsGiveFurnitureBoolean ? "是" : "否";
                // read safeUnbox(detail.certificate) ? "有" : "无"
                detailCertificateTxt = detailCertificateBoolean ? "有" : "无";
                // read safeUnbox(detail.villaWithBasement) ? "有" : "无"
                detailVillaWithBasementTxt = detailVillaWithBasementBoolean ? "有" : "无";
                // read safeUnbox(detail.credit) ? "有" : "无"
                detailCreditTxt = detailCreditBoolean ? "有" : "无";
        }
        // This block runs only for a non-"Ready" type. It reads checkOutTime and passes it through
        // ProjectUtils.trimDate; with a null detail, trimDate receives null.
        if ((dirtyFlags & 0x80L) != 0) {

                if (detail != null) {
                    // read detail.checkOutTime
                    detailCheckOutTimeTrimDate = detail.checkOutTime;
                }

                // read ProjectUtils.INSTANCE.trimDate(detail.checkOutTime)
                detailCheckOutTimeTrimDate = vip.sunland.android.main.util.ProjectUtils.INSTANCE.trimDate(detailCheckOutTimeTrimDate);
        }
        // This must come after the 0x80 block. A "Ready" type replaces the move-in time with a
        // fixed label, and any other type keeps the trimmed checkOutTime.
        if ((dirtyFlags & 0x6L) != 0) {

            // read Ready.equals(detail.type) ? "已交" : trimDate(detail.checkOutTime)
            detailCheckOutTimeTrimDate = detailTypeJavaLangStringReady ? "已交" : detailCheckOutTimeTrimDate;
        }
        // Every text view is rewritten in one pass whenever the detail changed or a full rebind is
        // pending. Each call gets a fixed prefix label, the value and, for some rows, a unit
        // suffix such as the square-metre mark on the areas.
        if ((dirtyFlags & 0x6L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindText(this.addressTv, "地址：", detailLocation, null, 0);
            // descTv uses the longer overload, which also receives the place_holder_text string
            // resource, read from the view's resources on every bind.
            edu.ralriria.android.utils.BindingUtil.bindText(this.descTv, "房源描述：", detailDescription, null, this.descTv.getResources().getString(R.string.place_holder_text), true, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView11, "装修：", projectUtilsDecorationByType, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView16, "是否付税费：", detailTxtTaxePaidTxtIsGiveFurniture, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView18, "交房时间：", detailCheckOutTimeTrimDate, null, 0);
            // The host name and phone rows are shown only when isMine unboxes to true; a null
            // isMine hides them. Their text is still bound either way.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView20, detailIsMineBoolean);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView20, "业主称呼：", detailHostName, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView21, detailIsMineBoolean);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView21, "业主电话：", detailHostPhone, null, 0);
            // The price row has no prefix label, only a per-square-metre unit suffix, and uses the
            // longer overload with a null fifth argument and false.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView3, null, detailPrice, "元/㎡", null, false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView5, "别墅类型：", projectUtilsVillaStyleByType, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView7, "卫生间：", detailVillaToilet, "个", 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView9, "花园面积：", detailVillaGardenArea, "㎡", 0);
            // tv0 shows the result of getTotalPriceDesc as is, with no prefix or suffix.
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv0, null, detailTotalPriceDesc, null, null, false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv1, null, detailAreaAreaSuffix, "㎡", null, false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv10, "看房方式：", projectUtilsCheckOutNameByType, null, 0);
            // The region row shows the name AreaManager returns for areaCode; a null detail passes
            // code 0.
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv3, "区域：", areaManagerNameByCode, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv4, "房间数：", detailVillaRoomDetailVillaRoomTxtAreaSuffix, "间", 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv5, "地面层数：", detailFloorNumber, "层", 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv52, "地下室：", detailVillaWithBasementTxt, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv53, "是否有证：", detailCertificateTxt, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv8, "有无贷款：", detailCreditTxt, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv9, "送家具：", detailIsGiveFurnitureTxt, null, 0);
        }
        // The forwarder is attached only on a full rebind, meaning the first pass or after
        // invalidateAll. setDescClickListener does not need it reattached, because the same
        // forwarder is kept for the binding's lifetime.
        if ((dirtyFlags & 0x4L) != 0) {

            this.descTv.setOnLongClickListener(mCallback102);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // descClickListener
        android.view.View.OnLongClickListener descClickListener = mDescClickListener;
        // descClickListener != null
        boolean descClickListenerJavaLangObjectNull = false;

        // The field is read once into a local, so a listener cleared by another thread between the
        // check and the call cannot be dereferenced. sourceId is not consulted, because only
        // callback 1 exists.
        descClickListenerJavaLangObjectNull = (descClickListener) != (null);
        if (descClickListenerJavaLangObjectNull) {

            return descClickListener.onLongClick(callbackArg_0);
        }
        // With no listener set, the long click is reported as not consumed.
        return false;
    }
}
