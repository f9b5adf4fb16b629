/*
 * Fills a message row from a MessageItem's MessageBean. The content and creation time go into two
 * text views, and the read flag controls the dot view. setItem and whole-object notifications set
 * flag bits and ask for a rebind. executeBindings copies and clears them under the lock, derives
 * an unread flag and writes all three views together.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows a MessageBean. The dot is visible until the message is read.
 */
public class ItemMessageBindingImpl extends ItemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every mapped view has a binding tag and none is found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the root, 1 the dot view, 2 the content text handed to the base class, 3 the
        // time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, holding the MessageItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.contentTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x2, so the dot and both texts are written on the first pass.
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
        // Accepts only BR.item and returns false for any other id. A value of another type fails
        // the cast.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.MessageItem Item) {
        // Moves the slot-0 listener to the new item; null just drops the old one.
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
                return onChangeItem((vip.sunland.android.main.item.MessageItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.MessageItem Item, int fieldId) {
        // Only BR._all marks the row dirty. A change to one property of the item returns false,
        // and the dot and texts stay as they are.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.MessageItem item = mItem;
        edu.ralriria.android.entity.MessageBean itemData = null;
        java.lang.String itemDataContent = null;
        java.lang.String itemDataCreateTime = null;
        boolean itemDataUnread = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // Boxed so it can stay null when the item or its bean is missing. That null then
            // reaches safeUnbox below.
            java.lang.Boolean itemDataIsRead = null;
            if (item != null) {
                // read item.data
                itemData = item.getData();
            }
            // With no bean, content and time stay null, so both text views are emptied.
            if (itemData != null) {
                // read item.data.content
                itemDataContent = itemData.getContent();
                // read item.data.createTime
                itemDataCreateTime = itemData.getCreateTime();
                // read item.data.isRead
                itemDataIsRead = itemData.isRead();
            }
            // read !safeUnbox(item.data.isRead): a message with no read flag counts as unread
            itemDataUnread = !androidx.databinding.ViewDataBinding.safeUnbox(itemDataIsRead);
        }
        // Trace: isRead TRUE gives unread false. FALSE, a null bean or a null item all give unread
        // true, because safeUnbox of null is false.
        if ((dirtyFlags & 0x3L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrInvisible(this.mboundView1, itemDataUnread);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, itemDataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
