/*
 * Binds an ImageAttachItem to the picture view and the delete mark of one attachment cell. setItem
 * observes the item in slot 0, sets bit 0x1 and requests a rebind, and whole-object notifications
 * from the item set the same bit. When bit 0x1 or the refresh-all bit 0x2 is set, executeBindings
 * reads path and delHidden straight from the item's fields. It loads the path into the picture
 * through AppBindingAdapters.bindImageUrl and toggles the mark with BindingUtil.bindVisibleOrGone.
 * The dirty bits in mDirtyFlags are read and written only under a lock on this.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows the attached picture (local path or server file) and the delete mark, which is gone when
 * the item hides it. The click on the mark is wired by the item itself.
 */
public class ItemAttachImageBindingImpl extends ItemAttachImageBinding {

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

    public ItemAttachImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped by binding tag: the root frame at 0, the picture at 1 and the
        // delete mark at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAttachImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field. bindings[2] is passed up to become the public delete view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the binding tag left on each mapped view once mapBindings has found it.
        this.delete.setTag(null);
        setRootTag(root);
        // Leaves the bits at 0x2, so the first pass sets picture and mark from whatever item is
        // present, or from the defaults if there is none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.item is ignored and reported back as false.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.ImageAttachItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ImageAttachItem Item) {
        // Re-registers slot 0 on the new item; passing null drops the listener on the old one.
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
                return onChangeItem((vip.sunland.android.main.item.ImageAttachItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ImageAttachItem Item, int fieldId) {
        // Only BR._all changes trigger a rebind; other property ids return false.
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
            // The bits are taken and cleared together under the lock, so updates made during
            // binding are picked up by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemPath = null;
        // Defaults to false, so with no item the delete mark is shown and the picture gets a null
        // path.
        boolean itemDelHidden = false;
        vip.sunland.android.main.item.ImageAttachItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.path
                itemPath = item.path;
            }
            if (item != null) {
                // read item.delHidden
                itemDelHidden = item.delHidden;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            vip.sunland.android.main.util.AppBindingAdapters.bindImageUrl(this.mboundView1, itemPath, 4);
            // The mark's visibility is the negation of delHidden. delHidden true passes false and
            // hides it, while false passes true and shows it.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.delete, !itemDelHidden);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
