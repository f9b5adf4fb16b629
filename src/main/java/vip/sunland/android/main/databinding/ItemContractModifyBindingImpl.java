/*
 * Binds a ContractModifyItem to six TextViews under a LinearLayout: the project joined to the room
 * number, the item's state string, and four prefixed lines read from its ContractInfo data.
 * setItem and whole-object changes set flag 0x1 and invalidateAll sets 0x2. When either is set,
 * executeBindings reads the item once and rewrites all six texts. No view has an id, so
 * sViewsWithIds is null and the superclass receives no views.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * A re-sign request: project and room with its state, contract no., customer, signer and deal date.
 */
public class ItemContractModifyBindingImpl extends ItemContractModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemContractModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indexes 0 to 6, hold the root and the six texts, and each is located by its
        // binding index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemContractModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which setItem fills with the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched this view by.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; assigning it replaces any bits that were pending.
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
        // BR.item is the only variable; any other id returns false.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.ContractModifyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ContractModifyItem Item) {
        // Registers the new item in slot 0 and drops the old one, so only the current item's
        // changes reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // ORed in so that a pending full rebind from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; anything else returns false without marking the row dirty.
                return onChangeItem((vip.sunland.android.main.item.ContractModifyItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ContractModifyItem Item, int fieldId) {
        // Only BR._all marks the row dirty; a single-property notification returns false and the
        // texts keep their old values.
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
        // Snapshot, then clear under the lock, so a change that arrives mid-bind sets bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStateStr = null;
        edu.ralriria.android.entity.ContractInfo itemData = null;
        java.lang.String itemDataProject = null;
        java.lang.String itemDataRumNumber = null;
        java.lang.String itemDataNo = null;
        java.lang.String itemDataCustomerName = null;
        java.lang.String itemDataSignerName = null;
        java.lang.String itemDataTurnoverTime = null;
        vip.sunland.android.main.item.ContractModifyItem item = mItem;

        // Both flags lead to the same work here: 0x1, 0x2 and 0x3 all pass this test.
        if ((dirtyFlags & 0x3L) != 0) {

            // stateStr() is read from the item itself, not from its data, so a state can be shown
            // even when data is null.
            if (item != null) {
                // read item.stateStr()
                itemStateStr = item.stateStr();
                // read item.data
                itemData = item.getData();
            }
            // With no data, all six data strings stay null and are bound as null.
            if (itemData != null) {
                // read item.data.project
                itemDataProject = itemData.getProject();
                // read item.data.rumNumber
                itemDataRumNumber = itemData.getRumNumber();
                // read item.data.no
                itemDataNo = itemData.getNo();
                // read item.data.customerName
                itemDataCustomerName = itemData.getCustomerName();
                // read item.data.signerName
                itemDataSignerName = itemData.getSignerName();
                // read item.data.turnoverTime
                itemDataTurnoverTime = itemData.getTurnoverTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The project is the first argument and the room number the third, with two spaces
            // between them; unlike the labelled lines below, no "-" is passed.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView1, itemDataProject, "  ", itemDataRumNumber, null, false, 0);
            // The state goes through the plain setText adapter, with no prefix and no "-".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStateStr);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView3, "合同编号：", itemDataNo, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView4, "客户：", itemDataCustomerName, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView5, "签约人：", itemDataSignerName, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView6, "成交日期：", itemDataTurnoverTime, null, "-", false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
