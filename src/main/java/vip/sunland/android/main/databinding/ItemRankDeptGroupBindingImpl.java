/*
 * Binds one department-group row: the group name goes into the check box text, and the check state
 * follows the ObservableBoolean from item.getSelected(). Unlike the item-based rows, setItem does
 * not register the item itself. executeBindings registers item.selected on slot 0, so toggling
 * that boolean triggers a redraw. Dirty bits: 0x1 means selected changed, 0x2 a new item and 0x4 a
 * full redraw, all held in one long under the binding's lock.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Shows the group name and keeps the check box on item.selected; the member list is set by the
 * dialog.
 */
public class ItemRankDeptGroupBindingImpl extends ItemRankDeptGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // member_rv is found by id at index 2, so its tag is left alone; index 1 is the check box
        // and index 0 the root.
        sViewsWithIds.put(R.id.member_rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRankDeptGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRankDeptGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.groupCb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x4, which passes both the 0x6 and 0x7 tests, so the name and
        // the check state are both written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces pending bits, and 0x4 alone still redraws everything.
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
            setItem((vip.sunland.android.main.ui.rank.DeptGroupSelectable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.ui.rank.DeptGroupSelectable Item) {
        // No registration happens here; the selected boolean is registered on the next
        // executeBindings pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds item.selected, registered in executeBindings.
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Only a whole-object change of the boolean sets 0x1. Example: dirty 0x1 alone skips the
        // name and rewrites only the check state.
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
            // Clearing under the lock keeps a toggle made during the write for the next pass.
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.ui.rank.DeptGroupSelectable item = mItem;
        java.lang.String itemGroupName = null;
        boolean itemSelectedGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // The name is read only when the item changed or everything is invalid (0x6), not for
            // a toggle alone.
            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.groupName
                    itemGroupName = item.getGroupName();
                }
            }

            androidx.databinding.ObservableBoolean itemSelected = null;
            if (item != null) {
                // read item.selected
                itemSelected = item.getSelected();
            }
            // Runs even for a null boolean, which drops the registration from the previous item; a
            // new non-null boolean replaces it.
            updateRegistration(0, itemSelected);
            if (itemSelected != null) {
                // read item.selected.get()
                itemSelectedGet = itemSelected.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupCb, itemGroupName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This only sets the check box from the model; no listener here writes a user tap back
            // to item.selected.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.groupCb, itemSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSelected
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
