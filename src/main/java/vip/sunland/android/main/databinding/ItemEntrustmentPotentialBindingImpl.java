/*
 * Binds one EntrustmentPotentialItem to a card row of four text views: type description,
 * salutation, description and trimmed creation date. setItem or invalidateAll set a dirty bit and
 * schedule a rebind. executeBindings snapshots and clears the bits under the lock, then reads the
 * data with null guards. It derives the date, salutation and type strings through AppUtils and
 * EntrustmentUtils and writes all four views. A whole-object change on the observed item marks it
 * dirty again.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

public class ItemEntrustmentPotentialBindingImpl extends ItemEntrustmentPotentialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.cardview.widget.CardView boundView0;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView boundView1;

    @NonNull
    private final android.widget.TextView boundView2;

    @NonNull
    private final android.widget.TextView boundView3;

    @NonNull
    private final android.widget.TextView boundView4;

    public ItemEntrustmentPotentialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: the card root at 0 and four text views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEntrustmentPotentialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for observing the item.
        super(bindingComponent, root, 1
            );
        this.boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (android.widget.TextView) bindings[4];
        this.boundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which the 0x3 mask in executeBindings treats
                // like an item change.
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
            setItem((vip.sunland.android.main.item.EntrustmentPotentialItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.EntrustmentPotentialItem Item) {
        // Registers the item in slot 0, replacing any earlier registration, then marks bit 0x1 and
        // requests a rebind.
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
                return onChangeItem((vip.sunland.android.main.item.EntrustmentPotentialItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.EntrustmentPotentialItem ItemObject, int fieldId) {
        // Only BR._all marks the item dirty; single-property notifications return false.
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
        // Snapshot and clear under the lock so that updates arriving mid-bind set new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataDesc = null;
        vip.sunland.android.main.item.EntrustmentPotentialItem item = mItem;
        java.lang.String itemDataGender = null;
        java.lang.String itemDataTrustorName = null;
        java.lang.String salutation = null;
        java.lang.String typeDesc = null;
        java.lang.String createDate = null;
        edu.ralriria.android.entity.EntrustmentBean itemData = null;
        java.lang.String itemDataCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }


                // A null item leaves itemData null. A null itemData leaves desc, name, time and
                // gender null, and every helper is still called with those nulls.
                if (itemData != null) {
                    // read item.data.desc
                    itemDataDesc = itemData.getDesc();
                    // read item.data.trustorName
                    itemDataTrustorName = itemData.getTrustorName();
                    // read item.data.createTime
                    itemDataCreateTime = itemData.getCreateTime();
                    // read item.data.gender
                    itemDataGender = itemData.getGender();
                }


                // read AppUtils.trimDate(item.data.createTime)
                createDate = vip.sunland.android.main.util.AppUtils.trimDate(itemDataCreateTime);


                // read EntrustmentUtils.INSTANCE.parseSalutation(itemDataTrustorName, itemDataGender)
                salutation = vip.sunland.android.main.util.EntrustmentUtils.INSTANCE.parseSalutation(itemDataTrustorName, itemDataGender);


                // read EntrustmentUtils.INSTANCE.parseTypeDesc(item.data)
                typeDesc = vip.sunland.android.main.util.EntrustmentUtils.INSTANCE.parseTypeDesc(itemData);
        }
        // All four views are rewritten whenever bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, typeDesc);
            // Salutation and description go through BindingUtil.bindText with no prefix, unlike
            // the entrustment row, which adds fixed prefix literals.
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView2, null, salutation, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.boundView3, null, itemDataDesc, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, createDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
