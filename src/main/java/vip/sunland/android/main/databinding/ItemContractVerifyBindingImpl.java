/*
 * Binds a ContractVerifyItem to six TextViews: project, state in its state colour, contract type,
 * signer with organisation, deal date and submit time. Project, state, colour and type come from
 * methods on the item; the signer fields and the two times are read straight from public fields of
 * its ContractVerifyBean. Flag 0x1 comes from setItem or a whole-object change and 0x2 from
 * invalidateAll, and either flag makes executeBindings rewrite all six views.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * A contract to review: project and room, its state in the state colour, contract type, signer,
 * deal date and submit time.
 */
public class ItemContractVerifyBindingImpl extends ItemContractVerifyBinding {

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

    public ItemContractVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots for the root and six texts; with no ids, sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemContractVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the item in slot 0.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind flag, replacing any pending bits.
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
        // BR.item is the only variable handled; other ids return false.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.ContractVerifyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ContractVerifyItem Item) {
        // Moves the observer to this item in slot 0, so changes to the previous item are ignored
        // from now on.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // ORed in so that a pending 0x2 from the constructor is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; other ids return false.
                return onChangeItem((vip.sunland.android.main.item.ContractVerifyItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ContractVerifyItem Item, int fieldId) {
        // Only BR._all marks the row dirty; single-property changes return false and leave the
        // views unchanged.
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
            // The snapshot and clear share one lock, so bits set mid-bind survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProjectDesc = null;
        java.lang.String itemStateStr = null;
        // Stays 0 when the item is null, and 0 as a colour int is fully transparent.
        int itemStateColor = 0;
        java.lang.String itemTypeStr = null;
        edu.ralriria.android.entity.ContractVerifyBean itemData = null;
        java.lang.String itemDataSignerName = null;
        java.lang.String itemDataSignerOrg = null;
        java.lang.String itemDataTurnoverTime = null;
        java.lang.String itemDataCreateTime = null;
        vip.sunland.android.main.item.ContractVerifyItem item = mItem;

        // 0x1, 0x2 and 0x3 all pass and lead to the same full rewrite.
        if ((dirtyFlags & 0x3L) != 0) {

            // All four values come from methods on the item, so they do not depend on data being
            // present.
            if (item != null) {
                // read item.projectDesc()
                itemProjectDesc = item.projectDesc();
                // read item.stateStr()
                itemStateStr = item.stateStr();
                // read item.stateColor()
                itemStateColor = item.stateColor();
                // read item.typeStr()
                itemTypeStr = item.typeStr();
                // read item.data
                itemData = item.getData();
            }
            // Public fields of ContractVerifyBean are read directly, with no getters; a null data
            // leaves all four as null.
            if (itemData != null) {
                // read item.data.signerName
                itemDataSignerName = itemData.signerName;
                // read item.data.signerOrg
                itemDataSignerOrg = itemData.signerOrg;
                // read item.data.turnoverTime
                itemDataTurnoverTime = itemData.turnoverTime;
                // read item.data.createTime
                itemDataCreateTime = itemData.createTime;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemProjectDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStateStr);
            // The colour is applied separately from the text, on every rebind, even when the state
            // text is null.
            this.mboundView2.setTextColor(itemStateColor);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView3, "合同类型：", itemTypeStr, null, "-", false, 0);
            // The signer name is put into the prefix here, with "-" standing in when it is null;
            // for example, a null name and organisation "X" give the prefix "签约人：-", then two
            // spaces, then "X" as the third argument.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView4, "签约人：" + (itemDataSignerName == null ? "-" : itemDataSignerName), "  ", itemDataSignerOrg, null, false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView5, "成交日期：", itemDataTurnoverTime, null, "-", false, 0);
            // Submit time comes from data's createTime, with the same prefix-and-"-" pattern as
            // the deal date line.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView6, "提交时间：", itemDataCreateTime, null, "-", false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
