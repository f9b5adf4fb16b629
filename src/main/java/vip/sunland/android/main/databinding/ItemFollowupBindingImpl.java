/*
 * Binds one follow-up row from an observable follow-up item: the person's name and organisation,
 * the record text, the creation time, and a divider whose visibility depends on whether the row is
 * last. The delete text view is found by id and is not written by this binding. setItem or a
 * whole-object change on the item sets bit 0x1, and invalidateAll sets 0x2. executeBindings reads
 * the item's data fields directly and writes all four bound views in one pass.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * A follow-up of a listing: who ("name org"), the record, when, and the divider, gone after the
 * last one. The screen wires 删除.
 */
public class ItemFollowupBindingImpl extends ItemFollowupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The delete text view has no binding tag, so mapBindings finds it by id and puts it in
        // slot 5.
        sViewsWithIds.put(R.id.delete_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFollowupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, tagged views at 1 to 4, and the id-found delete view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFollowupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.xw.repo.VectorCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Lookup tags are cleared once each view is held, then the root is tagged with this
        // binding.
        this.mboundView0.setTag(null);
        this.tv0.setTag(null);
        this.tv2.setTag(null);
        this.tv1.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the constructor relies on it to run the first
                // bind.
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
            setItem((vip.sunland.android.main.item.ProjectFollowupItem) variable);
        }
        else {
            // Ids other than item are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ProjectFollowupItem Item) {
        // Slot 0 registration moves the change listener onto the new item, so only the current
        // item can mark the row dirty.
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
                return onChangeItem((vip.sunland.android.main.item.ProjectFollowupItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ProjectFollowupItem Item, int fieldId) {
        // A whole-object change on the follow-up sets bit 0x1; property-level notifications are
        // ignored.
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
        // The flag word is taken and zeroed atomically, so a concurrent setItem leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemLast = false;
        edu.ralriria.android.entity.SecProjectDetail.FollowupInfo itemData = null;
        java.lang.String itemDataName = null;
        java.lang.String itemDataOrgName = null;
        java.lang.String itemDataRecord = null;
        java.lang.String itemDataCreateTime = null;
        vip.sunland.android.main.item.ProjectFollowupItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // When the item is null, itemLast stays false, so the divider is kept and all texts
            // are null.
            if (item != null) {
                // read item.last
                itemLast = item.getLast();
                // read item.data
                itemData = item.getData();
            }
            // The follow-up info exposes plain fields, so they are read directly with no getters;
            // a null data object leaves all four texts null.
            if (itemData != null) {
                // read item.data.name
                itemDataName = itemData.name;
                // read item.data.orgName
                itemDataOrgName = itemData.orgName;
                // read item.data.record
                itemDataRecord = itemData.record;
                // read item.data.createTime
                itemDataCreateTime = itemData.createTime;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // BindingUtil.bindText receives the name, a two-space separator and the organisation
            // name, plus null, false and 0 for its remaining parameters.
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv0, itemDataName, "  ", itemDataOrgName, null, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, itemDataRecord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, itemDataCreateTime);
            // The divider is passed !itemLast, so the last row hides it and each other row keeps
            // it.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.view, !itemLast);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
