/*
 * Concrete broker-row binding that watches the BrokerItem in observable slot 0 and tracks pending
 * work as dirty bits: 0x1 when the item changes, 0x2 for a full refresh. setItem and whole-item
 * change notices set bits and request a rebind; executeBindings later takes and clears the bits
 * under the lock and, if any is set, sends item.data's desc to BindingUtil.bindText and its
 * createTime to a plain setText.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows the broker's "name-org" and the assignment time.
 */
public class ItemBrokerBindingImpl extends ItemBrokerBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBrokerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 3 views in tag order: the LinearLayout, then the
        // two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBrokerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags only served to locate the views, so they are reset.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass writes the views even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 alone already makes executeBindings rewrite both views.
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
            setItem((vip.sunland.android.main.item.BrokerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable vip.sunland.android.main.item.BrokerItem Item) {
        // Moves the slot-0 listener from the previous item to this one, so a replaced item no
        // longer marks the row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of running it now, so several setItem calls share one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.BrokerItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.BrokerItem Item, int fieldId) {
        // Only BR._all, a whole-item notice, marks the row dirty; single-property notices return
        // false and are ignored.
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
        // Read and cleared in one locked step, so bits set during the pass stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        edu.ralriria.android.entity.BrokerBean itemData = null;
        java.lang.String itemDataDesc = null;
        java.lang.String itemDataCreateTime = null;
        vip.sunland.android.main.item.BrokerItem item = mItem;

        // 0x3 is either bit; e.g. after invalidateAll the flags are 0x2, and 0x2 & 0x3 is
        // non-zero, so the data is read.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.data
                itemData = item.getData();
            }
            // item can be non-null with null data; then both views receive null.
            if (itemData != null) {
                // read item.data.desc
                itemDataDesc = itemData.getDesc();
                // read item.data.createTime
                itemDataCreateTime = itemData.getCreateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView1, null, itemDataDesc, null, "-", false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
