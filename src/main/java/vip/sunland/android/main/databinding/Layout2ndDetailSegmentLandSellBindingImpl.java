/*
 * Fills the land-sale segment's text views from one SecProjectDetail and routes long clicks on
 * descTv to whatever listener is current. The setters store a variable, set a dirty bit and
 * request a rebind. executeBindings later takes and clears those bits under the lock. It rebinds
 * every text when detail or the full-invalidate bit is set, and attaches the long-click callback
 * only on full invalidation. The callback reads mDescClickListener each time it fires, so
 * replacing the listener needs no view update. The owner name and phone lines are visible only
 * when detail.isMine is true.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Binds the land-for-sale detail segment from a SecProjectDetail and forwards long clicks on descTv
 * to descClickListener.
 */
public class Layout2ndDetailSegmentLandSellBindingImpl extends Layout2ndDetailSegmentLandSellBinding implements vip.sunland.android.main.generated.callback.OnLongClickListener.Listener {

    /**
     * No included layouts; sViewsWithIds holds the one view kept without an expression, the
     * guideline, which gets slot 16 of the 17-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that carry expressions but have no id are held privately, each named after its slot in
     * bindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * One long-click adapter with source id 1, created in the constructor;
     * _internalCallbackOnLongClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback1;

    public Layout2ndDetailSegmentLandSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array, slots 0 through 16, with the root, the views that
        // carry expressions and the guideline from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private Layout2ndDetailSegmentLandSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10, 11 and 16 go to addressTv, descTv and guideLine, and the tv fields take slots
        // 1, 2, 4, 6, 8, 12 and 14; the slots in between, 3, 5, 7, 9, 13 and 15, become the
        // private mboundView fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Each view's tag is reset to null once the view is held in a field.
        this.addressTv.setTag(null);
        this.descTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.tv0.setTag(null);
        this.tv1.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tv8.setTag(null);
        this.tv9.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings already has a non-null
        // callback to attach to descTv.
        mCallback1 = new vip.sunland.android.main.generated.callback.OnLongClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4. That value passes both the
        // 0x6 and 0x4 checks, so the first pass binds every text and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so earlier bits are dropped; 0x4 alone already
                // triggers every step of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or invalidateAll until executeBindings zeroes the flags.
            // That includes setDescClickListener, whose 0x1 bit no binding step reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell this layout lacks that variable; a
        // value of the wrong type fails the cast with ClassCastException.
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
     * Sets only bit 0x1, which executeBindings never tests; the new listener takes effect on the
     * next long click because the callback reads the field at that moment.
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
     * Bit 0x2 makes the next pass rebind every text. The detail object itself is not observed, so
     * later changes to its fields appear only after another setDetail or invalidateAll.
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
        // No observable fields are registered here, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener descClickListener = mDescClickListener;
        edu.ralriria.android.entity.SecProjectDetail detail = mDetail;
        java.lang.String detailTotalPriceDesc = null;
        java.lang.String detailArea = null;
        java.lang.String detailPrice = null;
        java.lang.String detailLocation = null;
        java.lang.String detailDescription = null;
        java.lang.String detailHostName = null;
        java.lang.String detailHostPhone = null;
        java.lang.String detailLandNature = null;
        java.lang.String detailPlotRatio = null;
        java.lang.String detailRemainingYear = null;
        java.lang.String areaName = null;
        java.lang.String checkOutName = null;
        java.lang.String certificateText = null;
        java.lang.String creditText = null;
        java.lang.String taxePaidText = null;
        boolean isMine = false;

        // 0x6 covers detail (0x2) or full invalidation (0x4); a listener-only change (0x1) skips
        // all text work.
        if ((dirtyFlags & 0x6L) != 0) {

            java.lang.String detailCheckedType = null;
            java.lang.Boolean detailCertificate = null;
            java.lang.Boolean detailCredit = null;
            java.lang.Boolean detailTaxePaid = null;
            java.lang.Boolean detailIsMine = null;
            int detailAreaCode = 0;
            // A null detail leaves every text null and every flag false.
            if (detail != null) {
                // Only the total price is read through a getter; the other values are read
                // straight from fields.
                detailTotalPriceDesc = detail.getTotalPriceDesc();
                detailArea = detail.area;
                detailPrice = detail.price;
                detailLocation = detail.location;
                detailDescription = detail.description;
                detailHostName = detail.hostName;
                detailHostPhone = detail.hostPhone;
                detailLandNature = detail.landNature;
                detailPlotRatio = detail.plotRatio;
                detailRemainingYear = detail.remainingYear;
                detailCheckedType = detail.checkedType;
                detailCertificate = detail.certificate;
                detailCredit = detail.credit;
                detailTaxePaid = detail.taxePaid;
                detailIsMine = detail.isMine;
                // With a null detail, areaCode stays 0 and checkedType stays null, and the area
                // and check-out lookups below still run with those values.
                detailAreaCode = detail.areaCode;
            }
            // read AreaManager.get().getNameByCode(detail.areaCode)
            areaName = vip.sunland.android.main.util.AreaManager.get().getNameByCode(detailAreaCode);
            // read ProjectUtils.INSTANCE.getCheckOutNameByType(detail.checkedType)
            checkOutName = vip.sunland.android.main.util.ProjectUtils.INSTANCE.getCheckOutNameByType(detailCheckedType);
            // safeUnbox turns a null Boolean into false, so a missing flag picks the second
            // literal; for example, certificate true gives the first literal, and false or null
            // gives the second.
            certificateText = androidx.databinding.ViewDataBinding.safeUnbox(detailCertificate) ? "有" : "无";
            creditText = androidx.databinding.ViewDataBinding.safeUnbox(detailCredit) ? "有" : "无";
            taxePaidText = androidx.databinding.ViewDataBinding.safeUnbox(detailTaxePaid) ? "是" : "否";
            // read safeUnbox(detail.isMine): owner contacts show only on the agent's own listing
            isMine = androidx.databinding.ViewDataBinding.safeUnbox(detailIsMine);
        }
        // Every text is rebound in one pass under the same mask, and each view keeps a fixed
        // leading label and trailing literal.
        if ((dirtyFlags & 0x6L) != 0) {
            // The three headline values use the longer overload with no leading label, only a
            // trailing literal where one is given.
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv0, null, detailTotalPriceDesc, null, null, false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv1, null, detailArea, "㎡", null, false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView3, null, detailPrice, "元/㎡", null, false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv3, "地块性质：", detailLandNature, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView5, "区域：", areaName, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv4, "容积率：", detailPlotRatio, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView7, "剩余年限：", detailRemainingYear, "年", 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv5, "是否有证：", certificateText, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView9, "有无贷款：", creditText, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.addressTv, "地址：", detailLocation, null, 0);
            // descTv alone also passes the place_holder_text string resource and true, arguments
            // that no other view in this segment receives.
            edu.ralriria.android.utils.BindingUtil.bindText(this.descTv, "房源描述：", detailDescription, null, this.descTv.getResources().getString(vip.sunland.android.main.R.string.place_holder_text), true, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv8, "是否付税费：", taxePaidText, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView13, "看地方式：", checkOutName, null, 0);
            // Visibility is set before the text, so the owner name line is gone whenever isMine is
            // false or detail is null.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.tv9, isMine);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv9, "业主称呼：", detailHostName, null, 0);
            // The phone line follows the same isMine rule as the name line above it.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView15, isMine);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView15, "业主电话：", detailHostPhone, null, 0);
        }
        // Attached only on full invalidation, because the callback object never changes and looks
        // up the current listener on its own.
        if ((dirtyFlags & 0x4L) != 0) {
            this.descTv.setOnLongClickListener(mCallback1);
        }
    }
    /**
     * Source id 1 is the only one this binding creates; any other id returns false.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // descClickListener
                android.view.View.OnLongClickListener descClickListener = mDescClickListener;
                if (descClickListener != null) {
                    return descClickListener.onLongClick(callbackArg_0);
                }
                // Returning false when no listener is set leaves the long click unconsumed.
                return false;
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): descClickListener
        flag 1 (0x2L): detail
        flag 2 (0x4L): null
    flag mapping end*/
}
