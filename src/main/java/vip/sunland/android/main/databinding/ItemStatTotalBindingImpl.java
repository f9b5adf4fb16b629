/*
 * Shows a StatTotalItem as a title, a total and an average line whose visibility is bound to
 * avgVisible. setItem registers the item as slot 0 and sets 0x1, and invalidateAll sets 0x2.
 * executeBindings, under a 0x3 mask, builds three strings and writes all four view properties. No
 * view is mapped by id; the total view has no superclass field and is held privately.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * The total of a statistics page and, where shown, the per-head average.
 */
public class ItemStatTotalBindingImpl extends ItemStatTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three children carry expressions, so there are no id-only views, and mapBindings
        // uses 4 slots: the root plus three.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemStatTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStatTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the average view and slot 1 the title; slot 2, the total, is cast below into a
        // private field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.average.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass
        // once every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, which is harmless because the 0x3 mask
                // treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, that is, between a change and the pass that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false; a non-StatTotalItem object fails on the cast.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.StatTotalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.StatTotalItem Item) {
        // Listener moves to the new item before the field changes, so only that item's
        // notifications mark this binding dirty.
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
                return onChangeItem((vip.sunland.android.main.item.StatTotalItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.StatTotalItem Item, int fieldId) {
        // Only BR._all sets 0x1. A notification for one property, such as the total alone, returns
        // false and leaves the views as they are.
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
            // Copies and clears the flags in one locked step so no change is lost between the read
            // and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.StatTotalItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String totalText = null;
        java.lang.String averageText = null;
        boolean itemAvgVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // String.valueOf turns a total of 12 into "12", and the average is appended to the
            // prefix with its trailing space, so 3.5 follows it directly. A null item leaves all
            // three strings null and avgVisible false.
            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read String.valueOf(item.total)
                totalText = java.lang.String.valueOf(item.total);
                // read ("人均 ") + (item.average)
                averageText = ("人均 ") + (item.average);
                // read item.avgVisible
                itemAvgVisible = item.avgVisible;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, totalText);
            // The average text is written whatever avgVisible holds, so it stays current across
            // changes of that flag.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.average, itemAvgVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.average, averageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
