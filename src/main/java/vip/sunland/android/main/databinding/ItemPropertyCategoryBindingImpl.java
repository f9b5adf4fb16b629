/*
 * Binds a PropertyCategoryItem onto a list row, setting an image, a badge count, a checked state
 * and a name. setItem registers the item for change notifications, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the dirty
 * bits under the lock, reads the item's fields, picks the selected or the normal image resource,
 * and writes all four values to the views. A whole-object change notification from the item goes
 * through onFieldChange and marks the row dirty again.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.ralriria.android.utils.BindingUtil;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ItemPropertyCategoryBindingImpl extends ItemPropertyCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only guide_line is found by id, into slot 4. The other slots, 0 to 3, are found from
        // view tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.guide_line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final vip.sunland.android.main.widget.BadgeView mboundView3;

    public ItemPropertyCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of binding slots, 0 to 4, and it must match the indexes cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPropertyCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only the item, under local field id 0, which
        // updateRegistration and onFieldChange both use.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.xw.repo.VectorCompatTextView) bindings[2]
            );
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (vip.sunland.android.main.widget.BadgeView) bindings[3];
        this.mboundView3.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first pass writes the views even if no item is ever set. A
        // null item then yields a null name, badge 0, unchecked, and image res 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. Bit 0x2 alone still passes the 0x3 mask in
                // executeBindings, so every view is rewritten.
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
        // Only BR.item is accepted. Any other id returns false, so the caller can tell that this
        // layout has no such variable.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.PropertyCategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable vip.sunland.android.main.item.PropertyCategoryItem Item) {
        // Observes the new item under local id 0, replacing the previous registration. Its later
        // change notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules a pass instead of binding now, so several setItem calls made before it runs
        // end in one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.PropertyCategoryItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.PropertyCategoryItem Item, int fieldId) {
        // Only BR._all marks the row dirty. A notification for one specific property returns false
        // and leaves the views as they are.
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
            // Copies and clears under the lock. Bits set while the views are being written are
            // then kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int itemNewCount = 0;
        int itemRes = 0;
        vip.sunland.android.main.item.PropertyCategoryItem item = mItem;
        int itemImageRes = 0;
        boolean itemSelected = false;
        int itemResSelected = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.newCount
                    itemNewCount = item.getNewCount();
                    // read item.selected
                    itemSelected = item.getSelected();
                }
            // Bits 0x4 and 0x8 live only in this local copy and record which side of the selected
            // choice is needed. For example, selected true sets 0x8, so only getResSelected is
            // read and itemImageRes takes resSelected.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if ((dirtyFlags & 0x4L) != 0 && item != null) {
                    // read item.res
                    itemRes = item.getRes();
                }
                if ((dirtyFlags & 0x8L) != 0 && item != null) {
                    // read item.resSelected
                    itemResSelected = item.getResSelected();
                }
                // With a null item, itemSelected stays false and itemRes stays 0, so the image is
                // bound with resource 0.
                if (itemSelected) {
                    itemImageRes = itemResSelected;
                } else {
                    itemImageRes = itemRes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtil.bindImageViewRes(this.iv, itemImageRes);
            this.mboundView3.setBadgeNumber(itemNewCount);
            this.tv.setChecked(itemSelected);
            TextViewBindingAdapter.setText(this.tv, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): itemSelected ? itemResSelected : itemRes
        flag 3 (0x8L): itemSelected ? itemResSelected : itemRes
    flag mapping end*/
}
