/*
 * Binds one channel entry to a row of three text views: the channel name, a manager line and an
 * entry-time line. A ChannelItem comes in through setItem or setVariable, which set a dirty bit
 * and ask for a rebind. Later, executeBindings takes a snapshot of the dirty bits, clears them,
 * reads the item's MyChannel data and writes the three strings into the views. The dirty-bit field
 * is the state shared by the methods, and each method that touches it locks on the binding, so
 * bits set by one call are seen by the next rebind.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows a MyChannel.
 */
public class ItemMyChannelBindingImpl extends ItemMyChannelBinding {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no views found
     * by id alone, so mapBindings finds the four views by their binding tags only.
     */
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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings is asked for 4 slots, one per bound view, and the private constructor reads the
     * returned array at indexes 0 to 3.
     */
    public ItemMyChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; the item, at index 0, is the only one.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Storing this binding on the root view lets the static bind lookups find it again from
        // that view.
        setRootTag(root);
        // Schedules a first full binding even before any item is set, so the views get the
        // null-item strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value with just the
                // full-refresh bit 0x2; either bit inside the 0x3 mask makes executeBindings
                // recompute every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, which is the time between a setItem or invalidateAll and
     * the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id leaves the binding unchanged and returns false, which
     * tells the caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.ui.channel.ChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.ui.channel.ChannelItem Item) {
        // Registers the new item as observed field 0 in place of any earlier one, so its change
        // callbacks arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding and then only requests a rebind; the views change
        // later, in executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.ui.channel.ChannelItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the item dirty; a notification for a single property
     * returns false and leaves the views as they are.
     */
    private boolean onChangeItem(vip.sunland.android.main.ui.channel.ChannelItem Item, int fieldId) {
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
        // Copying and clearing under the lock means a setItem that arrives during binding sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.ui.channel.ChannelItem item = mItem;
        java.lang.String itemDataName = null;
        java.lang.String managerText = null;
        java.lang.String createTimeText = null;

        // Example: manager "A" with managerOrg "B" gives the manager prefix, then A, two spaces
        // and B; a null or empty managerOrg also drops the two spaces. A null item or null data
        // leaves just the two prefixes, and the name stays null.
        if ((dirtyFlags & 0x3L) != 0) {

            edu.ralriria.android.entity.MyChannel itemData = null;
            java.lang.String itemDataManager = null;
            java.lang.String itemDataManagerOrg = null;
            java.lang.String itemDataCreateTime = null;
            if (item != null) {
                // read item.data
                itemData = item.getData();
            }
            if (itemData != null) {
                // read item.data.name
                itemDataName = itemData.name;
                // read item.data.manager
                itemDataManager = itemData.manager;
                // read item.data.managerOrg
                itemDataManagerOrg = itemData.managerOrg;
                // read item.data.createTime
                itemDataCreateTime = itemData.createTime;
            }
            // read ("负责人：") + (item.data.manager) + ("  " + item.data.managerOrg when present)
            managerText = ("负责人：") + (itemDataManager == null ? "" : itemDataManager)
                    + (android.text.TextUtils.isEmpty(itemDataManagerOrg) ? "" : "  " + itemDataManagerOrg);
            // read ("入库时间：") + (item.data.createTime)
            createTimeText = ("入库时间：") + (itemDataCreateTime == null ? "" : itemDataCreateTime);
        }
        // Uses the same mask as the block above, so the views are written exactly when the strings
        // were recomputed; with a null item or null data, the name view receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, managerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, createTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
