/*
 * Binds the shop-status filter row to three inputs: an observable dealt-date item, a boxed date
 * index and a show-date flag, each set through setVariable or its own setter. Each setter stores
 * its value, ORs its bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the flags under the lock and updates only the views whose bits are set. The item's sale
 * flag picks the sale or lease labels, showDatePick drives the date block, and dateIndex chooses
 * which date control is selected. The item is watched through registration slot 0, so a
 * whole-object change on it also sets bit 0x1.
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
 * The sale/lease state options of the shop filter, and under them (while the 已售/已租 option is
 * picked) the dealt-date choices: 本周/本月/今年 marked by dateIndex 0-2, or a custom range.
 */
public class ItemFilterMoreForShopStatusBindingImpl extends ItemFilterMoreForShopStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding tag, so mapBindings finds it by id and stores it at slot
        // 9, the last of the ten slots the constructor asks for.
        sViewsWithIds.put(R.id.shop_status_rv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFilterMoreForShopStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a ten-slot array: slot 0 is the root,
        // and slots 1 to 8 are the tagged views handed to the superclass by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFilterMoreForShopStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observable slot, which the item uses.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags mapBindings matched on are cleared once the views are held, and the root then
        // gets the binding's own tag so the binding can be found from the view.
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.layout1.setTag(null);
        this.dateWeek.setTag(null);
        this.dateMonth.setTag(null);
        this.dateYear.setTag(null);
        this.startDateTv.setTag(null);
        this.endDateTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough to refresh everything, because 0x8 lies inside each
                // of the masks 0x9, 0xa and 0xc tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work means only a non-zero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not handled here return false, so the caller can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.FilterMoreShopDealtDateItem) variable);
        }
        else if (BR.dateIndex == variableId) {
            setDateIndex((java.lang.Integer) variable);
        }
        else if (BR.showDatePick == variableId) {
            // The cast unboxes, so this variable needs a non-null Boolean; null would throw
            // NullPointerException here.
            setShowDatePick((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.FilterMoreShopDealtDateItem Item) {
        // Registering in slot 0 moves the change listener from any previous item to this one, so
        // onFieldChange hears only from the current item.
        updateRegistration(0, Item);
        this.mItem = Item;
        // Flags change under the lock because executeBindings reads and clears them under the same
        // lock, possibly on another thread.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setDateIndex(@Nullable java.lang.Integer DateIndex) {
        // dateIndex is not observable, so this setter is the only way bit 0x2 gets set.
        this.mDateIndex = DateIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dateIndex);
        super.requestRebind();
    }

    @Override
    public void setShowDatePick(@Nullable boolean ShowDatePick) {
        this.mShowDatePick = ShowDatePick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showDatePick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.FilterMoreShopDealtDateItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.FilterMoreShopDealtDateItem Item, int fieldId) {
        // Only a whole-object notification marks the item dirty; a change reported for a single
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
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsSale = false;
        int dateIndexInt = 0;
        vip.sunland.android.main.item.FilterMoreShopDealtDateItem item = mItem;
        java.lang.Integer dateIndex = mDateIndex;
        boolean showDatePick = mShowDatePick;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                // With no item, itemIsSale stays false and the lease labels are shown.
                if (item != null) {
                    // read item.isSale()
                    itemIsSale = item.isSale();
                }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(dateIndex)
                dateIndexInt = androidx.databinding.ViewDataBinding.safeUnbox(dateIndex);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs only for bit 0x1 (item) or 0x8 (full refresh). A dateIndex-only change (0x2)
            // skips this block, so the false default of itemIsSale in that case never reaches the
            // labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, itemIsSale ? "销售状态" : "出租状态");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, itemIsSale ? "售出日期" : "租出日期");
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc means a showDatePick change or a full refresh.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.layout1, showDatePick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Values 0, 1 and 2 each select one preset, and -1 selects both custom-range fields;
            // any other value, such as 3, leaves all five unselected. Example: setDateIndex(1)
            // sets only 0x2, so only this block runs and dateMonth alone is selected.
            this.dateWeek.setSelected(dateIndexInt == 0);
            this.dateMonth.setSelected(dateIndexInt == 1);
            this.dateYear.setSelected(dateIndexInt == 2);
            this.startDateTv.setSelected(dateIndexInt == -1);
            this.endDateTv.setSelected(dateIndexInt == -1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): dateIndex
        flag 2 (0x4L): showDatePick
        flag 3 (0x8L): null
    flag mapping end*/
}
