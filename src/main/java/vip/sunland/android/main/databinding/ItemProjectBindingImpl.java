/*
 * Copies a ProjectItem's data into the project row. setItem observes the item as field 0 and sets
 * bit 0x1, a whole-object change notice on the item sets the same bit, and invalidateAll sets 0x2.
 * executeBindings takes and clears the mask, then reads picture, name, location, area and average
 * price from item.data when either bit is set. It pushes all five values to their views in one
 * block. A null item or null data leaves every value null, and those nulls still reach the
 * adapters.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows a SimpleProject in the first-hand project list.
 */
public class ItemProjectBindingImpl extends ItemProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: the six views are located only by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root ConstraintLayout in 0, then image, title, location, area and average
        // price in 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the ProjectItem registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags used to find each view; setRootTag then ties the root to this
        // binding.
        this.areaTv.setTag(null);
        this.image.setTag(null);
        this.location.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The mask initializer has every bit set and this call leaves 0x2, so the first pass binds
        // every view.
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
            setItem((vip.sunland.android.main.item.ProjectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ProjectItem Item) {
        // Moves the change observer to the new item before storing it; a null item just drops the
        // old registration.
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
                return onChangeItem((vip.sunland.android.main.item.ProjectItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ProjectItem Item, int fieldId) {
        // Only BR._all counts. A notifyPropertyChanged for a single field of the item does not set
        // 0x1, so views update only on a whole-object notice or a new setItem.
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
        // Taking and clearing together under the lock means a setItem during the pass re-marks 0x1
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.ProjectItem item = mItem;
        java.lang.String itemDataImage = null;
        java.lang.String itemDataName = null;
        java.lang.String itemDataLocation = null;
        java.lang.String itemDataArea = null;
        java.lang.String itemDataAveragePrice = null;

        // 0x3 covers item (0x1) and full rebind (0x2). After setItem the mask is 0x1, and 0x1 &
        // 0x3 is 1, so the item is read again.
        if ((dirtyFlags & 0x3L) != 0) {

            // Stays null when item is null, which skips all five reads below and leaves their
            // values null.
            edu.ralriria.android.entity.SimpleProject itemData = null;
            if (item != null) {
                // read item.data
                itemData = item.data;
            }
            if (itemData != null) {
                // read item.data.image
                itemDataImage = itemData.getImage();
                // read item.data.name
                itemDataName = itemData.name;
                // read item.data.location
                itemDataLocation = itemData.getLocation();
                // read item.data.area
                itemDataArea = itemData.getArea();
                // read item.data.averagePrice
                itemDataAveragePrice = itemData.getAveragePrice();
            }
        }
        // Same 0x3 test as the read, so reading and writing always happen together; every view
        // gets a value, null included, in each pass that touches the item.
        if ((dirtyFlags & 0x3L) != 0) {
            vip.sunland.android.main.util.AppBindingAdapters.bindImageUrl(this.image, itemDataImage, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, itemDataLocation);
            // Passes the area between a label string and an empty string, with a trailing 0.
            edu.ralriria.android.utils.BindingUtil.bindText(this.areaTv, "区域：", itemDataArea, "", 0);
            // Same call shape as the area line, with the average price between a label string and
            // a per-square-metre unit string.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView5, "均价：", itemDataAveragePrice, "元/㎡", 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
