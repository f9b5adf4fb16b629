/*
 * Binds a DepartmentItem to one text view. The view shows the department name, a right-hand arrow
 * drawable when the item can expand, and a text colour chosen from the item's selectState. Two
 * observables are watched, the item in slot 0 and its selectState ObservableBoolean in slot 1, and
 * each one's BR._all notice sets its own dirty bit. executeBindings uses those bits to skip work,
 * so a selection toggle recolours the text without re-reading the name or the drawable.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ItemDepartmentBindingImpl extends ItemDepartmentBinding  {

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
    private final android.widget.TextView nameView;

    public ItemDepartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item and 1 for item.selectState.
        super(bindingComponent, root, 2
            );
        // The root view returned by mapBindings is the name text view.
        this.nameView = (android.widget.TextView) bindings[0];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the no-variable bit and lies inside both the 0x5 and 0x7 masks, so a full
                // invalidation redoes the name, the drawable and the colour.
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
            setItem((vip.sunland.android.main.item.DepartmentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.DepartmentItem Item) {
        // Slot 0 now watches the new item; slot 1 for its selectState is re-registered later, in
        // executeBindings.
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
                return onChangeItem((vip.sunland.android.main.item.DepartmentItem) object, fieldId);
            case 1 :
                // Slot 1 reports changes of the ObservableBoolean that executeBindings registered,
                // which is how set() on selectState reaches this binding.
                return onChangeItemSelectState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.DepartmentItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectState(androidx.databinding.ObservableBoolean ItemSelectState, int fieldId) {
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
            // Snapshotting and zeroing under the lock lets a change during the pass queue another
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTextColor = 0;
        boolean itemCanExpand = false;
        android.graphics.drawable.Drawable itemCanExpandNameViewAndroidDrawableDrawableRightNameViewContextGetResourcesDrawableDrawableCommonArrowRightNull = null;
        boolean itemSelectStateGet = false;
        vip.sunland.android.main.item.DepartmentItem item = mItem;
        java.lang.String itemDataName = null;
        androidx.databinding.ObservableBoolean itemSelectState = null;
        edu.ralriria.android.entity.table.Department itemData = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // Bits 0x1 and 0x4 mean the item changed or everything was invalidated, and only then
            // are the name and expand state read. For example, a selectState notice sets only 0x2;
            // 0x2 & 0x5 is 0, so this block and the text and drawable setters are skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.data
                        itemData = item.data;
                        // read item.canExpand
                        itemCanExpand = item.canExpand();
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(itemCanExpand) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    if (itemData != null) {
                        // read item.data.name
                        itemDataName = itemData.name;
                    }


                    // read item.canExpand ? @drawable/common_arrow_right : null
                    itemCanExpandNameViewAndroidDrawableDrawableRightNameViewContextGetResourcesDrawableDrawableCommonArrowRightNull = itemCanExpand ? androidx.appcompat.content.res.AppCompatResources.getDrawable(nameView.getContext(), R.drawable.common_arrow_right) : null;
            }

                // selectState is read from the item on every pass in the 0x7 mask, selection-only
                // passes included, so slot 1 always tracks the ObservableBoolean of the current
                // item.
                if (item != null) {
                    // read item.selectState
                    itemSelectState = item.selectState;
                }
            // Moves the slot 1 listener to the current selectState, or drops it when the item or
            // its selectState is null.
            updateRegistration(1, itemSelectState);


                // With no item or no selectState, itemSelectStateGet stays false and the text
                // takes the unselected colour.
                if (itemSelectState != null) {
                    // read item.selectState.get()
                    itemSelectStateGet = itemSelectState.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSelectStateGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.selectState.get() ? selected color : default color
                itemTextColor = itemSelectStateGet ? 0xff439cec : 0xff858685;
        }
        // The name and drawable are written only on 0x1 or 0x4 passes; a null item gives null text
        // and no right drawable.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.nameView, itemCanExpandNameViewAndroidDrawableDrawableRightNameViewContextGetResourcesDrawableDrawableCommonArrowRightNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemDataName);
        }
        // The colour is written on every pass in the 0x7 mask: 0xff439cec when selected,
        // 0xff858685 otherwise.
        if ((dirtyFlags & 0x7L) != 0) {

            this.nameView.setTextColor(itemTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selectState
        flag 2 (0x4L): null
        flag 3 (0x8L): !item.canExpand
        flag 4 (0x10L): item.canExpand
        flag 5 (0x20L): !item.selectState.get()
        flag 6 (0x40L): item.selectState.get()
    flag mapping end*/
}
