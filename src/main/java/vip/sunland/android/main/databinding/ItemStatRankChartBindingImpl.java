/*
 * Binds one row of a ranking: an icon chosen by the item, the organisation name, the count as
 * text, and a bottom padding of 16dp on the last row and 0 otherwise. A HorizontalBarView found by
 * id is exposed through the base class but not written here. setItem and whole-object changes of
 * the item set bit 0x1, invalidateAll sets 0x2, and executeBindings rewrites all four values when
 * either bit is set.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * One bar of a statistics ranking: cup icon, organisation, count and the bar the item sets. The
 * last row keeps a bottom margin.
 */
public class ItemStatRankChartBindingImpl extends ItemStatRankChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The bar view has no binding expression, so it is found by its id and placed in slot 4.
        sViewsWithIds.put(R.id.bar_graph, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemStatRankChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the icon, 2 the title, 3 the count text and 4 the bar view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStatRankChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the item; the views go in the base constructor's order, with
        // slot 4 first.
        super(bindingComponent, root, 1
            , (edu.ralriria.android.widget.HorizontalBarView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the padding, icon and texts are reset before any item is
        // set.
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
        // Other ids return false; a wrong type throws at the cast.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.StatRankChartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.StatRankChartItem Item) {
        // Moves the slot-0 listener from the old item to the new one; null just unregisters.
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
                return onChangeItem((vip.sunland.android.main.item.StatRankChartItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.StatRankChartItem Item, int fieldId) {
        // Only whole-object notices mark the row dirty; single-property notices return false.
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
            // Taking and zeroing the bits under the lock keeps a bit set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.StatRankChartItem item = mItem;
        android.graphics.drawable.Drawable itemPickIconByLv = null;
        java.lang.String itemDataOrgName = null;
        java.lang.String countText = null;
        float bottomPadding = 0f;

        if ((dirtyFlags & 0x3L) != 0) {

            edu.ralriria.android.entity.StatRank itemData = null;
            boolean itemIsLast = false;
            // With a null item the icon and texts stay null and itemIsLast stays false, so the
            // padding becomes 0.
            if (item != null) {
                // read item.pickIconByLv()
                itemPickIconByLv = item.pickIconByLv();
                // read item.data
                itemData = item.data;
                // read item.isLast
                itemIsLast = item.isLast;
            }
            if (itemData != null) {
                // read item.data.orgName
                itemDataOrgName = itemData.orgName;
                // read String.valueOf(item.data.count)
                countText = java.lang.String.valueOf(itemData.count);
            }
            // read item.isLast ? 16dp : 0
            bottomPadding = itemIsLast ? 16 * mboundView0.getResources().getDisplayMetrics().density : 0f;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The padding is passed as a float pixel value. Rows that are not last get 0, which
            // clears padding left from an earlier bind of the last row.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, bottomPadding);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, itemPickIconByLv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDataOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
