/*
 * Binds one GuideToBeVerifyItem to a card made of five text views and an image. setItem, or a
 * notification that the whole item changed, sets the item dirty bit, and invalidateAll sets the
 * other bit; each then asks for a rebind. When the rebind runs, executeBindings takes and clears
 * the bits under the lock. It reads phone and applier text from the item, and project, customer,
 * visit time and visit count from its data, then pushes them into the views. The dirty-flag field
 * is the only state the setters and the binding pass share, so it is only touched inside
 * synchronized blocks.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

public class ItemGuideToBeVerifyBindingImpl extends ItemGuideToBeVerifyBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-slot table.
     */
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

    public ItemGuideToBeVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root card, slot 3 is the image, and the
        // other five slots hold the text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGuideToBeVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the item, is ever registered,
        // in setItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view has its tag cleared once it has been located; setRootTag then stores
        // this binding on the root view.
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
        // Sets the flags to 0x2 so the first pass binds every view even before any item has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x2 alone already passes the
                // 0x3 mask in executeBindings and recomputes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false and changes nothing, while a
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.ui.guide.GuideToBeVerifyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.ui.guide.GuideToBeVerifyItem Item) {
        // Registers the new item as local field 0 so its change notifications reach onFieldChange;
        // passing null drops the earlier registration.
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
                // Field 0 is the only one ever registered, so every other id falls through to
                // false.
                return onChangeItem((vip.sunland.android.main.ui.guide.GuideToBeVerifyItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.ui.guide.GuideToBeVerifyItem Item, int fieldId) {
        // Only a whole-object change marks the item dirty; a notification naming a single property
        // returns false and schedules no rebind.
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
            // Copying and zeroing the flags in one locked step means a setItem that arrives during
            // the pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemDataViewCount = 0;
        java.lang.String itemPhone = null;
        java.lang.String itemDataProjectName = null;
        vip.sunland.android.main.ui.guide.GuideToBeVerifyItem item = mItem;
        java.lang.String itemDataViewTime = null;
        java.lang.String itemApplierDesc = null;
        edu.ralriria.android.entity.UnVerify itemData = null;
        java.lang.String itemDataCustomerName = null;
        java.lang.String viewStatusStringBuildingnull = null;

        // The 0x3 mask covers both the item bit and the invalidate-all bit, so either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemData null as well, so every string below stays null and
                // the count stays 0.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.applierDesc
                    itemApplierDesc = item.getApplierDesc();
                }


                if (itemData != null) {
                    // read item.data.viewTime
                    itemDataViewTime = itemData.viewTime;
                    // read item.data.viewCount
                    itemDataViewCount = itemData.viewCount;
                    // read item.data.customerName
                    itemDataCustomerName = itemData.customerName;
                    // read item.data.projectName
                    itemDataProjectName = itemData.projectName;
                }


                // read ("带看时间：") + (item.data.viewTime)
                viewStatusStringBuildingnull = ("带看时间：") + (itemDataViewTime);
        }
        // When data or viewTime is null, string concatenation appends the text null, so daikanDate
        // shows the prefix followed by null instead of an empty label; the image gets a count of 0
        // in that case.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.building, itemDataProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daikanDate, viewStatusStringBuildingnull);
            vip.sunland.android.main.util.AppBindingAdapters.bindVisitTimes(this.boundView3, itemDataViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDataCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, itemPhone);
            // who is filled through bindText with the fixed prefix, the applier text, two nulls,
            // false and 0, not by concatenation like daikanDate.
            edu.ralriria.android.utils.BindingUtil.bindText(this.who, "申请人：", itemApplierDesc, null, null, false,  0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
