/*
 * Binds a ContractDraftBriefItem to a row of four TextViews: a title, the signer and deal date
 * with their prefixes, and the data's create time after "保存于 ". setItem and whole-object changes
 * from the item set flag 0x1, invalidateAll sets 0x2, and executeBindings redraws all four texts
 * when either bit is set. The two views that have ids, content_layout and delete_tv, are handed to
 * the superclass and get nothing from the item here.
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
 * A saved contract draft: project and room, signer, deal date and when it was saved. The screen
 * wires the row and its 删除 (delete) text.
 */
public class ItemContractDraftBriefBindingImpl extends ItemContractDraftBriefBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These map the two ids to slots 5 and 6 of the array mapBindings fills; the 7 passed to
        // mapBindings covers slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.delete_tv, 6);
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

    public ItemContractDraftBriefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views in slot order, so the
        // private constructor only casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemContractDraftBriefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, and slot 0 is the item.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root view so it can be found from that view later;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 by itself already makes executeBindings rewrite
                // every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.ContractDraftBriefItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ContractDraftBriefItem Item) {
        // Moves the slot 0 observer from the old item to this one, so changes on the old item no
        // longer reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // ORed in so that a pending 0x2 is kept: after the constructor and one setItem the
            // flags read 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id returns false.
                return onChangeItem((vip.sunland.android.main.item.ContractDraftBriefItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ContractDraftBriefItem Item, int fieldId) {
        // Only a whole-object change marks the row dirty; a single-property change returns false
        // and leaves the texts unchanged.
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
            // Reading and clearing the flags under the same lock means a change that arrives
            // during binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleDesc = null;
        java.lang.String itemSignerDesc = null;
        java.lang.String itemSignedDateDesc = null;
        edu.ralriria.android.entity.ContractDraftBriefBean itemData = null;
        java.lang.String itemDataCreateTime = null;
        vip.sunland.android.main.item.ContractDraftBriefItem item = mItem;

        // 0x3 tests both bits, so flags of 0x1 from setItem, 0x2 from invalidateAll, or 0x3 all
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item every value stays null, and the four texts are still rebound with
            // those nulls instead of being skipped.
            if (item != null) {
                // read item.titleDesc
                itemTitleDesc = item.getTitleDesc();
                // read item.signerDesc
                itemSignerDesc = item.getSignerDesc();
                // read item.signedDateDesc
                itemSignedDateDesc = item.getSignedDateDesc();
                // read item.data
                itemData = item.getData();
            }
            // createTime needs data as well as the item; if data is missing only that text gets
            // null.
            if (itemData != null) {
                // read item.data.createTime
                itemDataCreateTime = itemData.getCreateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView1, null, itemTitleDesc, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView2, "签约人：", itemSignerDesc, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView3, "成交日期：", itemSignedDateDesc, null, "-", false, 0);
            // Uses a different bindText overload from the three lines above: no "-" is passed here
            // and the last argument is 8.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView4, "保存于 ", itemDataCreateTime, null, 8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
