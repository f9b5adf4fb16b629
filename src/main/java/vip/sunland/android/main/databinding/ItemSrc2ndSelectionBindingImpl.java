/*
 * Binds a second-hand listing row from a Src2ndSelectionItem. The row holds a check mark whose
 * visibility follows selection mode and whose checked state follows the item's selected flag, plus
 * a first image, a title, a subtitle, a shop line shown only when non-empty, a tag group of
 * property types and a total price text. Slot 0 watches the item and sets bit 0x1, slot 1 watches
 * item.selected and sets 0x2, and invalidateAll sets 0x4. executeBindings splits its work by these
 * bits: a selection toggle only updates the check mark, while a new item or a full rebind rewrites
 * every view. One Space view, found by id, is held but never written.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * A second-hand listing to pick for a viewing: check mark (in selection mode), picture, title, area
 * line, shop line, property types and price.
 */
public class ItemSrc2ndSelectionBindingImpl extends ItemSrc2ndSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The Space has no binding expression, so it is found by its id and given slot 8.
        sViewsWithIds.put(R.id.space, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSrc2ndSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 7 are the bound views and 8 is the Space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSrc2ndSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved, for the item and its selected flag. Views go to the
        // base class in its constructor order, so the slot numbers appear out of order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (edu.ralriria.android.widget.TagGroup) bindings[6]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to find the views are cleared now that the views are held in fields.
        this.contentTv.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.properType.setTag(null);
        this.selectedCtv.setTag(null);
        this.shopNameTv.setTag(null);
        this.title.setTag(null);
        this.totalPriceTv.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so a row with no item still starts with hidden or empty
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used below (0x5 and 0x7), so a full rebind sets
                // every view.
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
            // Any other id returns false; a value of another type fails at the cast.
            setItem((vip.sunland.android.main.ui.guide.Src2ndSelectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.ui.guide.Src2ndSelectionItem Item) {
        // Only slot 0 moves here; slot 1 is moved to the new item's selected flag during the next
        // executeBindings.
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
        // Slot 0 routes to the item handler and slot 1 to the flag handler; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.ui.guide.Src2ndSelectionItem) object, fieldId);
            case 1 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.ui.guide.Src2ndSelectionItem Item, int fieldId) {
        // Only whole-object notices mark the item dirty; single-property notices return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // ObservableBoolean changes arrive as whole-object notices, so a toggle sets bit 0x2 and
        // nothing else.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps a concurrent setItem or toggle
            // from being lost.
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.ui.guide.Src2ndSelectionItem item = mItem;
        boolean itemSelectionMode = false;
        java.lang.String itemDataFirstImage = null;
        java.lang.String itemDataTitle = null;
        java.lang.String itemSubTitle = null;
        java.lang.String itemShopDesc = null;
        boolean itemShopDescNotEmpty = false;
        java.util.List<java.lang.String> itemProperTypes = null;
        java.lang.String itemTotalPriceDesc = null;
        boolean itemSelectedGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a selection toggle alone leaves 0x2. Since 0x2 & 0x5 is 0, none of the item
            // fields are read, and only the check mark is updated below.
            if ((dirtyFlags & 0x5L) != 0) {
                edu.ralriria.android.entity.SecProject itemData = null;
                // With a null item every field keeps its default (false, null or an empty list
                // reference), so bindVisibleOrGone receives false for both the mark and the shop
                // line, and the texts are cleared.
                if (item != null) {
                    // read item.data
                    itemData = item.data;
                    // read item.selectionMode
                    itemSelectionMode = item.selectionMode;
                    // read item.getSubTitle()
                    itemSubTitle = item.getSubTitle();
                    // read item.getShopDesc()
                    itemShopDesc = item.getShopDesc();
                    // read item.properTypes()
                    itemProperTypes = item.properTypes();
                    // read item.totalPriceDesc()
                    itemTotalPriceDesc = item.totalPriceDesc();
                }
                if (itemData != null) {
                    // read item.data.getFirstImage()
                    itemDataFirstImage = itemData.getFirstImage();
                    // read item.data.title
                    itemDataTitle = itemData.title;
                }
                // read !TextUtils.isEmpty(item.getShopDesc())
                itemShopDescNotEmpty = !android.text.TextUtils.isEmpty(itemShopDesc);
            }

            androidx.databinding.ObservableBoolean itemSelected = null;
            if (item != null) {
                // read item.selected
                itemSelected = item.selected;
            }
            // Registering on every pass keeps slot 1 on the current item's flag. If the item or
            // flag is null the slot is cleared, and the mark is unchecked.
            updateRegistration(1, itemSelected);
            if (itemSelected != null) {
                // read item.selected.get()
                itemSelectedGet = itemSelected.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The mark's visibility follows selection mode, but its checked state is set
            // separately below, so it can change without this block running.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.selectedCtv, itemSelectionMode);
            vip.sunland.android.main.util.AppBindingAdapters.bindImageUrl(this.image, itemDataFirstImage, 4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, itemSubTitle);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.shopNameTv, itemShopDescNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameTv, itemShopDesc);
            // The property type list is handed to BindUtil.setTags as it is, null included.
            vip.sunland.android.main.util.BindUtil.setTags(this.properType, itemProperTypes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceTv, itemTotalPriceDesc);
        }
        // Runs on any of the three bits, so the checked state is set for a toggle, a new item and
        // a full rebind alike.
        if ((dirtyFlags & 0x7L) != 0) {
            this.selectedCtv.setChecked(itemSelectedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemSelected
        flag 2 (0x4L): null
    flag mapping end*/
}
