/*
 * Fills a house row from item.data. The name and total price are shown as they are, and the image
 * string is passed to BindUtil.loadImage. The attribute line joins structure area and direction
 * with two spaces. The price line formats down payment and monthly payment through the
 * shoufu_yuegong string resource. setItem, invalidateAll and whole-item notifications set bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes the flags and updates every view
 * in one pass. The tag group receives nothing here.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ItemProjectHouseItemBindingImpl extends ItemProjectHouseItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The tag group has an id but no expression, so it is found by id and placed in slot 6; the
    // other views are found by tag in slots 0 to 5.
    sViewsWithIds.put(R.id.tag, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemProjectHouseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: root 0, image 1, name 2, total price 3, attr 4, price 5, tag group 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemProjectHouseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (edu.ralriria.android.widget.TagGroup) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // Each expression-bound view's tag is cleared after mapping; the tag group, found by id, is
    // left alone.
    this.attr.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.price.setTag(null);
    this.totalPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit, which executeBindings treats the same as the item bit.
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
        setItem((vip.sunland.android.main.item.ProjectHouseSubItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable vip.sunland.android.main.item.ProjectHouseSubItem Item) {
    // Registering at local field 0 lets a whole-object change on the new item reach onFieldChange;
    // any earlier item's listener is replaced.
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
            return onChangeItem((vip.sunland.android.main.item.ProjectHouseSubItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(vip.sunland.android.main.item.ProjectHouseSubItem Item, int fieldId) {
      switch (fieldId) {
        // Property-level notifications fall through and return false, so only BR._all refreshes
        // the row.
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
    // Flags are taken and reset atomically, so updates that arrive during the pass set new bits.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    edu.ralriria.android.entity.HouseTypeBean data = null;
    java.lang.String dataStructureArea = null;
    vip.sunland.android.main.item.ProjectHouseSubItem Item = mItem;
    java.lang.String dataImage = null;
    java.lang.String dataTotalPrice = null;
    java.lang.String priceText = null;
    java.lang.String dataDownPayment = null;
    java.lang.String dataMonthlyPayment = null;
    java.lang.String attrText = null;
    java.lang.String dataDirection = null;
    java.lang.String dataName = null;

    // Either the item bit (0x1) or the invalidate-all bit (0x2) makes every value below be
    // recomputed.
    if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves data null.
            if (Item != null) {
                // read item.data
                data = Item.data;
            }
            // When data is null, every data field stays null before the display text is built from
            // them.
            if (data != null) {
                // read item.data.structureArea
                dataStructureArea = data.structureArea;
                // read item.data.image
                dataImage = data.image;
                // read item.data.totalPrice
                dataTotalPrice = data.totalPrice;
                // read item.data.downPayment
                dataDownPayment = data.downPayment;
                // read item.data.monthlyPayment
                dataMonthlyPayment = data.monthlyPayment;
                // read item.data.direction
                dataDirection = data.direction;
                // read item.data.name
                dataName = data.name;
            }
            // read (item.data.structureArea) + ("  ")
            java.lang.String dataStructureAreaSpace = (dataStructureArea) + ("  ");
            // read String.format(@string/shoufu_yuegong, item.data.downPayment, item.data.monthlyPayment)
            priceText = String.format(price.getResources().getString(R.string.shoufu_yuegong), dataDownPayment, dataMonthlyPayment);
            // read ((item.data.structureArea) + ("  ")) + (item.data.direction)
            attrText = (dataStructureAreaSpace) + (dataDirection);
    }
    // As an example of the joining, area "90" and direction "N" give attrText "90  N". The same
    // mask guards the view updates, so every view is written whenever anything was dirty.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attr, attrText);
        // Receives item.data.image, or null when there is no data.
        vip.sunland.android.main.util.BindUtil.loadImage(this.image, dataImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
        // priceText passes the down payment as the format's first argument and the monthly payment
        // as its second.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, dataTotalPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
