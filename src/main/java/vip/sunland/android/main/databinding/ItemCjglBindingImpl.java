/*
 * Concrete binding for a trade-grid cell that observes two objects: the CjGlItem in slot 0 and the
 * item's ObservableInt badge count in slot 1. Dirty bits are 0x1 for the item, 0x2 for the count
 * and 0x4 for a full refresh; icon and title are rewritten only for 0x1 or 0x4, while the badge
 * text and visibility are rewritten for any bit. Each such pass re-registers slot 1 with the
 * item's current count, so a count object swapped on the item is followed.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * A Workbench trade-grid cell: icon, title and the red count badge, shown while the count is
 * above zero (99+ beyond 99).
 */
public class ItemCjglBindingImpl extends ItemCjglBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemCjglBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots in tag order: the FrameLayout root, the icon ImageView, the title TextView and
        // the badge TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCjglBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit, which passes both the 0x5 and the 0x7 test, so every
                // view is rewritten.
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
            setItem((vip.sunland.android.main.ui.fragment.CjGlItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable vip.sunland.android.main.ui.fragment.CjGlItem Item) {
        // Only slot 0 follows the new item here; slot 1 is moved in executeBindings, where the
        // count is read.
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
                return onChangeItem((vip.sunland.android.main.ui.fragment.CjGlItem) object, fieldId);
            case 1 :
                // Slot 1 is the badge count; changing its value reaches the binding through here.
                return onChangeItemBadgeNo((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.ui.fragment.CjGlItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBadgeNo(androidx.databinding.ObservableInt ItemBadgeNo, int fieldId) {
        // ObservableInt sends BR._all when its value changes, so each new count sets 0x2.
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
            // Read and cleared under the lock so bits set during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt itemBadgeNo = null;
        android.graphics.drawable.Drawable itemResDrawable = null;
        java.lang.String itemTitle = null;
        int itemBadgeNoGet = 0;
        vip.sunland.android.main.ui.fragment.CjGlItem item = mItem;

        // 0x7 is any bit; e.g. a count change alone leaves 0x2, which passes here but fails the
        // 0x5 test, so only the badge is redone.
        if ((dirtyFlags & 0x7L) != 0) {

            if (item != null) {
                // read item.badgeNo
                itemBadgeNo = item.getBadgeNo();
            }
            // Runs even when item is null and passes null, which drops the listener on the old
            // count.
            updateRegistration(1, itemBadgeNo);

            // Icon and title are not observed, so they are read only for the item bit or a full
            // refresh.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.resDrawable
                    itemResDrawable = item.getResDrawable();
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }

            // A null item or null count leaves the number at 0.
            if (itemBadgeNo != null) {
                // read item.badgeNo.get()
                itemBadgeNoGet = itemBadgeNo.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemResDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A negative count (the entrustment ones, see TableVm) shows as a dot without a number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBadgeNoGet < 0 ? "" : itemBadgeNoGet > 99 ? "99+" : java.lang.String.valueOf(itemBadgeNoGet));
            // Visible for any non-zero count, negative included, and hidden at 0; e.g. 150 shows
            // "99+" and 7 shows "7".
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView3, itemBadgeNoGet != 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.badgeNo
        flag 2 (0x4L): null
    flag mapping end*/
}
