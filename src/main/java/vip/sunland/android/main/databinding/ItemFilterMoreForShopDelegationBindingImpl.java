/*
 * Highlights the chosen delegation-date option of the shop filter by setting the selected state of
 * six preset TextViews and the two custom-date TextViews from the int mDateIndex. setItem
 * registers and stores a FilterMoreShopDelegationItem and sets bit 0x1, setDateIndex stores the
 * index and sets bit 0x2, and invalidateAll sets bit 0x4. executeBindings clears the flags and,
 * when bit 0x2 or 0x4 is present, sets each option's selected state from dateIndex. The item is
 * read but is not written to any view, so a setItem on its own produces a pass that changes
 * nothing.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * The delegation-date choices of the shop filter: 全部, 本周, 上周, 本月, 上月, 今年 (dateIndex 0-5), or a
 * custom range (dateIndex -1), whose ends the item writes into the two date texts.
 */
public class ItemFilterMoreForShopDelegationBindingImpl extends ItemFilterMoreForShopDelegationBinding {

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

    public ItemFilterMoreForShopDelegationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 is the root LinearLayout and 1 to 8 are the option TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFilterMoreForShopDelegationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 1, 8, 5, 3, 7, 4, 2 and 6 in that order and exposes them
        // as the named fields cleared below.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.allTv.setTag(null);
        this.thisWeekTv.setTag(null);
        this.lastWeekTv.setTag(null);
        this.thisMonthTv.setTag(null);
        this.lastMonthTv.setTag(null);
        this.thisYearTv.setTag(null);
        this.startDateTv.setTag(null);
        this.endDateTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit here because bits 0x1 and 0x2 are already used by item
                // and dateIndex.
                mDirtyFlags = 0x4L;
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
            setItem((vip.sunland.android.main.item.FilterMoreShopDelegationItem) variable);
        }
        else if (BR.dateIndex == variableId) {
            // variable must be a non-null Integer, because the cast to int unboxes it.
            setDateIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.FilterMoreShopDelegationItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setDateIndex(@Nullable int DateIndex) {
        // Unlike setItem, nothing is registered here: a plain int cannot report its own changes,
        // so every new index has to come through this setter.
        this.mDateIndex = DateIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dateIndex);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.FilterMoreShopDelegationItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.FilterMoreShopDelegationItem Item, int fieldId) {
        // A whole-object change on the item sets bit 0x1, which the 0x6 mask in executeBindings
        // does not include.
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
            // The flags are copied and reset in one locked step, so a setDateIndex during the pass
            // sets bit 0x2 afresh.
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.FilterMoreShopDelegationItem item = mItem;
        int dateIndex = mDateIndex;
        // The mask 0x6 is the dateIndex bit plus the invalidate bit. For example, dateIndex 3
        // selects only thisMonthTv, -1 selects startDateTv and endDateTv together, and any value
        // outside -1 to 5, such as 6, leaves all eight unselected.
        if ((dirtyFlags & 0x6L) != 0) {
            this.allTv.setSelected(dateIndex == 0);
            this.thisWeekTv.setSelected(dateIndex == 1);
            this.lastWeekTv.setSelected(dateIndex == 2);
            this.thisMonthTv.setSelected(dateIndex == 3);
            this.lastMonthTv.setSelected(dateIndex == 4);
            this.thisYearTv.setSelected(dateIndex == 5);
            // A custom range highlights both ends at once, since both tests use -1.
            this.startDateTv.setSelected(dateIndex == -1);
            this.endDateTv.setSelected(dateIndex == -1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): dateIndex
        flag 2 (0x4L): null
    flag mapping end*/
}
