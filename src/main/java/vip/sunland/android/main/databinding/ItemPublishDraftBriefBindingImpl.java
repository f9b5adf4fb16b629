/*
 * Binds one draft row. A ProjectDraftBriefItem given through setItem or setVariable is registered
 * on slot 0, marked with dirty bit 0x1 and scheduled for a rebind. executeBindings then reads the
 * draft's title, content and update time from item.getData() and writes them into three text
 * views. Bit 0x2 stands for a full redraw, and both bits are kept in one long guarded by the
 * binding's lock. The two views found by id are handed to the base class and get no data from this
 * class.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Shows a publish draft: title, content and last update. DraftListActivity sets the clicks.
 */
public class ItemPublishDraftBriefBindingImpl extends ItemPublishDraftBriefBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // content_layout and delete_tv are found by id at indexes 4 and 5 rather than by binding
        // tag. For that reason the constructor never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.delete_tv, 5);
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

    public ItemPublishDraftBriefBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views come back: 0 is the root, 1 to 3 are the title, content and update-time texts,
        // and 4 and 5 are the id-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPublishDraftBriefBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with flags 0x2, so with no item yet all three texts receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x2 alone already passes the 0x3 test.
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
        // Any id other than BR.item returns false, and a wrong object type for BR.item fails on
        // the cast.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.ProjectDraftBriefItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ProjectDraftBriefItem Item) {
        // The registration is moved to the new item first, so only its whole-object changes reach
        // onChangeItem.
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
                return onChangeItem((vip.sunland.android.main.item.ProjectDraftBriefItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ProjectDraftBriefItem Item, int fieldId) {
        // A notice naming a single property returns false and does not redraw the row.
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
            // Clearing under the lock lets a change made during the write land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.ProjectDraftBriefItem item = mItem;
        java.lang.String itemDataTitle = null;
        java.lang.String itemDataContent = null;
        java.lang.String itemDataUpdateTime = null;

        // Both a new item (0x1) and a full invalidation (0x2) lead to all three fields being read
        // again; a null item or null data leaves all three null.
        if ((dirtyFlags & 0x3L) != 0) {

            edu.ralriria.android.entity.PublishDraftBean itemData = null;
            if (item != null) {
                // read item.data
                itemData = item.getData();
            }
            if (itemData != null) {
                // read item.data.title
                itemDataTitle = itemData.getTitle();
                // read item.data.content
                itemDataContent = itemData.getContent();
                // read item.data.updateTime
                itemDataUpdateTime = itemData.getUpdateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title call is the only one here with seven arguments: no prefix, the title,
            // null, a fixed literal, false and 0. Their effect is decided by BindingUtil.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView1, null, itemDataTitle, null, "未命名草稿", false, 0);
            // The content is set directly, so null content gives an empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataContent);
            // The update time gets a fixed prefix literal and ends with 8, where the share-time
            // rows elsewhere pass 0; the meaning of that argument lies in BindingUtil.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView3, "更新于 ", itemDataUpdateTime, null, 8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
