/*
 * Binds a punch row: one text view shows the name from the item's data, and a second shows a fixed
 * label when that data is marked punched, or empty text otherwise. setItem registers the item in
 * observable slot 0, so a new item or a whole-item change sets bit 0 and schedules a pass.
 * executeBindings takes and clears the dirty mask. If the item bit or the full-invalidation bit is
 * set, it reads item.data and writes both texts.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

public class ItemPunchBindingImpl extends ItemPunchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id mapping is needed, since all three views are taken by slot index alone.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout rootFrame;
  @NonNull
  private final TextView nameTv;
  @NonNull
  private final TextView punchedTv;

  /**
   * Bit 0 means the item changed and bit 1 a full invalidation. Bits 2 and 3 mark which branch of
   * the punched test ran and appear only on the local copy during a pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.data.punched is false
      flag 3 (0x8L): item.data.punched is true
    flag mapping end*/

  public ItemPunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves observable slot 0 for the item.
      super(bindingComponent, root, 1);
        // Slots 0, 1 and 2 are the root frame, the name text and the punched text; clearing each
        // tag marks that view as resolved.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[1];
        this.nameTv.setTag(null);
        this.punchedTv = (android.widget.TextView) bindings[2];
        this.punchedTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which the 0x3 mask in executeBindings includes.
                // The next pass therefore rewrites both texts, even with no item.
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
            setItem((vip.sunland.android.main.item.PunchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.PunchItem Item) {
        // Moves slot 0's change listener to the new item before storing it.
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
                return onChangeItem((vip.sunland.android.main.item.PunchItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.PunchItem Item, int fieldId) {
        // Only whole-object changes (BR._all) mark the item dirty; any other field id is ignored.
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
        java.lang.String itemDataPunchedText = null;
        edu.ralriria.android.entity.Punch itemData = null;
        vip.sunland.android.main.item.PunchItem item = mItem;
        java.lang.String itemDataName = null;
        boolean itemDataPunched = false;

        // Either bit 0 or bit 1 triggers a full recompute. For example, after invalidateAll
        // dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.data
                    itemData = item.data;
                }


                // With a null item or null data, punched stays false and the name stays null, so
                // the name clears and the punched text becomes empty.
                if (itemData != null) {
                    // read item.data.punched
                    itemDataPunched = itemData.punched;
                    // read item.data.name
                    itemDataName = itemData.name;
                }
            // Records the branch in bit 3 or bit 2 of the local copy; nothing later reads these
            // bits.
            if((dirtyFlags & 0x3L) != 0) {
                // For example, punched true sets 0x8 and yields the fixed label, while false sets
                // 0x4 and yields an empty string.
                if(itemDataPunched) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.data.punched ? @{"已签到"} : @{""}
                itemDataPunchedText = itemDataPunched ? "\u5df2\u7b7e\u5230" : "";
        }
        // Both texts are written together under the same mask that was used to compute them.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.punchedTv, itemDataPunchedText);
        }
    }
}
