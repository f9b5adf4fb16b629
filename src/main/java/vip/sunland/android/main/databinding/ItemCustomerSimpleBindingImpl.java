/*
 * Binds a CustomerSimpleItem to one VectorCompatTextView that is also the row's root. The view
 * shows the customer's name, a space, and the phone after OtherUtil.secureMobile has masked it.
 * setItem and invalidateAll set dirty bits and request a rebind, and executeBindings snapshots and
 * clears the bits under the lock before it builds the text. The item is watched in slot 0, and
 * only its whole-object change notice marks the row dirty again.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

public class ItemCustomerSimpleBindingImpl extends ItemCustomerSimpleBinding  {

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
    private final com.xw.repo.VectorCompatTextView textView;

    public ItemCustomerSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCustomerSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        // mapBindings was asked for a single view, so index 0 is the root text view itself.
        this.textView = (com.xw.repo.VectorCompatTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the no-variable bit and lies within the 0x3 mask, so the first pass sets
                // the text.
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
            setItem((vip.sunland.android.main.item.CustomerSimpleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.CustomerSimpleItem Item) {
        // Registers the new item in slot 0 so its BR._all notices reach onChangeItem.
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
                return onChangeItem((vip.sunland.android.main.item.CustomerSimpleItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.CustomerSimpleItem Item, int fieldId) {
        // Property-specific notices are ignored; only BR._all sets bit 0x1 and returns true.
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
            // Because the bits are zeroed inside the lock, a change during this pass sets new bits
            // and triggers a further rebind.
            mDirtyFlags = 0;
        }
        java.lang.String itemDataName = null;
        vip.sunland.android.main.item.CustomerSimpleItem item = mItem;
        java.lang.String itemDataPhone = null;
        java.lang.String javaLangStringItemDataNameemployeePhone = null;
        edu.ralriria.android.entity.Customer itemData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // item.data is read only when item is non-null.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }


                // With a null item or null data, name and phone both stay null, and secureMobile
                // is called with a null phone.
                if (itemData != null) {
                    // read item.data.phone
                    itemDataPhone = itemData.phone;
                    // read item.data.name
                    itemDataName = itemData.name;
                }


                // mask item.data.phone
                javaLangStringItemDataNameemployeePhone = vip.sunland.android.main.util.OtherUtil.secureMobile(itemDataPhone);


                // item.data.name + " " + masked phone
                javaLangStringItemDataNameemployeePhone = itemDataName + " " + javaLangStringItemDataNameemployeePhone;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is the name, a space and the masked phone; a null name is concatenated as
            // the word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, javaLangStringItemDataNameemployeePhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
