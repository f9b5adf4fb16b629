/*
 * Keeps a GuidePersonItem's customer name, phone, visit count, and state text and colour shown in
 * the views of its layout. setItem, a whole-object change notice from the item, and invalidateAll
 * each set a bit in mDirtyFlags and ask for a rebind. The library later calls executeBindings,
 * which takes and clears those bits under the lock. If either bit is set, it reads every value
 * afresh and writes all views. The constructor fetches the views once and forces a first full
 * bind.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * The head of a viewing's detail: customer, masked phone, the visit-count mark and the state in
 * its colour.
 */
public class ItemGuidePersonBindingImpl extends ItemGuidePersonBinding {

    /**
     * Both are null, so no view here is found by id or through an included layout; each view
     * reaches the bindings array by its bound index alone.
     */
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
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemGuidePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for each view field below, root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGuidePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the item's observer registration as slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views even before an item
        // is set, with every value at its null or 0 default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; bit 0x2 alone suffices because
                // executeBindings treats 0x1 and 0x2 alike under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial all-ones value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; an object of the wrong type for item
        // throws ClassCastException on the cast.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.ui.guide.GuidePersonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable vip.sunland.android.main.ui.guide.GuidePersonItem Item) {
        // Moves the listener from the previous item to this one in slot 0, or drops it for null,
        // so later change notices from this item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that item changed, then schedules executeBindings; the
        // views themselves are not touched here.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other id returns false.
                return onChangeItem((vip.sunland.android.main.ui.guide.GuidePersonItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.ui.guide.GuidePersonItem Item, int fieldId) {
        // Only a whole-object notice (BR._all) marks the item dirty; a notice for a single
        // property returns false and triggers no rebind.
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
        // Snapshot and clear under the lock, so a setItem racing with this pass sets a fresh bit
        // and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemState = null;
        int itemStateColor = 0;
        edu.ralriria.android.entity.GuideDetail itemData = null;
        java.lang.String itemDataCustomerName = null;
        java.lang.String itemDataPhone = null;
        int itemDataViewCount = 0;
        vip.sunland.android.main.ui.guide.GuidePersonItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, state stays null, colour 0 and data null; with a non-null item but
            // null data, only state and colour are filled.
            if (item != null) {
                // read item.state
                itemState = item.getState();
                // read item.stateColor
                itemStateColor = item.getStateColor();
                // read item.data
                itemData = item.getData();
            }
            if (itemData != null) {
                // read item.data.customerName
                itemDataCustomerName = itemData.customerName;
                // read item.data.phone
                itemDataPhone = itemData.phone;
                // read item.data.viewCount
                itemDataViewCount = itemData.viewCount;
            }
        }
        // Example: with item null, both name and phone get null text, bindVisitTimes gets 0, and
        // the state text gets colour 0, which as an ARGB int is fully transparent.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataCustomerName);
            // The phone shown is whatever OtherUtil.secureMobile returns for the stored value, not
            // the stored value itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vip.sunland.android.main.util.OtherUtil.secureMobile(itemDataPhone));
            vip.sunland.android.main.util.AppBindingAdapters.bindVisitTimes(this.mboundView3, itemDataViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemState);
            this.mboundView4.setTextColor(itemStateColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
