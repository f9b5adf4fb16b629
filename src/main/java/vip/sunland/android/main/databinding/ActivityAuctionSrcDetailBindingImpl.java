/*
 * Binds an auction source detail screen, rooted in a FrameLayout, to one AuctionSrcDetailBean
 * variable. setData stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then reads eight string getters from the bean and writes the values to the title and seven
 * detail views, the title through TextViewBindingAdapter.setText and the rest through
 * BindingUtil.bindText with fixed literals around each value. The bean itself is not observed, so
 * changes inside it show up only after setData or invalidateAll is called again.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityAuctionSrcDetailBindingImpl extends ActivityAuctionSrcDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 9 to 20 and slot 0 is the root, for 21 slots in all; slots 1
        // to 8 are not in this table and are filled from layout tags, which the constructor clears
        // for eight text views afterwards.
        sViewsWithIds.put(R.id.state_layout, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.banner_base_line, 12);
        sViewsWithIds.put(R.id.guide_line, 13);
        sViewsWithIds.put(R.id.guide_line1, 14);
        sViewsWithIds.put(R.id.tv1, 15);
        sViewsWithIds.put(R.id.tv3, 16);
        sViewsWithIds.put(R.id.tv5, 17);
        sViewsWithIds.put(R.id.go_back_btn, 18);
        sViewsWithIds.put(R.id.share_btn, 19);
        sViewsWithIds.put(R.id.collect_btn, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAuctionSrcDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAuctionSrcDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered; the bean given to setData is held as a
        // plain reference.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.youth.banner.Banner) bindings[11]
            , (android.widget.Space) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (edu.ralriria.android.widget.StatefulLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        this.tv2.setTag(null);
        this.tv4.setTag(null);
        this.tv6.setTag(null);
        this.tv7.setTag(null);
        this.tv8.setTag(null);
        this.tv9.setTag(null);
        this.addressTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag; the 0x3 mask in executeBindings covers both it
                // and the data bit 0x1, so either one refreshes all eight views.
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
        // A value for BR.data that is not an AuctionSrcDetailBean fails the cast; null is accepted
        // and reaches the views as null strings on the next pass.
        if (BR.data == variableId) {
            setData((edu.ralriria.android.entity.AuctionSrcDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable edu.ralriria.android.entity.AuctionSrcDetailBean Data) {
        // There is no updateRegistration call, so setters on the bean do not mark this binding
        // dirty; onFieldChange below has nothing to handle and returns false.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock keeps a setData that runs
            // during this pass from being lost, since its bit is set after the reset.
            mDirtyFlags = 0;
        }
        edu.ralriria.android.entity.AuctionSrcDetailBean data = mData;
        java.lang.String dataAddress = null;
        java.lang.String dataAppraisalPrice = null;
        java.lang.String dataBuildingArea = null;
        java.lang.String dataBusinessName = null;
        java.lang.String dataEarnestMoney = null;
        java.lang.String dataStartTime = null;
        java.lang.String dataStartingPrice = null;
        java.lang.String dataTitle = null;

        // All eight reads share the 0x3 mask and run together; when data is null every string
        // stays null and those nulls are what the views below receive.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.address
                dataAddress = data.getAddress();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.appraisalPrice
                dataAppraisalPrice = data.getAppraisalPrice();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.buildingArea
                dataBuildingArea = data.getBuildingArea();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.businessName
                dataBusinessName = data.getBusinessName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.earnestMoney
                dataEarnestMoney = data.getEarnestMoney();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.startTime
                dataStartTime = data.getStartTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.startingPrice
                dataStartingPrice = data.getStartingPrice();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title goes through the standard adapter with no extra text. The other seven
            // calls differ only in the view, the literal before the value (null for tv2, tv4 and
            // tv6), the literal after it (null for tv8, tv9 and addressTv) and the value itself;
            // the last three arguments are always "--", false and 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, dataTitle);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv2, null, dataStartingPrice, "万", "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv4, null, dataAppraisalPrice, "万", "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv6, null, dataBuildingArea, "㎡", "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv7, "保证金：", dataEarnestMoney, "万", "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv8, "开拍时间：", dataStartTime, null, "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv9, "商圈：", dataBusinessName, null, "--", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.addressTv, "地址：", dataAddress, null, "--", false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
