/*
 * Binds one HistoryItemItem to a row with two text views. setItem or a whole-object change sets
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings then reads time and applicantDesc from
 * the item's data through getters and writes them to the first and second text views. The dirty
 * flags, guarded by the object lock, are the only state linking the setters to that pass.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

public class ItemHostInfoHistoryItemBindingImpl extends ItemHostInfoHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.TextView boundView2;

    public ItemHostInfoHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the time text and 2 the applicant text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHostInfoHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the superclass; the 1 is the count of observed fields, used by the item.
        super(bindingComponent, root, 1
            );
        // Each view's tag is cleared after mapping, and setRootTag records this binding on the
        // root.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full bind on the next pass even if no item was ever set.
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
        // Only the item id is handled; other ids return false.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.ui.hostinfo.HistoryItemItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.ui.hostinfo.HistoryItemItem Item) {
        // Registers the item as observed field 0, which unregisters any previous one, including
        // when null is passed.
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
                return onChangeItem((vip.sunland.android.main.ui.hostinfo.HistoryItemItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.ui.hostinfo.HistoryItemItem Item, int fieldId) {
        // Only a change to all properties at once marks the row dirty; specific property ids are
        // ignored.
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
            // Snapshot and reset under the lock so later changes raise new bits rather than being
            // cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataApplicantDesc = null;
        java.lang.String itemDataTime = null;
        vip.sunland.android.main.ui.hostinfo.HistoryItemItem item = mItem;
        edu.ralriria.android.entity.HostInfoHistory itemData = null;

        // Mask 0x3 means the item bit or the invalidate-all bit recomputes both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips getData, leaving both texts null.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }


                // Unlike the guide rows, values come through getters, not direct field reads.
                if (itemData != null) {
                    // read item.data.time
                    itemDataTime = itemData.getTime();
                    // read item.data.applicantDesc
                    itemDataApplicantDesc = itemData.getApplicantDesc();
                }
        }
        // Both views are set together, so a null data object writes null to both.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, itemDataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, itemDataApplicantDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
