/*
 * Shows a SecProjectDetail in a residential-sale detail layout. setDetail stores the entity, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then copies the entity's fields,
 * turns codes and type strings into display names through AreaManager, ShoppingDistrictManager and
 * ProjectUtils, and writes labelled text into the views. mDirtyFlags is the state shared by the
 * setters and executeBindings, and every access to it is guarded by synchronized(this). Long
 * clicks on descTv go through mCallback1 to _internalCallbackOnLongClick, which forwards them to
 * whichever listener is set at the moment of the click.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vip.sunland.android.main.util.AreaManager;
import vip.sunland.android.main.util.ShoppingDistrictManager;
import edu.ralriria.android.utils.BindingUtil;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;
import vip.sunland.android.main.util.ProjectUtils;

public class Layout2ndDetailSegmentResidentialSellBindingImpl extends Layout2ndDetailSegmentResidentialSellBinding implements vip.sunland.android.main.generated.callback.OnLongClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // guide_line is the one view looked up by resource id, and it goes into slot 22 of the
        // bindings array. All other views are located through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 22);
    }
    /**
     * Views with no public id field are kept here under their slot index, so field mboundViewN
     * holds bindings[N].
     */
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
     * Routes descTv long clicks back into this object with source id 1.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback1;

    public Layout2ndDetailSegmentResidentialSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-element array, slots 0 to 22, from the root view. The private
        // constructor then picks views out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private Layout2ndDetailSegmentResidentialSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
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
        // Tags are cleared once the views are mapped, because mapBindings only needs them to find
        // each view's slot.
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
        this.tv11.setTag(null);
        this.tv12.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv6.setTag(null);
        this.tv8.setTag(null);
        // setRootTag ties the root view back to this binding.
        setRootTag(root);
        mCallback1 = new vip.sunland.android.main.generated.callback.OnLongClickListener(this, 1);
        // Field initializers run before this line, so this call replaces the all-ones initial mask
        // with 0x4. The first executeBindings pass therefore binds all text and attaches the
        // long-click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "rebind everything". executeBindings checks the mask 0x6 (detail
                // or everything) for text and checks 0x4 alone for attaching the listener, so the
                // listener is attached only after a full invalidation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means setters ran after the last executeBindings snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Sets bit 0x1, but executeBindings never tests that bit alone, so changing the listener
     * updates no view. mCallback1 reads mDescClickListener at click time, so the new listener
     * still takes effect.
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
     * Bit 0x2 falls inside the 0x6 mask, so every new detail re-binds all text and visibility.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset in one locked step. A setter running during binding then sets
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean detailTaxePaid = null;
        java.lang.Boolean detailIsGiveFurniture = null;
        java.lang.String detailHostName = null;
        boolean detailIsMineBoolean = false;
        java.lang.String detailPrice = null;
        int detailBusinessAreaCode = 0;
        java.lang.String houseTypeName = null;
        java.lang.String detailWithLeaseText = null;
        java.lang.String totalPriceDesc = null;
        java.lang.String detailDecorationType = null;
        java.lang.String businessAreaName = null;
        android.view.View.OnLongClickListener descClickListener = mDescClickListener;
        java.lang.String detailMonthlyRent = null;
        java.lang.String detailIsGiveFurnitureText = null;
        java.lang.String checkOutName = null;
        java.lang.Boolean detailIsRepaymentSelf = null;
        edu.ralriria.android.entity.SecProjectDetail detail = mDetail;
        java.lang.String detailDescription = null;
        java.lang.String decorationName = null;
        java.lang.Boolean detailCertificate = null;
        java.lang.String detailTerm = null;
        java.lang.Boolean detailWithLease = null;
        java.lang.String detailCertificateText = null;
        java.lang.String detailIsRepaymentSelfText = null;
        java.lang.String detailCheckedType = null;
        java.lang.String detailDwellingHouseType = null;
        java.lang.String detailLocation = null;
        int detailAreaCode = 0;
        java.lang.String detailHostPhone = null;
        java.lang.String detailTaxePaidText = null;
        java.lang.Boolean detailIsMine = null;
        java.lang.String areaName = null;
        java.lang.String termName = null;
        java.lang.String creditText = null;
        java.lang.String detailRumNumber = null;
        java.lang.String detailArea = null;
        java.lang.Boolean detailCredit = null;

        // Mask 0x6 is true if setDetail was called (0x2) or after invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // When detail is null, every local keeps its default of null, false or 0, and the
                // views are still bound with those values rather than skipped.
                if (detail != null) {
                    detailTaxePaid = detail.taxePaid;
                    detailIsGiveFurniture = detail.isGiveFurniture;
                    detailHostName = detail.hostName;
                    detailPrice = detail.price;
                    detailBusinessAreaCode = detail.businessAreaCode;
                    totalPriceDesc = detail.getTotalPriceDesc();
                    detailDecorationType = detail.decorationType;
                    detailMonthlyRent = detail.monthlyRent;
                    detailIsRepaymentSelf = detail.isRepaymentSelf;
                    detailDescription = detail.description;
                    detailCertificate = detail.certificate;
                    detailTerm = detail.term;
                    detailWithLease = detail.withLease;
                    detailCheckedType = detail.checkedType;
                    detailDwellingHouseType = detail.dwellingHouseType;
                    detailLocation = detail.location;
                    detailAreaCode = detail.areaCode;
                    detailHostPhone = detail.hostPhone;
                    detailIsMine = detail.isMine;
                    detailRumNumber = detail.rumNumber;
                    detailArea = detail.area;
                    detailCredit = detail.credit;
                }

                // safeUnbox turns a null Boolean into false, so a missing flag shows the same text
                // as an explicit false.
                boolean detailTaxePaidBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailTaxePaid);
                boolean detailIsGiveFurnitureBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailIsGiveFurniture);
                // With a null detail the code is 0, and this lookup and the areaName lookup run
                // with 0.
                businessAreaName = ShoppingDistrictManager.get().getNameByCode(detailBusinessAreaCode);
                decorationName = ProjectUtils.INSTANCE.getDecorationByType(detailDecorationType);
                boolean detailIsRepaymentSelfBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailIsRepaymentSelf);
                boolean detailCertificateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailCertificate);
                termName = ProjectUtils.INSTANCE.getTermByType(detailTerm);
                boolean detailWithLeaseBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailWithLease);
                checkOutName = ProjectUtils.INSTANCE.getCheckOutNameByType(detailCheckedType);
                houseTypeName = ProjectUtils.INSTANCE.getHouseTypeOfResidentialByType(detailDwellingHouseType);
                areaName = AreaManager.get().getNameByCode(detailAreaCode);
                detailIsMineBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailIsMine);
                boolean detailCreditBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailCredit);

            // These branches set extra bits only in the local dirtyFlags copy. The field was
            // already reset, so nothing carries over to the next pass.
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
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailIsRepaymentSelfBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailCertificateBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailWithLeaseBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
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

                // Each unboxed flag selects one of two literal strings. creditText uses its own
                // pair of strings.
                detailTaxePaidText = detailTaxePaidBoolean?"\u662f":"\u5426";
                detailIsGiveFurnitureText = detailIsGiveFurnitureBoolean?"\u662f":"\u5426";
                detailIsRepaymentSelfText = detailIsRepaymentSelfBoolean?"\u662f":"\u5426";
                detailCertificateText = detailCertificateBoolean?"\u662f":"\u5426";
                detailWithLeaseText = detailWithLeaseBoolean?"\u662f":"\u5426";
                creditText = detailCreditBoolean?"\u6709":"\u65e0";
        }
        // Labels, values and visibility are all bound under the same 0x6 condition, so they always
        // update together.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingUtil.bindText(this.addressTv, "\u5730\u5740\uff1a", detailLocation, null, 0);
            TextView descTv = this.descTv;
            // descTv uses the longer overload, which also passes the place_holder_text string
            // resource, unlike the shorter calls around it.
            BindingUtil.bindText(descTv, "\u623f\u6e90\u63cf\u8ff0\uff1a", detailDescription, null,
                    descTv.getResources().getString(R.string.place_holder_text), true, 0);
            BindingUtil.bindText(this.mboundView14, "\u6708\u6536\u79df\u91d1\uff1a", detailMonthlyRent, "\u5143", 0);
            BindingUtil.bindText(this.mboundView16, "\u81ea\u5df1\u8fd8\u8d37\uff1a", detailIsRepaymentSelfText, null, 0);
            BindingUtil.bindText(this.mboundView18, "\u9001\u5bb6\u5177\uff1a", detailIsGiveFurnitureText, null, 0);
            // The owner name and phone views are shown or hidden by isMine. A null isMine unboxes
            // to false, so both go through bindVisibleOrGone with false.
            BindingUtil.bindVisibleOrGone(this.mboundView20, detailIsMineBoolean);
            BindingUtil.bindText(this.mboundView20, "\u4e1a\u4e3b\u79f0\u547c\uff1a", detailHostName, null, 0);
            BindingUtil.bindVisibleOrGone(this.mboundView21, detailIsMineBoolean);
            BindingUtil.bindText(this.mboundView21, "\u4e1a\u4e3b\u7535\u8bdd\uff1a", detailHostPhone, null, 0);
            // Price and the two lines after it pass null as the label and use the longer overload
            // with false.
            BindingUtil.bindText(this.mboundView3, null, detailPrice, "\u5143/\u33a1", null, false, 0);
            BindingUtil.bindText(this.mboundView5, "\u533a\u57df\uff1a", areaName, null, 0);
            BindingUtil.bindText(this.mboundView7, "\u6237\u578b\uff1a", houseTypeName, null, 0);
            BindingUtil.bindText(this.mboundView9, "\u662f\u5426\u6709\u8bc1\uff1a", detailCertificateText, null, 0);
            BindingUtil.bindText(this.tv0, null, totalPriceDesc, null, null, false, 0);
            BindingUtil.bindText(this.tv1, null, detailArea, "\u33a1", null, false, 0);
            BindingUtil.bindText(this.tv10, "\u6709\u65e0\u8d37\u6b3e\uff1a", creditText, null, 0);
            BindingUtil.bindText(this.tv11, "\u662f\u5426\u4ed8\u7a0e\u8d39\uff1a", detailTaxePaidText, null, 0);
            BindingUtil.bindText(this.tv12, "\u770b\u623f\u65b9\u5f0f\uff1a", checkOutName, null, 0);
            BindingUtil.bindText(this.tv3, "\u623f\u53f7\uff1a", detailRumNumber, null, 0);
            BindingUtil.bindText(this.tv4, "\u5546\u5708\uff1a", businessAreaName, null, 0);
            BindingUtil.bindText(this.tv5, "\u88c5\u4fee\uff1a", decorationName, null, 0);
            BindingUtil.bindText(this.tv6, "\u623f\u6e90\u5e74\u9650\uff1a", termName, null, 0);
            BindingUtil.bindText(this.tv8, "\u662f\u5426\u5e26\u79df\u7ea6\uff1a", detailWithLeaseText, null, 0);
        }
        // Only a full invalidation attaches the callback. Because the callback looks up the
        // listener lazily, attaching it once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.descTv.setOnLongClickListener(mCallback1);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        boolean descClickListenerOnLongClickCallbackArg0 = false;
        boolean descClickListenerJavaLangObjectNull = false;
        android.view.View.OnLongClickListener descClickListener = mDescClickListener;

        // With no listener set this returns false, so by the View.OnLongClickListener contract the
        // long click is not consumed.
        descClickListenerJavaLangObjectNull = (descClickListener) != (null);
        if (descClickListenerJavaLangObjectNull) {
            descClickListenerOnLongClickCallbackArg0 = descClickListener.onLongClick(callbackArg_0);
        }
        return descClickListenerOnLongClickCallbackArg0;
    }
    /**
     * All bits start set, but the constructor's invalidateAll overwrites this with 0x4 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
