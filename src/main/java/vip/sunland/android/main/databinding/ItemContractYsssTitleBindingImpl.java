/*
 * Binds a ContractFcItem to a row made of a container layout and two text views, writing the
 * item's key into one view and its value into the other. setItem or invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes the item's strings into the views. Only a whole-object change notice (BR._all)
 * from the registered item marks it dirty again.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ItemContractYsssTitleBindingImpl extends ItemContractYsssTitleBinding  {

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
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView keyView;
    @NonNull
    private final android.widget.TextView valueView;

    public ItemContractYsssTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContractYsssTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which setItem uses for the item.
        super(bindingComponent, root, 1
            );
        // The bindings array from mapBindings holds three views: the root container first, then
        // the key and value text views.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.keyView = (android.widget.TextView) bindings[1];
        this.keyView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the no-variable bit and falls inside the 0x3 mask of executeBindings, so
                // the next pass rebinds both views even before any item is set.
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
            setItem((vip.sunland.android.main.item.ContractFcItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ContractFcItem Item) {
        // Moves the slot 0 listener to the new item, so later change notices come from this item.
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
                return onChangeItem((vip.sunland.android.main.item.ContractFcItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ContractFcItem Item, int fieldId) {
        // Only BR._all marks the row dirty; a notice for a single property id returns false and
        // leaves the views as they are.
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
            // Copying and zeroing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        vip.sunland.android.main.item.ContractFcItem item = mItem;
        java.lang.String itemKey = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, key and value stay null and both text views receive null.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.key
                    itemKey = item.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The key view gets the full-width colon argument with no placeholder, while the value
            // view gets the place_holder_text string, true and 0 in place of null, false and -1.
            edu.ralriria.android.utils.BindingUtil.bindText(this.keyView, null, itemKey, "：", null, false, -1);
            edu.ralriria.android.utils.BindingUtil.bindText(this.valueView, null, itemValue, null, valueView.getResources().getString(R.string.place_holder_text), true, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
