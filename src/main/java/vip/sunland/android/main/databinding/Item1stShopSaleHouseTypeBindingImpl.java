/*
 * Concrete row binding: it locates the row's six views, keeps a dirty-flag bitmask and copies a
 * ShopSaleHouseTypeItem into the views. setItem and invalidateAll set bits and call requestRebind.
 * executeBindings later snapshots and clears the bits, and if bit 0 or bit 1 was set it writes the
 * area, image, loan text, price text and title. onFieldChange marks the item dirty only for
 * whole-object change notifications.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

public class Item1stShopSaleHouseTypeBindingImpl extends Item1stShopSaleHouseTypeBinding {

  /**
   * Both are null because the row has no included layouts and no views that are found by id alone.
   */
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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView5;

  public Item1stShopSaleHouseTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root ConstraintLayout, 1 image, 2 title, 3 areaTv, 4 priceDescTv and 5
    // the unnamed TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private Item1stShopSaleHouseTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observable local fields; field id 0 is the item, matching
    // updateRegistration(0, Item) and the switch in onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[3]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the tags that mapBindings used to find each view, leaving the view tags free for
    // other use.
    this.areaTv.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.priceDescTv.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, but bit 0x2 lies inside the 0x3 mask tested in
        // executeBindings, so every view is rewritten even when no item is set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * mDirtyFlags starts with every bit set, so this reports true until the first executeBindings
   * clears it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any id other than BR.item, which tells a generic caller that this layout has
   * no such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.item == variableId) {
        setItem((vip.sunland.android.main.item.ShopSaleHouseTypeItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable vip.sunland.android.main.item.ShopSaleHouseTypeItem Item) {
    // Moves the change listener from the previous item to the new one when the item is observable,
    // so an old item no longer triggers rebinds.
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
        return onChangeItem((vip.sunland.android.main.item.ShopSaleHouseTypeItem) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all, the id sent by a whole-object notifyChange, marks the row dirty; a change to a
   * single property returns false and leaves the views as they are.
   */
  private boolean onChangeItem(vip.sunland.android.main.item.ShopSaleHouseTypeItem Item, int fieldId) {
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
    // Copies and then clears the flags under the lock, so a setItem that runs during binding sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDataStructureArea = null;
    edu.ralriria.android.entity.HouseTypeBean itemData = null;
    vip.sunland.android.main.item.ShopSaleHouseTypeItem item = mItem;
    java.lang.String itemDataImage = null;
    java.lang.String itemLoanDesc = null;
    java.lang.String itemDataName = null;
    java.lang.String itemPriceDesc = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                    // read item.loanDesc()
                    itemLoanDesc = item.loanDesc();
                    // read item.priceDesc()
                    itemPriceDesc = item.priceDesc();
                }


                // itemData stays null when item is null or its data is null. In the second case
                // the loan and price text still show, while area, image and title receive null.
                if (itemData != null) {
                    // read item.data.structureArea
                    itemDataStructureArea = itemData.structureArea;
                    // read item.data.image
                    itemDataImage = itemData.image;
                    // read item.data.name
                    itemDataName = itemData.name;
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

            // Example: after construction dirtyFlags is 0x2 and mItem is null, so all five views
            // receive null values here.
            edu.ralriria.android.utils.BindingUtil.bindText(this.areaTv, "面积：", itemDataStructureArea, "㎡", (java.lang.String) null, true, -1);
            vip.sunland.android.main.util.BindUtil.loadImage(this.image, itemDataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemLoanDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDescTv, itemPriceDesc);
            edu.ralriria.android.utils.BindingUtil.bindText(this.title, (java.lang.String) null, itemDataName, (java.lang.String) null, (java.lang.String) null, false, 0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
