/*
 * Binds one shared-project row. setItem (or setVariable with BR.item) stores a ProjectSharedItem,
 * registers it for change events, sets a dirty bit and asks for a rebind. executeBindings later
 * copies item.data's name and shareTime into the title and date views. The state shared by these
 * calls is one long of dirty bits, always read and written under the binding's own lock: 0x1 means
 * the item was replaced or reported a whole-object change, and 0x2 means everything must be
 * redrawn.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows a project already shared: its name and when it was shared.
 */
public class ItemProjectSharedBindingImpl extends ItemProjectSharedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProjectSharedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views, in the order the private constructor reads them: 0 is
        // the root LinearLayout, 1 the title and 2 the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProjectSharedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags only let mapBindings find these views, so they are cleared once the
        // fields hold the views.
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the views even before an item is set;
        // in that case both texts get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. That changes nothing,
                // since 0x2 alone passes the 0x3 test in executeBindings.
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
        // Only BR.item belongs to this layout, and any other id returns false. A value of the
        // wrong type for BR.item fails on the cast.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.ProjectSharedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ProjectSharedItem Item) {
        // Moves the slot 0 registration to the new item before storing it, so the new item's
        // change events reach onFieldChange and the old item's no longer do.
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
                return onChangeItem((vip.sunland.android.main.item.ProjectSharedItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ProjectSharedItem Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. A notice naming a single
        // property returns false and leaves the text as it is.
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
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are being written sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.ProjectSharedItem item = mItem;
        java.lang.String itemDataName = null;
        java.lang.String itemDataShareTime = null;

        // The 0x3 mask covers both bits: after invalidateAll the flags are 0x2, after setItem they
        // are at least 0x1, and either way the item is read again. A null item or null data leaves
        // both strings null.
        if ((dirtyFlags & 0x3L) != 0) {

            edu.ralriria.android.entity.NotReport itemData = null;
            if (item != null) {
                // read item.data
                itemData = item.data;
            }
            if (itemData != null) {
                // read item.data.name
                itemDataName = itemData.name;
                // read item.data.shareTime
                itemDataShareTime = itemData.shareTime;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDataName);
            // The date goes to BindingUtil.bindText with a fixed prefix literal, the share time,
            // null and 0; how these combine is up to that helper.
            edu.ralriria.android.utils.BindingUtil.bindText(this.date, "共享时间：", itemDataShareTime, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
