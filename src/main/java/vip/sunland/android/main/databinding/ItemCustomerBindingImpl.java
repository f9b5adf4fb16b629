/*
 * Keeps one customer row's views in step with a CustomerItem. setItem, invalidateAll and field
 * changes set bits in mDirtyFlags under the object's lock and ask for a rebind. executeBindings
 * later takes and clears those bits in one step and writes only the views that the set bits cover.
 * Bit 0x1 is the item itself, 0x2 its selectState and 0x4 a full refresh, so a change to
 * selectState alone redraws just the tick, while anything else redraws every view.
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
 * A customer row: the tick (select mode only, filled while selected), name, sex, intent level,
 * masked phone and intended products as tags.
 */
public class ItemCustomerBindingImpl extends ItemCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * middle and bottom have an id but no bound value, so they go into slots 7 and 8 of the
     * nine-slot array. The tagged views fill slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.middle, 7);
        sViewsWithIds.put(R.id.bottom, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Collects the nine views of root into an array; the private constructor then casts each slot.
     */
    public ItemCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed objects, matching local field ids 0 (the item) and 1
        // (item.selectState) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (edu.ralriria.android.widget.TagGroup) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tags these views so mapBindings can find them; once they are held in fields,
        // the tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.sex.setTag(null);
        this.lv.setTag(null);
        this.phone.setTag(null);
        this.tag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them. 0x4 alone passes both the 0x7 and 0x5 tests in
     * executeBindings, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from a setter, field change or invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted; any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.CustomerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.CustomerItem Item) {
        // Registering first moves the change listener from the old item to the new one, or drops
        // it when the item is null, before the field is replaced.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is scheduled rather than run here, so several setItem calls before it runs
        // fold into one executeBindings.
        super.requestRebind();
    }

    /**
     * Dispatches by the local id given at registration: 0 is the item, 1 its selectState. A true
     * result means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.CustomerItem) object, fieldId);
            case 1 :
                return onChangeItemSelectState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the item dirty; a change reported under any
     * other property id returns false and causes no redraw.
     */
    private boolean onChangeItem(vip.sunland.android.main.item.CustomerItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule, but sets 0x2, which refreshes only the tick's selected state.
     */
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
        // Reading and zeroing the flags under one lock means a change that arrives during the pass
        // sets fresh bits and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean itemSelectState = null;
        boolean itemSelectStateGet = false;
        boolean itemSelectMode = false;
        edu.ralriria.android.entity.Customer itemData = null;
        java.lang.String itemDataName = null;
        int itemDataSex = 0;
        java.lang.String itemDataIntentLv = null;
        java.lang.String itemDataPhone = null;
        java.util.List<java.lang.String> itemDataIntentProduct = null;
        vip.sunland.android.main.item.CustomerItem item = mItem;

        // 0x7 covers all three bits, so selectState is re-read on any change. With a null item,
        // every value keeps its default of false, 0 or null.
        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                // read item.selectState
                itemSelectState = item.selectState;
            }
            // Called even with null, so the listener on a previous item's selectState is removed
            // when the item changes or is cleared.
            updateRegistration(1, itemSelectState);
            if (itemSelectState != null) {
                // read item.selectState.get()
                itemSelectStateGet = itemSelectState.get();
            }

            // 0x5 means the item changed or a full refresh was requested. Example: flags 0x2 give
            // 0x2 & 0x5 = 0, so only setSelected runs below and the text views keep their content.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.selectMode
                    itemSelectMode = item.selectMode;
                    // read item.data
                    itemData = item.data;
                }
                if (itemData != null) {
                    // read item.data.name
                    itemDataName = itemData.name;
                    // read item.data.sex
                    itemDataSex = itemData.sex;
                    // read item.data.intentLv
                    itemDataIntentLv = itemData.intentLv;
                    // read item.data.phone
                    itemDataPhone = itemData.phone;
                    // read item.data.intentProduct
                    itemDataIntentProduct = itemData.intentProduct;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setSelected(itemSelectStateGet);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView1, itemSelectMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDataName);
            vip.sunland.android.main.util.BindUtil.setSex(this.sex, itemDataSex);
            vip.sunland.android.main.util.BindUtil.setLv(this.lv, itemDataIntentLv);
            // The phone number passes through OtherUtil.secureMobile before it is shown, while
            // setTags receives the intentProduct list directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vip.sunland.android.main.util.OtherUtil.secureMobile(itemDataPhone));
            vip.sunland.android.main.util.BindUtil.setTags(this.tag, itemDataIntentProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.selectState
        flag 2 (0x4L): null
    flag mapping end*/
}
