/*
 * Binds one EntrustmentItem to a card row with these parts: a type description, three prefixed
 * text lines (salutation, region, area), a trimmed creation date, and a checkable status view. The
 * status view's check state and label follow the item's assigned flag. setItem and invalidateAll
 * set bits in mDirtyFlags and schedule a rebind. executeBindings then snapshots and clears those
 * bits under the lock, reads the item's data with null guards, derives display strings through the
 * utility helpers, and writes every view. The item is observed in slot 0, so a whole-object change
 * notification also triggers a rebind.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

public class ItemEntrustmentBindingImpl extends ItemEntrustmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.cardview.widget.CardView boundView0;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView2;

    @NonNull
    private final android.widget.TextView boundView3;

    @NonNull
    private final android.widget.TextView boundView4;

    @NonNull
    private final android.widget.TextView boundView5;

    @NonNull
    private final android.widget.TextView boundView6;

    public ItemEntrustmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven binding slots. Index 0 is the card root, 1 is the checkable view handed
        // to the base class, and 2 to 6 are the plain text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEntrustmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's tag is cleared after lookup, because the tag only served to locate the view
        // in the inflated layout.
        this.boundView0.setTag(null);
        this.boundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (android.widget.TextView) bindings[6];
        this.boundView6.setTag(null);
        this.tv.setTag(null);
        // Tagging the root lets the binding be found from the view later; invalidateAll then
        // forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. executeBindings tests the
                // mask 0x3, so this bit alone refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, which includes the all-ones start value held
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable belongs to this layout; any other id returns false and changes no
        // state.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.EntrustmentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.EntrustmentItem Item) {
        // Registers the new item in slot 0, which drops the listener on any previous item, before
        // storing it and setting bit 0x1.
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
                return onChangeItem((vip.sunland.android.main.item.EntrustmentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.EntrustmentItem ItemObject, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty. A notification for a single
        // property returns false and causes no rebind.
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
        // Flags are snapshotted and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemDataAssigned = null;
        java.lang.String itemDataTrustorName = null;
        vip.sunland.android.main.item.EntrustmentItem item = mItem;
        boolean dataSalutationInt1 = false;
        java.lang.String itemDataRegion = null;
        java.lang.String itemDataGender = null;
        java.lang.String itemDataArea = null;
        boolean itemDataAssignedInt1 = false;
        java.lang.String salutation = null;
        java.lang.String typeDesc = null;
        boolean dataAssignedInt1 = false;
        java.lang.String createDate = null;
        java.lang.String itemDataCreateTime = null;
        edu.ralriria.android.entity.EntrustmentBean itemData = null;
        java.lang.String assignedText = null;

        // Either bit 0x1 (new item) or bit 0x2 (invalidate all) causes every derived value to be
        // recomputed. With a null item or null data, all strings stay null and the helpers are
        // called with nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }


                if (itemData != null) {
                    // read item.data.assigned
                    itemDataAssigned = itemData.getAssigned();
                    // read item.data.trustorName
                    itemDataTrustorName = itemData.getTrustorName();
                    // read item.data.region
                    itemDataRegion = itemData.getRegion();
                    // read item.data.gender
                    itemDataGender = itemData.getGender();
                    // read item.data.area
                    itemDataArea = itemData.getArea();
                    // read item.data.createTime
                    itemDataCreateTime = itemData.getCreateTime();
                }


                // read EntrustmentUtils.INSTANCE.parseTypeDesc(itemData)
                typeDesc = vip.sunland.android.main.util.EntrustmentUtils.INSTANCE.parseTypeDesc(itemData);


                // read item.data.assigned != null
                dataAssignedInt1 = (itemDataAssigned) != (null);
            // Bits 0x8 and 0x4 record in the local copy whether assigned was non-null or null.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAssignedInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read EntrustmentUtils.INSTANCE.parseSalutation(item.data.trustorName, item.data.gender)
                salutation = vip.sunland.android.main.util.EntrustmentUtils.INSTANCE.parseSalutation(itemDataTrustorName, itemDataGender);


                // read AppUtils.trimDate(item.data.createTime)
                createDate = vip.sunland.android.main.util.AppUtils.trimDate(itemDataCreateTime);
        }
        // A null assigned counts as false. Null gives an unchecked view and the second label,
        // Boolean.TRUE gives a checked view and the first label, and Boolean.FALSE behaves the
        // same as null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.data.assigned != null ? item.data.assigned : false
                itemDataAssignedInt1 = ((dataAssignedInt1) ? (itemDataAssigned.booleanValue()) : (false));


                dataSalutationInt1 = itemDataAssignedInt1;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataSalutationInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (item.data.assigned != null ? item.data.assigned : false) ? "已分配" : "未分配"
                assignedText = dataSalutationInt1 ? "已分配" : "未分配";
        }
        // All views are written in one pass whenever either base bit was set; there is no check
        // per view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, typeDesc);
            // Each of these three lines pairs a fixed prefix literal with one value from the data.
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView3, "委托人：", salutation, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView4, "意向区域：", itemDataRegion, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView5, "意向面积：", itemDataArea, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, createDate);
            // Check state and label come from the same boolean, so they cannot disagree.
            this.tv.setChecked(dataSalutationInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, assignedText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.data.assigned != null ? item.data.assigned : false
        flag 3 (0x8L): item.data.assigned != null ? item.data.assigned : false
        flag 4 (0x10L): (item.data.assigned != null ? item.data.assigned : false) ? "已分配" : "未分配"
        flag 5 (0x20L): (item.data.assigned != null ? item.data.assigned : false) ? "已分配" : "未分配"
    flag mapping end*/
}
