/*
 * Binds a BaoBeiItem to a report row and watches two sources: the item in slot 0 and its selected
 * ObservableBoolean in slot 1. Bit 0x1 marks the item changed, 0x2 the selection changed, and 0x4
 * a full refresh. executeBindings tests two masks: 0x7 for the tick picture, which depends on the
 * selection, and 0x5 for everything else. Toggling selection therefore redraws only the tick. The
 * slot-1 listener is registered anew on every pass, which keeps it attached to the current item's
 * selected value after setItem swaps the item.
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
 * A report row: the tick (shown in select mode, filled when selected), customer with masked phone,
 * the "已转报备" mark, project, report time and the reporting agent.
 */
public class ItemBaobeiBindingImpl extends ItemBaobeiBinding {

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
    private final android.widget.TextView mboundView3;

    public ItemBaobeiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views, indexes 0 to 6, are found by binding tag. Index 3, the shared mark, is held
        // here, and the others except the root go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBaobeiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for the item and slot 1 for its selected flag.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.select.setTag(null);
        this.name.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.building.setTag(null);
        this.baobeiDate.setTag(null);
        this.agentTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, which both masks in executeBindings include.
                mDirtyFlags = 0x4L;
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
            // Any other id is refused with false.
            setItem((vip.sunland.android.main.ui.guide.BaoBeiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.ui.guide.BaoBeiItem Item) {
        // Slot 0 follows the new item here; slot 1 is moved later, inside executeBindings.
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
                return onChangeItem((vip.sunland.android.main.ui.guide.BaoBeiItem) object, fieldId);
            case 1 :
                // Slot 1 notifications come from the selected flag and set bit 0x2.
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.ui.guide.BaoBeiItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so toggling the flag marks bit 0x2 here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The bits are taken and cleared in one locked step, so a toggle during binding gets
            // its own pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean itemSelected = null;
        boolean itemSelectedGet = false;
        boolean itemSelectMode = false;
        java.lang.String itemPhone = null;
        java.lang.String itemAgentDesc = null;
        edu.ralriria.android.entity.BaoBeiDone itemData = null;
        java.lang.String itemDataCustomerName = null;
        java.lang.String itemDataProjectName = null;
        java.lang.String itemDataCreateTime = null;
        boolean itemDataShared = false;
        vip.sunland.android.main.ui.guide.BaoBeiItem item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                // read item.selected
                itemSelected = item.getSelected();
            }
            // Runs on each pass that reaches this block. With a null item it registers null, which
            // detaches the listener from the previous flag.
            updateRegistration(1, itemSelected);
            if (itemSelected != null) {
                // read item.selected.get()
                itemSelectedGet = itemSelected.get();
            }

            // Bit 0x2 alone fails this test, so a selection change skips reading and rewriting the
            // texts.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.selectMode
                    itemSelectMode = item.getSelectMode();
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.agentDesc()
                    itemAgentDesc = item.agentDesc();
                    // read item.data
                    itemData = item.getData();
                }
                // itemData stays null when item is null, so the texts get null values and the
                // shared flag stays false.
                if (itemData != null) {
                    // read item.data.customerName
                    itemDataCustomerName = itemData.customerName;
                    // read item.data.projectName
                    itemDataProjectName = itemData.projectName;
                    // read item.data.createTime
                    itemDataCreateTime = itemData.createTime;
                    // read item.data.shared
                    itemDataShared = itemData.shared;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, after selected.set(true) the bits are 0x2. Since 0x2 & 0x7 is nonzero,
            // the tick switches to state_select_done. Since 0x2 & 0x5 is 0, the texts below stay
            // as they were.
            this.select.setImageResource(itemSelectedGet ? R.drawable.state_select_done : R.drawable.state_select_none);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The tick is shown only in select mode; outside select mode it is gone whatever the
            // selection.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.select, itemSelectMode);
            // A null customer name becomes an empty string, and name and phone are joined by two
            // spaces, so "X" and "p" give "X  p".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, (itemDataCustomerName == null ? "" : itemDataCustomerName) + "  " + itemPhone);
            // The mark view at index 3 is visible only when data.shared is true.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView3, itemDataShared);
            // Each of these three labels goes to BindingUtil.bindText as its fixed prefix followed
            // by its value, with a null suffix.
            edu.ralriria.android.utils.BindingUtil.bindText(this.building, "报备项目：", itemDataProjectName, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.baobeiDate, "报备时间：", itemDataCreateTime, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.agentTv, "报备人：", itemAgentDesc, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): null
    flag mapping end*/
}
