/*
 * Shows a MobileContactItem as two text views filled from the first and second strings of its data
 * pair, and an image switched by its selectState. Three flag bits drive the work: 0x1 for the
 * item, 0x2 for selectState and 0x4 for a full refresh. A selectState change alone only redraws
 * the image and leaves the texts untouched. executeBindings re-points the slot-1 listener on each
 * run, so later toggles of the current item's flag keep reaching onChangeItemSelectState.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows a contact from the phone book; the check mark follows item.selectState.
 */
public class ItemMobileContactBindingImpl extends ItemMobileContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because all four mapped views carry binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemMobileContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMobileContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the item and 1 for item.selectState.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-refresh bit is 0x4, because bits 0x1 and 0x2 belong to the item
                // and its selectState.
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
        // Only BR.item is accepted; other ids return false.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.MobileContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.MobileContactItem Item) {
        // Only slot 0 is set here. Slot 1 is registered later inside executeBindings once the
        // item's selectState is read.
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
                return onChangeItem((vip.sunland.android.main.item.MobileContactItem) object, fieldId);
            case 1 :
                // Slot 1 holds the ObservableBoolean registered in executeBindings.
                return onChangeItemSelectState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.MobileContactItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectState(androidx.databinding.ObservableBoolean ItemSelectState, int fieldId) {
        // ObservableBoolean.set notifies with BR._all. Example: set(true) on the bound item's flag
        // sets bit 0x2 and causes a rebind that only redraws the check image.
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
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.MobileContactItem item = mItem;
        java.lang.String itemDataFirst = null;
        java.lang.String itemDataSecond = null;
        android.graphics.drawable.Drawable itemSelectStateDrawable = null;

        // 0x7 is any bit. With only 0x2 set, the 0x5 block below is skipped, and the two texts
        // keep their values because the item did not change.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 means the item changed or a full refresh was asked for; only then is the data
            // pair read again.
            if ((dirtyFlags & 0x5L) != 0) {
                android.util.Pair<java.lang.String, java.lang.String> itemData = null;
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }
                // A null pair leaves both strings null, which empties both text views.
                if (itemData != null) {
                    // read item.data.first
                    itemDataFirst = itemData.first;
                    // read item.data.second
                    itemDataSecond = itemData.second;
                }
            }

            androidx.databinding.ObservableBoolean itemSelectState = null;
            boolean itemSelectStateGet = false;
            // With a null item, selectState stays null. Registering null in slot 1 then drops the
            // old listener, and the image falls back to state_select_none.
            if (item != null) {
                // read item.selectState
                itemSelectState = item.selectState;
            }
            // Re-registered on every pass so slot 1 follows the current item's flag.
            updateRegistration(1, itemSelectState);
            // A null ObservableBoolean reads as false.
            if (itemSelectState != null) {
                // read item.selectState.get()
                itemSelectStateGet = itemSelectState.get();
            }
            // read item.selectState.get() ? @drawable/state_select_done : @drawable/state_select_none
            itemSelectStateDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(),
                    itemSelectStateGet ? vip.sunland.android.main.R.drawable.state_select_done : vip.sunland.android.main.R.drawable.state_select_none);
        }
        // Texts are written for item and full-refresh changes only, matching the guard that read
        // them.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataSecond);
        }
        // The image is written for any bit, so a flag toggle, a new item and a full refresh all
        // update the check mark.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemSelectStateDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemSelectState
        flag 2 (0x4L): null
    flag mapping end*/
}
