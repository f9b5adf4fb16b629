/*
 * Binds a ReportFilterItem to a row holding a title TextView and a second TextView that shows a
 * count. setItem, or setVariable with BR.item, stores the item, listens to it in observable slot 0
 * and marks bit 0x1 dirty. A whole-object change on the item arrives through onFieldChange and
 * marks the same bit, while invalidateAll sets bit 0x2. executeBindings later reads and clears
 * these bits under the instance lock and, when either is set, copies name, count and selected from
 * the item into the text, visibility and colors of both views.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ItemReportFilterBindingImpl extends ItemReportFilterBinding {

    /**
     * Both are null: the layout has no included layouts and no views looked up by ID alone.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemReportFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: index 0 is the root layout, 1 the title and 2 the
        // count TextView, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReportFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 is the item registered in setItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills the views even before an
        // item is set, with null text, count 0 and the unselected colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already passes every 0x3 check in
                // executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable ID returns false, so the caller can tell that this layout has no such
        // variable.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.ReportFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ReportFilterItem Item) {
        // Moves the slot 0 listener to the new item before storing it, so notifications from the
        // previous item stop marking this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings, which picks up bit 0x1.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.ReportFilterItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ReportFilterItem Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. A change reported for a single
        // property returns false and triggers no rebind, so the views keep their old values until
        // notifyChange or setItem.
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
            // Copying and clearing under the lock means a change that lands while the views are
            // being updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNameText = null;
        int itemSelectedCountColor = 0;
        java.lang.String stringFormatMboundView2AndroidStringZuMboundView2AndroidStringZuItemDataCount = null;
        edu.ralriria.android.entity.ProjectSelect itemData = null;
        int itemSelectedTitleColor = 0;
        vip.sunland.android.main.item.ReportFilterItem Item = mItem;
        boolean itemSelected = false;
        boolean itemDataCountGt0 = false;
        int itemDataCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves data null and selected false, so the title gets null text and
                // the count view gets 0 with the unselected colors.
                if (Item != null) {
                    // read Item.data
                    itemData = Item.data;
                    // read Item.selected
                    itemSelected = Item.selected;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                if (itemData != null) {
                    // read Item.data.name
                    itemNameText = itemData.name;
                    // read Item.data.count
                    itemDataCount = itemData.count;
                }


                // read Item.selected ? 0xff439CEC : 0xff000000
                itemSelectedTitleColor = ((itemSelected) ? (-12346132) : (-16777216));
                // read Item.selected ? 0xff439CEC : 0xff323232
                itemSelectedCountColor = ((itemSelected) ? (-12346132) : (-13487566));


                // read Item.data.count > 0
                itemDataCountGt0 = (itemDataCount) > (0);


                // read String.format(@string/zu, Item.data.count)
                stringFormatMboundView2AndroidStringZuMboundView2AndroidStringZuItemDataCount = java.lang.String.format(mboundView2.getResources().getString(R.string.zu), itemDataCount);
        }
        // Views are written only when bit 0x1 or 0x2 was set, so a pass with nothing pending
        // leaves them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            edu.ralriria.android.utils.BindingUtil.setVisibilityByBool(this.mboundView2, itemDataCountGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatMboundView2AndroidStringZuMboundView2AndroidStringZuItemDataCount);
            this.mboundView2.setTextColor(itemSelectedCountColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemNameText);
            this.title.setTextColor(itemSelectedTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
