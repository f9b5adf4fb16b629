/*
 * Binds one shop entry of the project-materials list: the item's observable text fills the text
 * view, and its observable clickable flag enables the layout and dims the text. setItem stores the
 * item and marks it dirty. Listeners on the item and on its two observables mark their own dirty
 * bits. executeBindings then rereads only the values behind the bits that are set. All work is
 * driven by the bit field mDirtyFlags, which is guarded by this object's lock.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows item.text and enables the entry while item.clickable is set.
 */
public class ItemProjectMaterialsShopBindingImpl extends ItemProjectMaterialsShopBinding {

    /**
     * With no included layouts and no id map, mapBindings locates all three views through their
     * binding tags alone.
     */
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemProjectMaterialsShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array. Slot 0 is the root frame, slot 1 goes to the base
        // class as fyxkLayout, and slot 2 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProjectMaterialsShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            );
        this.fyxkLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable. Both masks 0xb and 0xd contain it, so a full
                // invalidation rereads both clickable and text.
                mDirtyFlags = 0x8L;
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
            setItem((vip.sunland.android.main.item.ProjectMaterialsShopItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ProjectMaterialsShopItem Item) {
        // Slot 0 listens to the item itself. A change it reports comes back through onFieldChange
        // with localFieldId 0.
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
        // The case numbers match the registration slots: 0 is the item, 1 is item.clickable and 2
        // is item.text. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.ProjectMaterialsShopItem) object, fieldId);
            case 1 :
                return onChangeItemClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ProjectMaterialsShopItem Item, int fieldId) {
        // Only a whole-object notification marks the item dirty. A change to a single property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemClickable(androidx.databinding.ObservableBoolean ItemClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemText(androidx.databinding.ObservableField<java.lang.String> ItemText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during
            // binding then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.ProjectMaterialsShopItem item = mItem;
        boolean itemClickableGet = false;
        java.lang.String itemTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb = 0x8|0x2|0x1, so clickable is reread after invalidateAll, a new item or a
            // clickable change. A text change alone (0x4) skips this block.
            if ((dirtyFlags & 0xbL) != 0) {
                androidx.databinding.ObservableBoolean itemClickable = null;
                if (item != null) {
                    // read item.clickable
                    itemClickable = item.getClickable();
                }
                // Registration moves to the ObservableBoolean of the current item, so the listener
                // follows the item now bound.
                updateRegistration(1, itemClickable);
                if (itemClickable != null) {
                    // read item.clickable.get()
                    itemClickableGet = itemClickable.get();
                }
            }

            // 0xd = 0x8|0x4|0x1. Example: toggling clickable sets only 0x2, and 0x2 & 0xd is 0, so
            // the text is not reread.
            if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemText = null;
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
                updateRegistration(2, itemText);
                if (itemText != null) {
                    // read item.text.get()
                    itemTextGet = itemText.get();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.fyxkLayout.setEnabled(itemClickableGet);
            // A disabled entry shows its text at 40% opacity. If item or clickable is null,
            // itemClickableGet stays false and the entry is disabled.
            this.mboundView2.setAlpha(itemClickableGet ? 1f : 0.4f);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemClickable
        flag 2 (0x4L): itemText
        flag 3 (0x8L): null
    flag mapping end*/
}
