/*
 * Keeps the views of a follow-up row, made of a LinearLayout root with day, year, divider and
 * ExpandableTextView children, and tracks an EntrustFollowUpItem through item bit 0x1 and
 * invalidate bit 0x2. The four children are found by resource id through sViewsWithIds and handed
 * to the superclass constructor. setItem stores and registers the item and asks for a rebind.
 * executeBindings takes and clears the dirty flags and reads mItem, and it writes to no view.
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
 * A follow-up of an incoming customer: day, year and the expandable text, all set by the item.
 */
public class ItemEntrustFollowUpBindingImpl extends ItemEntrustFollowUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map views that carry no binding expression to their slots in the bindings array:
        // 1 is the day, 2 the year, 3 the divider and 4 the content.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.month_day_tv, 1);
        sViewsWithIds.put(R.id.year_tv, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.content_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEntrustFollowUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 for the root LinearLayout, plus the four children mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEntrustFollowUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments come in the order content (4), divider (3), day (1), year (2),
        // which is not the slot order.
        super(bindingComponent, root, 1
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The variable must be an EntrustFollowUpItem or null, or the cast fails.
            setItem((vip.sunland.android.main.item.EntrustFollowUpItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.EntrustFollowUpItem Item) {
        // Registers the item under local id 0, which matches the single case in onFieldChange.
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
                return onChangeItem((vip.sunland.android.main.item.EntrustFollowUpItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.EntrustFollowUpItem Item, int fieldId) {
        // Only whole-object notifications set bit 0x1. Any other field id returns false.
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
            // Clearing the flags here is what makes hasPendingBindings return false once the pass
            // has run.
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.EntrustFollowUpItem item = mItem;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
