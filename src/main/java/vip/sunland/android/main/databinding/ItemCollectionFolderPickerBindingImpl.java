/*
 * Binds one folder of the picker list to a CollectionFolder: its name goes to the text view, and
 * its selected ObservableBoolean goes to the image's selected state. setItem only stores the
 * folder and sets the item bit. Each pass of executeBindings then registers item.selected again as
 * observed slot 0, so a later toggle sets the selection bit and the next pass refreshes only the
 * image. The dirty flags are read and cleared under the instance lock, so a toggle that arrives
 * mid-pass is kept for the following pass.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * A folder to pick in the collect dialog: its name and the tick, filled while selected.
 */
public class ItemCollectionFolderPickerBindingImpl extends ItemCollectionFolderPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all three bound views come from their binding tags in slots 0 to
        // 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemCollectionFolderPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCollectionFolderPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for item.selected.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks, so the first pass sets both the name
                // and the selection.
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
            setItem((vip.sunland.android.main.ui.collection.CollectionFolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable vip.sunland.android.main.ui.collection.CollectionFolder Item) {
        // The folder object itself is not observed, so a changed name inside the same folder shows
        // only after another setItem or invalidateAll.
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
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Only whole-value notifications count; ObservableBoolean.set sends BR._all, so a toggle
        // sets the 0x1 bit.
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
        androidx.databinding.ObservableBoolean itemSelected = null;
        boolean itemSelectedGet = false;
        java.lang.String itemName = null;
        vip.sunland.android.main.ui.collection.CollectionFolder item = mItem;

        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                // read item.selected
                itemSelected = item.getSelected();
            }
            // The selection is read on every pass, even one triggered only by the item bit, so the
            // registration follows the current item; a null value here leaves slot 0 without a
            // listener.
            updateRegistration(0, itemSelected);
            if (itemSelected != null) {
                // read item.selected.get()
                itemSelectedGet = itemSelected.get();
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item or a null selected leaves false here, so the image shows as not
            // selected.
            this.mboundView2.setSelected(itemSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The name is rewritten only for the item bit or the full bit, never for a bare
            // toggle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
