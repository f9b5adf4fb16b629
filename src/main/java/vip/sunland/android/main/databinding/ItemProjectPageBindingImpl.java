/*
 * Binds the project page row by resolving the root LinearLayout, the ViewPager and the
 * DotIndicator from the inflated view tree. It tracks pending work in a bit mask and accepts a
 * ProjectPageItem through setVariable or setItem. executeBindings only takes and clears that mask
 * and writes nothing to the views.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ItemProjectPageBindingImpl extends ItemProjectPageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array: the pager goes to slot 1 and the indicator to
    // slot 2. Slot 0 is the root, which is why mapBindings is asked for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.indicator, 2);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bit 0 marks the item as changed and bit 1 marks a full invalidation. Starting with every bit
   * set makes the binding count as dirty even before invalidateAll runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/

  public ItemProjectPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemProjectPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 1 reserves observable slot 0 for the item; the casts follow the
      // slot numbers set in sViewsWithIds.
      super(bindingComponent, root, 1
            , (edu.ralriria.android.widget.DotIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read, since the root is now resolved.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the invalidate bit instead of OR-ing it, since a
                // full pass covers any item bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether item change or full invalidation, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false, so the caller sees it
        // was not handled.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.ProjectPageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ProjectPageItem Item) {
        // Stores the item only: it neither registers it for change callbacks nor sets a dirty bit
        // or requests a rebind.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item; any other slot reports no change.
                return onChangeItem((vip.sunland.android.main.item.ProjectPageItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ProjectPageItem Item, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a single named property change returns
        // false.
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
            // Reads and clears the mask under the lock, so a change flagged during the pass leaves
            // a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
