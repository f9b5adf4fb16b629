/*
 * Binds a collection folder row to a CollectionFolder and a pickModel flag, each with its own
 * dirty bit, so executeBindings only touches the views that depend on what changed. setItem
 * registers no observer. Instead, every pass that rebinds the selection registers item.selected as
 * observed slot 0, so toggling that ObservableBoolean sets only the selection bit. Mask 0xb
 * (selected, item, full) drives the tick's checked state, 0xa (item, full) the three texts, and
 * 0xc (pickModel, full) the visibility of the tick and the menu.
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
 * A collection folder row: the tick (pick mode only; filled while the folder is selected), name,
 * item count, 展开/收起 and the menu (hidden in pick mode).
 */
public class ItemCollectionFolderBindingImpl extends ItemCollectionFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The folder icon carries no binding, so it is looked up by id into slot 6 of the
        // seven-slot array.
        sViewsWithIds.put(R.id.iv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCollectionFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCollectionFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectionTv.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.toggleExpendableTv.setTag(null);
        this.menuIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and sits inside every mask that executeBindings
                // tests, so the first pass binds all views.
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
            setItem((vip.sunland.android.main.ui.collection.CollectionFolder) variable);
        }
        else if (BR.pickModel == variableId) {
            // The value is unboxed, so it must be a non-null Boolean; a null here throws
            // NullPointerException.
            setPickModel((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable vip.sunland.android.main.ui.collection.CollectionFolder Item) {
        // Only the item bit is set. The folder's own properties are not observed, so changes to
        // its name, count or expanded state show only after another setItem or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPickModel(@Nullable boolean PickModel) {
        this.mPickModel = PickModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pickModel);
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
        // ObservableBoolean.set notifies with BR._all, so a toggle of the selection lands here and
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
        int itemChildrenCnt = 0;
        boolean itemExpanded = false;
        vip.sunland.android.main.ui.collection.CollectionFolder item = mItem;
        boolean pickModel = mPickModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for the selection, item or full bit. For example, dirtyFlags 0x1 after a toggle
            // reads only selected and skips the name, count and expanded reads guarded by 0xa.
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelected();
                }
                // Re-pointing slot 0 on each such pass moves the listener to the current item's
                // selected; with a null item or null selected the slot gets null, and no toggle is
                // observed.
                updateRegistration(0, itemSelected);
                if (itemSelected != null) {
                    // read item.selected.get()
                    itemSelectedGet = itemSelected.get();
                }
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.childrenCnt
                    itemChildrenCnt = item.getChildrenCnt();
                    // read item.expanded
                    itemExpanded = item.isExpanded();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.selectionTv.setChecked(itemSelectedGet);
        }
        // The tick and the menu are exclusive: pickModel true passes true for the tick and false
        // for the menu, and false does the reverse.
        if ((dirtyFlags & 0xcL) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.selectionTv, pickModel);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.menuIv, !pickModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, itemName);
            // A null item leaves the count at 0, which gives 共0个; a count of 3 gives 共3个.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, "共" + itemChildrenCnt + "个");
            // expanded true shows 收起; false, or a null item, shows 展开.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleExpendableTv, itemExpanded ? "收起" : "展开");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): pickModel
        flag 3 (0x8L): null
    flag mapping end*/
}
