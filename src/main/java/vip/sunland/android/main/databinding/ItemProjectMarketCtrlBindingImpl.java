/*
 * Binds a ProjectMarketCtrlItem to four views. The image URL goes through AppBindingAdapters, the
 * name and an update description are set as text, and the delete view's visibility follows the
 * item's manager flag. setItem, invalidateAll and whole-object change notifications on the
 * observed item set bits in mDirtyFlags and request a rebind. executeBindings takes the bits,
 * reads all four getters once and writes every view whenever either bit is set.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows a ProjectMarketCtrlItem; the delete action is visible to managers only.
 */
public class ItemProjectMarketCtrlBindingImpl extends ItemProjectMarketCtrlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ID lookups and no includes, because all five views carry binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The update-description text view has no public field of its own, so it is kept privately.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemProjectMarketCtrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 for the root, 1 the image, 2 the name, 3 the update description and 4
        // the delete view. The super call reorders them to match the field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProjectMarketCtrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.deleteTv.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2, which is enough for the 0x3 test
                // in executeBindings to run a full pass.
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
            setItem((vip.sunland.android.main.item.ProjectMarketCtrlItem) variable);
        }
        else {
            // Unsupported IDs return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ProjectMarketCtrlItem Item) {
        // Observation moves from the previous item to the new one at local field 0; a null item
        // removes it.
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
                return onChangeItem((vip.sunland.android.main.item.ProjectMarketCtrlItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ProjectMarketCtrlItem Item, int fieldId) {
        // Only a BR._all notification causes a rebind; single-property notifications return false.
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
            // Takes a snapshot and clears it under the lock, so a setItem racing with the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.ProjectMarketCtrlItem item = mItem;
        java.lang.String itemUrl = null;
        java.lang.String itemName = null;
        java.lang.String itemUpdatedDesc = null;
        // This starts false, so with a null item the delete view is handled the same as for a
        // non-manager item.
        boolean itemManager = false;

        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.url
                itemUrl = item.getUrl();
                // read item.name
                itemName = item.getName();
                // read item.updatedDesc
                itemUpdatedDesc = item.getUpdatedDesc();
                // read item.manager
                itemManager = item.getManager();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every argument is null or false. The views are still written, which
            // clears values left from an earlier item.
            vip.sunland.android.main.util.AppBindingAdapters.bindImageUrl(this.image, itemUrl, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemUpdatedDesc);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.deleteTv, itemManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
