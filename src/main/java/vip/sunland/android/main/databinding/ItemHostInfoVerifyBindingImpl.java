/*
 * Fills one access-request row from a HostInfoVerifyItem and its HostInfoVerification data. The
 * row shows the status text in the item's colour, the project name, an applicant line and a time
 * line. The constructor maps six views, passes five to the base class and calls invalidateAll, so
 * the first executeBindings pass fills every view. setItem and whole-object notifications set flag
 * bits. executeBindings copies and clears them under the lock, reads each value once, then writes
 * all five view properties behind one shared condition.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * One owner-info access request: project, state in its colour, applicant and application time.
 */
public class ItemHostInfoVerifyBindingImpl extends ItemHostInfoVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout1 has an id but no bound expression, so mapBindings puts it at index 5, after the
        // tagged views 0 to 4.
        sViewsWithIds.put(R.id.layout1, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemHostInfoVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: the root, the four text views and layout1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHostInfoVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes layout1, statusTv, tv1, tv2, tv3 in that order, which is why the
        // indexes are 5, 2, 1, 3, 4 rather than ascending.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusTv.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2. That bit alone satisfies the 0x3 checks in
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
        // Only BR.item is accepted. Other ids return false, and a value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.ui.hostinfo.HostInfoVerifyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.ui.hostinfo.HostInfoVerifyItem Item) {
        // Slot 0 is the only observed slot. Re-registering moves the listener off the previously
        // bound item.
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
                return onChangeItem((vip.sunland.android.main.ui.hostinfo.HostInfoVerifyItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.ui.hostinfo.HostInfoVerifyItem Item, int fieldId) {
        // Only BR._all counts. A notification for one named property returns false, and the row
        // keeps its values until setItem or invalidateAll.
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
        vip.sunland.android.main.ui.hostinfo.HostInfoVerifyItem item = mItem;
        edu.ralriria.android.entity.HostInfoVerification itemData = null;
        java.lang.String itemDataProjectName = null;
        java.lang.String itemDataStateDesc = null;
        // Stays 0 when item is null. setTextColor(0) then paints the status in the colour int 0,
        // which is fully transparent.
        int itemStatusColor = 0;
        java.lang.String itemDataApplyName = null;
        java.lang.String itemDataApplyOrg = null;
        java.lang.String itemDataCreateTime = null;
        java.lang.String applicantText = null;
        java.lang.String createTimeText = null;

        // Both labels are built even when item or its data is null. In that case the lines show
        // their fixed prefixes alone.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.data
                itemData = item.getData();
                // read item.statusColor
                itemStatusColor = item.getStatusColor();
            }
            // Each field is read only when the data object exists. Otherwise all five strings stay
            // null and the project and status views end up empty.
            if (itemData != null) {
                // read item.data.projectName
                itemDataProjectName = itemData.getProjectName();
                // read item.data.stateDesc
                itemDataStateDesc = itemData.getStateDesc();
                // read item.data.applyName
                itemDataApplyName = itemData.getApplyName();
                // read item.data.applyOrg
                itemDataApplyOrg = itemData.getApplyOrg();
                // read item.data.createTime
                itemDataCreateTime = itemData.getCreateTime();
            }
            // read ("申请人：") + (item.data.applyName) + (" " + item.data.applyOrg when present)
            applicantText = ("申请人：") + (itemDataApplyName == null ? "" : itemDataApplyName)
                    + (itemDataApplyOrg == null || itemDataApplyOrg.isEmpty() ? "" : "  " + itemDataApplyOrg);
            // read ("申请时间：") + (item.data.createTime)
            createTimeText = ("申请时间：") + (itemDataCreateTime == null ? "" : itemDataCreateTime);
        }
        // Example: applyName "A" with applyOrg "B" gives the prefix then "A  B" with two spaces.
        // An empty or null org adds nothing, and a null name adds an empty string rather than the
        // word null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, itemDataStateDesc);
            this.statusTv.setTextColor(itemStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, itemDataProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, applicantText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, createTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
