/*
 * Binds one EntrustmentFollowInItem to a row of two text views. One shows the data's remark, and
 * the other shows its creation time after AppUtils.trimDate. Setting the item or invalidating sets
 * a dirty bit and schedules a rebind. When bit 0x1 or 0x2 was set, executeBindings clears the bits
 * under the lock, reads the data with null guards and writes both views. A whole-object change on
 * the observed item marks it dirty again.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

public class ItemEntrustmentFollowInBindingImpl extends ItemEntrustmentFollowInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    @NonNull
    private final android.widget.TextView boundView1;

    @NonNull
    private final android.widget.TextView boundView2;

    public ItemEntrustmentFollowInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three binding slots: the linear layout root at 0 and the two text views at 1
        // and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEntrustmentFollowInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which executeBindings treats the same as an
                // item change.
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
            setItem((vip.sunland.android.main.item.EntrustmentFollowInItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.EntrustmentFollowInItem Item) {
        // Slot 0 observes the item so that onFieldChange can react to it; any previous item is
        // unregistered first.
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
                return onChangeItem((vip.sunland.android.main.item.EntrustmentFollowInItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.EntrustmentFollowInItem ItemObject, int fieldId) {
        // A notification for a single property is ignored; only BR._all forces a rebind.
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
        // Clearing the flags before reading lets a change made during binding schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataRemark = null;
        vip.sunland.android.main.item.EntrustmentFollowInItem item = mItem;
        java.lang.String createDate = null;
        java.lang.String itemDataCreateTime = null;
        edu.ralriria.android.entity.EntrustmentFollowInBean itemData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item or null data, the remark stays null and trimDate receives null.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }


                if (itemData != null) {
                    // read item.data.createTime
                    itemDataCreateTime = itemData.getCreateTime();
                    // read item.data.remark
                    itemDataRemark = itemData.getRemark();
                }


                // read AppUtils.trimDate(item.data.createTime)
                createDate = vip.sunland.android.main.util.AppUtils.trimDate(itemDataCreateTime);
        }
        // Both views are always written together; there is no finer dirty tracking.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, itemDataRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, createDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
