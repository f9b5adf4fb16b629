/*
 * Fills a project row from ReportNotItem.data: the name goes to title, and the count, formatted
 * with the zu string, goes to the view beside it. It also routes clicks on the report view to the
 * item. The click path is mCallback1, which sends source id 1 back into _internalCallbackOnClick.
 * That method reads mItem only when the click happens, so the listener is attached once and never
 * replaced when the item changes. Dirty bits follow the pattern of the other rows: 0x1 for an item
 * change, 0x2 for a full refresh, and only 0x2 reattaches the listener.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Shows a project with customers still to share, and the action that shares them.
 */
public class ItemReportNotBindingImpl extends ItemReportNotBinding implements vip.sunland.android.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The anchor view has an id but no binding expression, so it is registered here and placed
        // at index 4 of the bindings array.
        sViewsWithIds.put(R.id.anchor, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemReportNotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, title at 1, the count view at 2, report at 3 and anchor at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReportNotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order anchor, report, title fills the parent's view fields; their tags are cleared
        // below, along with those of the two private views.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.report.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Created after the views are captured and before invalidateAll, so the first pass can
        // attach it.
        mCallback1 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 sets the full-refresh bit, which also makes the next pass reattach
                // the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setItem or invalidateAll and the next executeBindings.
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
            setItem((vip.sunland.android.main.item.ReportNotItem) variable);
        }
        else {
            // Returns false for ids this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ReportNotItem Item) {
        // Moves the change listener to the new item before storing it, so the old item's
        // notifications stop affecting this row.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules the pass; the click target updates at once, because the callback reads mItem
        // when the click happens.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.ReportNotItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ReportNotItem Item, int fieldId) {
        // Only an all-properties notification marks the row dirty; notifications for a single
        // property are ignored.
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
            // Copying and clearing under the lock keeps a bit set concurrently for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.ReportNotItem item = mItem;
        java.lang.String itemDataName = null;
        java.lang.String countText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            edu.ralriria.android.entity.NotReport itemData = null;
            // Stays 0 when the item or its data is null.
            int itemDataCount = 0;
            if (item != null) {
                // read item.data
                itemData = item.data;
            }
            if (itemData != null) {
                // read item.data.name
                itemDataName = itemData.name;
                // read item.data.count
                itemDataCount = itemData.count;
            }
            // read String.format(@string/zu, item.data.count)
            countText = java.lang.String.format(mboundView2.getResources().getString(vip.sunland.android.main.R.string.zu), itemDataCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, countText);
        }
        // The listener does not depend on the item, so setItem, which sets only 0x1, skips this
        // step; after invalidateAll the flags are 0x2, and the listener is attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.report.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Only source id 1 is wired, through mCallback1; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // item
                vip.sunland.android.main.item.ReportNotItem item = mItem;
                if (item != null) {
                    item.onReportClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
