/*
 * Binds one GuideVerifiedItem to a card with five text views and a visit-count image. A new item
 * or a whole-object change sets bit 0x1, and invalidateAll sets bit 0x2. Either bit makes the next
 * executeBindings pass read the item's phone and its data's project, customer, applicant, visit
 * time and visit count. Both labelled lines are built by concatenating a fixed prefix with the
 * data value. The synchronized dirty-flag field carries pending work from the setters to that
 * pass.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

public class ItemGuideVerifiedMainBindingImpl extends ItemGuideVerifiedMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView boundView0;
    @NonNull
    private final android.widget.ImageView boundView3;

    public ItemGuideVerifiedMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots map as: 0 is the root card, 1 name, 2 phoneTv, 3 the image, 4 building, 5
        // who and 6 daikanDate, matching the superclass constructor order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGuideVerifiedMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on every mapped view after mapping, and setRootTag stores this binding
        // on the root.
        this.building.setTag(null);
        this.daikanDate.setTag(null);
        this.boundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (android.widget.ImageView) bindings[3];
        this.boundView3.setTag(null);
        this.name.setTag(null);
        this.phoneTv.setTag(null);
        this.who.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so the first pass fills every view even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, which is harmless because 0x2 alone passes the 0x3
                // mask and rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than item returns false; a non-GuideVerifiedItem value throws on the cast.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.ui.guide.GuideVerifiedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.ui.guide.GuideVerifiedItem Item) {
        // Moves the change listener to the new item under local field 0; a null item just
        // unregisters the old one.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its item property changed, then a rebind is
        // requested so the views catch up.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 exists, so other ids return false.
                return onChangeItem((vip.sunland.android.main.ui.guide.GuideVerifiedItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.ui.guide.GuideVerifiedItem Item, int fieldId) {
        // Single-property notifications return false and leave the flags alone; only the
        // whole-object id marks the item dirty.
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
            // Reading and clearing in one locked step keeps updates that arrive mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDataViewCount = 0;
        java.lang.String itemPhone = null;
        java.lang.String itemDataProjectName = null;
        java.lang.String viewStatusStringWhonull = null;
        java.lang.String itemDataApplyName = null;
        edu.ralriria.android.entity.VerifyOk.RowsBean.MainBean itemData = null;
        java.lang.String itemDataViewTime = null;
        vip.sunland.android.main.ui.guide.GuideVerifiedItem item = mItem;
        java.lang.String viewStatusStringBuildingnull = null;
        java.lang.String itemDataCustomerName = null;

        // Either the item bit or the invalidate-all bit (mask 0x3) triggers a full recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // phone comes from the item itself, the rest from its data; a null item leaves
                // itemData null too.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                    // read item.phone
                    itemPhone = item.getPhone();
                }


                // With null data the count stays 0 and all four strings stay null.
                if (itemData != null) {
                    // read item.data.viewTime
                    itemDataViewTime = itemData.viewTime;
                    // read item.data.viewCount
                    itemDataViewCount = itemData.viewCount;
                    // read item.data.applyName
                    itemDataApplyName = itemData.applyName;
                    // read item.data.customerName
                    itemDataCustomerName = itemData.customerName;
                    // read item.data.projectName
                    itemDataProjectName = itemData.projectName;
                }


                // read ("带看时间：") + (item.data.viewTime)
                viewStatusStringBuildingnull = ("带看时间：") + (itemDataViewTime);
                // read ("申请人：") + (item.data.applyName)
                viewStatusStringWhonull = ("申请人：") + (itemDataApplyName);
        }
        // With applyName null, who reads as the prefix followed by null, because concatenation
        // turns null into that text; daikanDate behaves the same for viewTime.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.building, itemDataProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daikanDate, viewStatusStringBuildingnull);
            vip.sunland.android.main.util.AppBindingAdapters.bindVisitTimes(this.boundView3, itemDataViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDataCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, itemPhone);
            // Unlike the to-be-verified row, who here is set directly from a concatenated string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.who, viewStatusStringWhonull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
