/*
 * Binds a FootprintSrc1stItem to a row of eight views. mapBindings finds the views by index, the
 * constructor hands five to the base class and keeps three privately, then invalidateAll marks
 * everything dirty. setItem registers the item in observable slot 0, sets flag 0x1 and asks for a
 * rebind; onChangeItem sets the same flag when the item reports a whole-object change.
 * executeBindings takes and clears the flags under the lock, reads the item's data with null
 * checks, and writes every view when 0x1 or 0x2 is set.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.ralriria.android.utils.BindingUtil;
import edu.ralriria.android.widget.TagGroup;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.item.FootprintSrc1stItem;
import vip.sunland.android.main.util.AppBindingAdapters;

public class ItemFootprintSrc1stBindingImpl extends ItemFootprintSrc1stBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
   @NonNull
  private final ConstraintLayout mboundView0;

   @NonNull
  private final TextView mboundView4;

   @NonNull
  private final TextView mboundView7;

  // dirty flag
   private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemFootprintSrc1stBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight is the number of views mapBindings collects from the root; the constructor below
    // depends on their array positions.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemFootprintSrc1stBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the observable slot count, matching the single slot 0 used by setItem. Array
    // positions must match mapBindings: 3 area, 1 image, 6 price, 5 tag, 2 title, with 0, 4 and 7
    // kept privately.
    super(bindingComponent, root, 1
      , (TextView) bindings[3]
      , (ImageView) bindings[1]
      , (TextView) bindings[6]
      , (TagGroup) bindings[5]
      , (TextView) bindings[2]
      );
    // Each bound view's tag is cleared here, and setRootTag then tags the root so the binding can
    // be found from the view.
    this.area.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.price.setTag(null);
    this.tag.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Leaves only flag 0x2 set, so the first executeBindings writes every view, with nulls if no
    // item has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR. It replaces the -1 start value and any pending bits with
      // 0x2 alone, which the 0x3 mask in executeBindings still catches.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the -1 start value before invalidateAll has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is accepted; any other id returns false so the caller knows the variable is not
    // part of this layout. Passing a non-FootprintSrc1stItem for item throws ClassCastException
    // from the cast.
    if (BR.item == variableId) {
      setItem((FootprintSrc1stItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable FootprintSrc1stItem Item) {
    // Slot 0 is pointed at the new item before mItem changes, so change notifications now arrive
    // from this item through onFieldChange.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs observers of the binding itself; requestRebind schedules
    // executeBindings rather than running it immediately.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists, matching the count of 1 given to the base constructor; any other slot
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((FootprintSrc1stItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(FootprintSrc1stItem Item, int fieldId) {
    // Only a whole-object change (BR._all) sets the flag. A change reported for a single property
    // returns false and causes no rebind.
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
      // The flags are copied and zeroed under the lock, so a setItem during this pass sets fresh
      // bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String itemDataLocation = null;
    edu.ralriria.android.entity.SimpleProject itemData = null;
    java.lang.String itemDataImage = null;
    java.lang.String itemDataAveragePrice = null;
    java.lang.String itemDataArea = null;
    vip.sunland.android.main.item.FootprintSrc1stItem item = mItem;
    java.util.List<java.lang.String> itemDataPropertyTypes = null;
    java.lang.String itemDataName = null;
    java.lang.String itemDataCreateTime = null;

    // 0x3 covers both the item flag and the invalidateAll flag. Either one re-reads every field,
    // because this row has no finer split.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item or null data leaves every local null, so the views below are cleared rather
        // than skipped.
        if (item != null) {
          // read item.data
          itemData = item.getData();
        }


        // The name is read as a public field, while every other value comes from a getter.
        if (itemData != null) {
          // read item.data.location
          itemDataLocation = itemData.getLocation();
          // read item.data.image
          itemDataImage = itemData.getImage();
          // read item.data.averagePrice
          itemDataAveragePrice = itemData.getAveragePrice();
          // read item.data.area
          itemDataArea = itemData.getArea();
          // read item.data.propertyTypes
          itemDataPropertyTypes = itemData.getPropertyTypes();
          // read item.data.name
          itemDataName = itemData.name;
          // read item.data.createTime
          itemDataCreateTime = itemData.getCreateTime();
        }


    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Every view is rewritten on each pass, even when only one value changed.
      TextViewBindingAdapter.setText(this.area, itemDataArea);
      AppBindingAdapters.bindImageUrl(this.image, itemDataImage, 3);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataLocation);
      // The created time and the price both go through BindingUtil.bindText instead of setText.
      // Only the price passes a constant string as the fourth argument.
      edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView7, null, itemDataCreateTime, null, null, false, 0);
      BindingUtil.bindText(this.price, null, itemDataAveragePrice, "\u5143", null, false, 0);
      // The property-type list, which may be null, is handed whole to BindUtil.setTags for the tag
      // group.
      vip.sunland.android.main.util.BindUtil.setTags(this.tag, itemDataPropertyTypes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDataName);
    }
  }
  // dirty flag values
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
