/*
 * Binds a selectable project row: it shows the item's project name and swaps the selection icon
 * between two drawables according to the item's observable select state. setItem registers the
 * item in observable slot 0, and executeBindings registers item.selectState in slot 1. A change to
 * either sets a dirty bit through onFieldChange and schedules another pass. Each pass takes and
 * clears the mask, reads only what the set bits need, then writes the name text and the icon.
 */
package vip.sunland.android.main.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.ralriria.android.entity.SimpleProject;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;
import vip.sunland.android.main.item.SelectProjectItem;

public class ItemProjectSelectBindingImpl extends ItemProjectSelectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the tag group needs an id mapping, to slot 3; the root, icon and name fill slots 0, 2
    // and 1 without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tag, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final ImageView selectionIv;

  /**
   * Bit 0 means the item was replaced or changed, bit 1 that selectState changed, bit 2 a full
   * invalidation. Bits 3 and 4 record which branch of the select-state test ran and are set only
   * on the local copy during a pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.selectState
      flag 2 (0x4L): null
      flag 3 (0x8L): !item.selectState.get() is false
      flag 4 (0x10L): !item.selectState.get() is true
    flag mapping end*/

  public ItemProjectSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Asks for 4 slots, indexes 0 to 3, matching the highest slot used.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemProjectSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 2 reserves observable slot 0 for the item and slot 1 for its
      // selectState.
      super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (edu.ralriria.android.widget.TagGroup) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectionIv = (ImageView) bindings[2];
        this.selectionIv.setTag(null);
        // The name view is held by the base class, so its tag is cleared through the inherited
        // field.
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit; because the 0x7 and 0x5 masks both include bit 2,
                // the next pass refreshes both the icon and the name.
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
            setItem((vip.sunland.android.main.item.SelectProjectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.SelectProjectItem Item) {
        // Re-points slot 0's change listener at the new item before storing it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that item changed, then requests a rebind so the new
        // item reaches the views.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.SelectProjectItem) object, fieldId);
            case 1 :
                // Slot 1 holds the ObservableBoolean that executeBindings registered.
                return onChangeItemSelectState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.SelectProjectItem Item, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectState(androidx.databinding.ObservableBoolean ItemSelectState, int fieldId) {
        // ObservableBoolean.set reports a whole-object change, so toggling selectState lands here
        // and sets bit 1.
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
            // Snapshot and clear under the lock; a change flagged after this point sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleProject itemData = null;
        boolean itemSelectStateGet = false;
        SelectProjectItem item = mItem;
        ObservableBoolean itemSelectState = null;
        String itemDataName = null;
        Drawable selectionDrawable = null;

        // 0x7 covers item, selectState and full invalidation, and any of these requires
        // recomputing the icon.
        if ((dirtyFlags & 0x7L) != 0) {

            // The name depends only on the item, so a selectState-only change skips it. For
            // example, dirtyFlags 0x2 gives 0x2 & 0x5 = 0, so the name text is left as it was.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.data
                        itemData = item.data;
                    }

                    // A null item or null data leaves itemDataName null, which clears the name
                    // text.
                    if (itemData != null) {
                        // read item.data.name
                        itemDataName = itemData.name;
                    }
            }

                if (item != null) {
                    // read item.selectState
                    itemSelectState = item.selectState;
                }
                // Re-registers slot 1 on each pass so the listener follows whichever
                // ObservableBoolean the current item holds; with no item, null is registered.
                updateRegistration(1, itemSelectState);

                // With no select state the value stays false, so the icon falls back to
                // state_select_none.
                if (itemSelectState != null) {
                    // read item.selectState.get()
                    itemSelectStateGet = itemSelectState.get();
                }

                // read !item.selectState.get()
                boolean itemSelectStateNot = !itemSelectStateGet;
            // Records the branch in bit 4 or bit 3 of the local copy; no later check reads them.
            // For example, selectState true makes itemSelectStateNot false, sets 0x8 and picks
            // state_select_done.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSelectStateNot) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !item.selectState.get() ? @drawable/state_select_none : @drawable/state_select_done
                selectionDrawable = AppCompatResources.getDrawable(selectionIv.getContext(),
                        itemSelectStateNot ? R.drawable.state_select_none : R.drawable.state_select_done);
        }
        // Writes the icon under the same mask that computed it, so selectionDrawable is applied
        // only after it was derived.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.selectionIv, selectionDrawable);
        }
        // Writes the name only when bit 0 or bit 2 is set, matching the 0x5 block that read it.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.name, itemDataName);
        }
    }
}
