/*
 * Fills a viewing card from a GuideItem. The item's getters give the phone, state, state colour
 * and the preformatted descriptions and flags, and its data bean gives the customer name and
 * remark. setItem registers the item as observable slot 0 and sets flag 0x1L, while invalidateAll
 * sets 0x2L. executeBindings reads the getters only when either bit is set and writes every bound
 * view in one pass. A null item or null data leaves the texts null, the flags false and the colour
 * 0 when they reach the views.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * A viewing: customer and masked phone, the state in its colour, project (and deal type), report
 * time or room number, viewing time, the viewing agent, the reason when one was given, and 查看带看照片
 * while there are photos (the item opens them).
 */
public class ItemGuideBindingImpl extends ItemGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no expression; index 9 is where mapBindings stores it and
        // where the constructor reads it.
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 covers the array: index 0 is the card, indexes 1 to 8 are the views
        // executeBindings writes, and 9 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 provides the single observable slot that setItem registers at index
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.building.setTag(null);
        this.timeOrDoorNumTv.setTag(null);
        this.daikanDate.setTag(null);
        this.applierTv.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.picsTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind bit. executeBindings tests mask 0x3L, so either this bit
                // or the item bit 0x1L triggers the same complete pass.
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
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.ui.guide.GuideItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.ui.guide.GuideItem Item) {
        // updateRegistration moves the change listener from any earlier item to this one, so a
        // replaced item can no longer mark this card dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // This requests a rebind instead of binding at once, so several setItem calls before the
        // next frame end in a single executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.ui.guide.GuideItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.ui.guide.GuideItem Item, int fieldId) {
        // Only a change reported for BR._all marks the item dirty; a notification for a single
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhone = null;
        java.lang.String itemState = null;
        int itemStateColor = 0;
        java.lang.String itemProjectNameAndTypeDesc = null;
        java.lang.String itemTimeOrDoorNumDesc = null;
        java.lang.String itemVisitedTimeDesc = null;
        java.lang.String itemApplierDesc = null;
        boolean itemShowPic = false;
        boolean itemShowReason = false;
        edu.ralriria.android.entity.GuideBean itemData = null;
        java.lang.String itemDataCustomerName = null;
        java.lang.String itemDataRemark = null;
        vip.sunland.android.main.ui.guide.GuideItem item = mItem;

        // The getters are read only when the item was replaced, changed as a whole, or everything
        // was invalidated; the same test guards the writes below.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.phone
                itemPhone = item.getPhone();
                // read item.state
                itemState = item.getState();
                // read item.stateColor
                itemStateColor = item.getStateColor();
                // read item.projectNameAndTypeDesc
                itemProjectNameAndTypeDesc = item.getProjectNameAndTypeDesc();
                // read item.timeOrDoorNumDesc
                itemTimeOrDoorNumDesc = item.getTimeOrDoorNumDesc();
                // read item.visitedTimeDesc
                itemVisitedTimeDesc = item.getVisitedTimeDesc();
                // read item.applierDesc
                itemApplierDesc = item.getApplierDesc();
                // read item.showPic
                itemShowPic = item.getShowPic();
                // read item.showReason
                itemShowReason = item.getShowReason();
                // read item.data
                itemData = item.getData();
            }
            // This check sits outside the item check, so the customer name and remark stay null
            // when either the item or its data is null.
            if (itemData != null) {
                // read item.data.customerName
                itemDataCustomerName = itemData.getCustomerName();
                // read item.data.remark
                itemDataRemark = itemData.getRemark();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The customer name and phone go into the one name view, with a two-space string
            // passed between them in the argument list; BindingUtil.bindText decides how null
            // parts appear.
            edu.ralriria.android.utils.BindingUtil.bindText(this.name, itemDataCustomerName, "  ", itemPhone, null, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemState);
            // With a null item the colour stays 0, which Android reads as fully transparent.
            this.mboundView2.setTextColor(itemStateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.building, itemProjectNameAndTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeOrDoorNumTv, itemTimeOrDoorNumDesc);
            // "-" is passed as the fourth argument for the viewing time and the agent, while the
            // name call passes null there.
            edu.ralriria.android.utils.BindingUtil.bindText(this.daikanDate, "带看时间：", itemVisitedTimeDesc, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.applierTv, "带看人：", itemApplierDesc, null, "-", false, 0);
            // Only showReason decides whether the reason view is visible. Its text is still bound
            // with the 原因： prefix even while the view is gone.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView7, itemShowReason);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView7, "原因：", itemDataRemark, null, 0);
            // Only showPic decides picsTv's visibility; its text is not bound here.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.picsTv, itemShowPic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
