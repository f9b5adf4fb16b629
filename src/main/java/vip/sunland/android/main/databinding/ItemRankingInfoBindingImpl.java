/*
 * Writes four strings from a RankInfoItem into the row's four TextViews: rankingDesc into the
 * first, then text1, text2 and text3 in that order. setItem and change notifications from the item
 * only set bits in mDirtyFlags and schedule a rebind. executeBindings then takes and clears the
 * bits under the lock and rewrites all four views together whenever the item bit (0x1) or the
 * full-refresh bit (0x2) is set.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows the place and the three texts RankInfoItem picked for its rank type and tab.
 */
public class ItemRankingInfoBindingImpl extends ItemRankingInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so the bindings array holds exactly the five
        // bound views.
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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRankingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of five holds the LinearLayout root at index 0 and the four TextViews at
        // indexes 1 to 4, in column order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRankingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, for the item; setItem registers against that same index.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass rewrites all four columns even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, since that bit alone makes executeBindings refresh
                // every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true between a setItem or invalidateAll and the next executeBindings.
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
            setItem((vip.sunland.android.main.item.RankInfoItem) variable);
        }
        else {
            // Unknown ids are rejected by returning false; nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.RankInfoItem Item) {
        // Unhooks the listener from the previous item and hooks it to the new one before mItem
        // changes, so stale notifications cannot mark this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules the pass; the four TextViews update when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.RankInfoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.RankInfoItem Item, int fieldId) {
        // Only a change reported for all properties at once counts; a change to, say, just text2
        // returns false and the row keeps its old text.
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
            // Copying and clearing under the lock keeps a flag set concurrently by setItem for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.RankInfoItem item = mItem;
        java.lang.String itemRankingDesc = null;
        java.lang.String itemText1 = null;
        java.lang.String itemText2 = null;
        java.lang.String itemText3 = null;

        // Each getter runs once per pass. If the item is null, all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.rankingDesc
                itemRankingDesc = item.getRankingDesc();
                // read item.text1
                itemText1 = item.getText1();
                // read item.text2
                itemText2 = item.getText2();
                // read item.text3
                itemText3 = item.getText3();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The four views always change together: after setItem(x) the flags are 0x1, and all
            // four are rewritten from x even if only one value differs; with no item, all four are
            // cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemRankingDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemText3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
