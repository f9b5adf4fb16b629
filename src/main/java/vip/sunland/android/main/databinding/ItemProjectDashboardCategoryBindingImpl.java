/*
 * Fills the dashboard category row from a ProDashboardCategoryItem: the item's drawable resource
 * goes on top of the text view, its name becomes the text, and its new count goes onto the badge
 * view. setItem, invalidateAll and whole-item change notifications each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears the flags under the lock and, when
 * either bit is set, reads the item and pushes all three values together. A null item binds a null
 * name and zero for both the resource and the count.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ItemProjectDashboardCategoryBindingImpl extends ItemProjectDashboardCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The guideline has an id but no binding expression, so it is found by id and placed in slot
    // 3; the root, text view and badge fill slots 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_line, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final vip.sunland.android.main.widget.BadgeView mboundView2;

  public ItemProjectDashboardCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root 0, text view 1, badge 2, guideline 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemProjectDashboardCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, index 0, is kept for observing the item.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The views are now held in fields, so the tags used to find them while mapping are cleared.
    this.mboundView0.setTag(null);
    this.mboundView2 = (vip.sunland.android.main.widget.BadgeView) bindings[2];
    this.mboundView2.setTag(null);
    this.tv.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass fills the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means all bindings. It overwrites any pending bits, which loses nothing because
        // executeBindings treats 0x1 and 0x2 alike.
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
        setItem((vip.sunland.android.main.item.ProDashboardCategoryItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable vip.sunland.android.main.item.ProDashboardCategoryItem Item) {
    // Moves the local field 0 listener to the new item so that its change notifications reach
    // onFieldChange.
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
            return onChangeItem((vip.sunland.android.main.item.ProDashboardCategoryItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(vip.sunland.android.main.item.ProDashboardCategoryItem Item, int fieldId) {
      switch (fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty; a notification for a
        // single property returns false and causes no rebind.
        case BR._all: {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset atomically, so changes that arrive while the views update set
      // fresh bits and trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemName = null;
    int itemNewCount = 0;
    int itemRes = 0;
    vip.sunland.android.main.item.ProDashboardCategoryItem Item = mItem;

    // Mask 0x3 covers the item bit and the invalidate-all bit. For example, after setItem the
    // flags are 0x1, and 0x1 & 0x3 is nonzero, so the item is read.
    if ((dirtyFlags & 0x3L) != 0) {



            if (Item != null) {
                // read item.res
                itemRes = Item.getRes();
                // read item.name
                itemName = Item.getName();
                // read item.newCount
                itemNewCount = Item.getNewCount();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView2.setBadgeNumber(itemNewCount);
        edu.ralriria.android.utils.BindingUtil.setDrawableTop(this.tv, itemRes);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
