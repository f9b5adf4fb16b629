/*
 * Shows one ContractInfo, reached through WorkResultContractItem.getData, across five text views.
 * The project description is set as plain text, while the deal date and three commission amounts
 * go through BindingUtil.bindText with label prefixes. The superclass gets no views; all six are
 * private fields found by binding tag. setItem sets 0x1 and invalidateAll sets 0x2.
 * executeBindings, under a 0x3 mask, rereads all five getters and writes all five views.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * One deal in my performance: project and number, deal date, and the commission received, paid back
 * and outstanding.
 */
public class ItemWorkResultContractBindingImpl extends ItemWorkResultContractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings needs 6 slots: the root and five text views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemWorkResultContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWorkResultContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the count of observed fields, 1 for the item, is passed up.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Last step: overwrites the all-ones start value with 0x2 and schedules the first pass
        // after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 by assignment; a pending 0x1 is dropped, which changes nothing because
                // both bits pass the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.item return false, and a wrong object type fails on the cast.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.WorkResultContractItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.WorkResultContractItem Item) {
        // Registers slot 0 on the new item and drops the old listener, so only the current item
        // can mark this binding dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.WorkResultContractItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.WorkResultContractItem Item, int fieldId) {
        // Only BR._all marks the item dirty. Changes inside the ContractInfo are not observed, so
        // they show only after the item signals BR._all or is set again.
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
            // Snapshot and reset in one locked step, so a change during this pass sets a fresh
            // flag instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.WorkResultContractItem item = mItem;
        java.lang.String itemDataProjectDesc = null;
        java.lang.String itemDataTurnoverTime = null;
        java.lang.String itemDataReceiveCommission = null;
        java.lang.String itemDataIncomeCommission = null;
        java.lang.String itemDataUnReceiptedCommission = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // Both the item and its data are checked; if either is null, all five strings stay
            // null and are still passed on below.
            edu.ralriria.android.entity.WorkResultBean.ContractInfo itemData = null;
            if (item != null) {
                // read item.data
                itemData = item.getData();
            }
            if (itemData != null) {
                // read item.data.projectDesc
                itemDataProjectDesc = itemData.getProjectDesc();
                // read item.data.turnoverTime
                itemDataTurnoverTime = itemData.getTurnoverTime();
                // read item.data.receiveCommission
                itemDataReceiveCommission = itemData.getReceiveCommission();
                // read item.data.incomeCommission
                itemDataIncomeCommission = itemData.getIncomeCommission();
                // read item.data.unReceiptedCommission
                itemDataUnReceiptedCommission = itemData.getUnReceiptedCommission();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataProjectDesc);
            // The date line uses the five-argument bindText with 0 as its last argument.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView2, "成交日期：", itemDataTurnoverTime, null, 0);
            // The three commission lines use a seven-argument overload that also passes "-" and
            // false, each with its own label prefix.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView3, "已领：", itemDataReceiveCommission, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView4, "已回款：", itemDataIncomeCommission, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView5, "未回款：", itemDataUnReceiptedCommission, null, "-", false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
