/*
 * Binds a ReportInfoItem to a row of five TextViews plus a selection-state ImageView. Dirty bits
 * come from three sources: setItem or a whole-object change on the item sets 0x1, a change on the
 * item's selectState ObservableBoolean sets 0x2, and invalidateAll sets 0x4. executeBindings
 * snapshots and clears them under the instance lock, then updates only what the set bits cover:
 * the image for any of the three bits, the texts only for 0x1 or 0x4. So toggling selectState
 * redraws just the icon, and its listener in slot 1 is re-registered on every pass.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ItemReportInfoBindingImpl extends ItemReportInfoBinding {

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
    private final android.widget.ImageView mboundView6;

    public ItemReportInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 bindings: 0 is the root, 1 name, 2 sex, 3 phone, 4 associate, 5 date and 6 the
        // selection image, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReportInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the item and 1 for its selectState.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.associate.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.sex.setTag(null);
        setRootTag(root);
        // Starts with every view needing a value, so the first pass binds even with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x7, so this one bit forces both the texts
                // and the image.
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
            setItem((vip.sunland.android.main.item.ReportInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ReportInfoItem Item) {
        // Re-points slot 0 at the new item; the selectState slot is updated later in
        // executeBindings, once the new item's field is read.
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
        // Slot numbers match the updateRegistration calls: 0 from setItem, 1 from executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.ReportInfoItem) object, fieldId);
            case 1 :
                return onChangeItemSelectState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ReportInfoItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectState(androidx.databinding.ObservableBoolean ItemSelectState, int fieldId) {
        // A set on the ObservableBoolean is reported as BR._all, which here marks only bit 0x2.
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
            // Clearing under the lock means a selectState flip during this pass sets 0x2 again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        boolean itemSelectStateGet = false;
        edu.ralriria.android.entity.ReportDone itemData = null;
        boolean itemSelectStateGet1 = false;
        java.lang.String stringFormatDateItemDataDate = null;
        java.lang.String stringFormatAssociateItemDataSalesNameItemDataSalesPhoneItemDataSalesOrg = null;
        java.lang.String itemDataDate = null;
        java.lang.String itemDataSalesOrg = null;
        java.lang.String itemDataSalesPhone = null;
        android.graphics.drawable.Drawable itemSelectStateDrawable = null;
        java.lang.String itemDataPhone = null;
        vip.sunland.android.main.item.ReportInfoItem Item = mItem;
        java.lang.String itemDataName = null;
        int itemDataSex = 0;
        java.lang.String itemDataSalesName = null;
        androidx.databinding.ObservableBoolean ItemSelectState = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // selectState is read whenever any bit is set, because the image depends on it and
                // its listener must follow the current item.
                if (Item != null) {
                    // read Item.selectState
                    ItemSelectState = Item.selectState;
                }
                // Registering on each pass moves the slot 1 listener to the current item's
                // selectState; passing null, when there is no item or no field, leaves nothing
                // listening.
                updateRegistration(1, ItemSelectState);


                // With a null item or a null selectState the value stays false, so
                // itemSelectStateGet1 is true and the image gets state_select_none; only a true
                // selectState picks state_select_done.
                if (ItemSelectState != null) {
                    // read Item.selectState.get()
                    itemSelectStateGet = ItemSelectState.get();
                }
                // read !Item.selectState.get()
                itemSelectStateGet1 = !itemSelectStateGet;
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSelectStateGet1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !Item.selectState.get() ? @drawable/state_select_none : @drawable/state_select_done
                itemSelectStateDrawable = (itemSelectStateGet1) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.state_select_none) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.state_select_done);
                // Text inputs come from Item.data, so they are recomputed only for 0x1 or 0x4; a
                // pass with only 0x2 skips both this block and the text writes below.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (Item != null) {
                            // read Item.data
                            itemData = Item.data;
                        }
                        // If data is null, every string stays null and sex stays 0, and the nulls
                        // are still passed to String.format.
                        if (itemData != null) {
                            // read Item.data.sex
                            itemDataSex = itemData.sex;
                            // read Item.data.date
                            itemDataDate = itemData.date;
                            // read Item.data.salesOrg
                            itemDataSalesOrg = itemData.salesOrg;
                            // read Item.data.salesPhone
                            itemDataSalesPhone = itemData.salesPhone;
                            // read Item.data.phone
                            itemDataPhone = itemData.phone;
                            // read Item.data.name
                            itemDataName = itemData.name;
                            // read Item.data.salesName
                            itemDataSalesName = itemData.salesName;
                        }


                        // read String.format(date.getResources().getString(R.string.baibeishijian), Item.data.date)
                        stringFormatDateItemDataDate = java.lang.String.format(date.getResources().getString(R.string.baibeishijian), itemDataDate);
                        // read String.format(@string/format_broker, Item.data.salesName, Item.data.salesPhone, Item.data.salesOrg)
                        stringFormatAssociateItemDataSalesNameItemDataSalesPhoneItemDataSalesOrg = java.lang.String.format(associate.getResources().getString(R.string.format_broker), itemDataSalesName, itemDataSalesPhone, itemDataSalesOrg);
                }
        }
        // Example: selectState flips to true with nothing else pending, so dirtyFlags is 0x2. 0x2
        // & 0x5 is 0, so these texts stay as they are, while 0x2 & 0x7 is nonzero and the image
        // switches to state_select_done.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.associate, stringFormatAssociateItemDataSalesNameItemDataSalesPhoneItemDataSalesOrg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, stringFormatDateItemDataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, itemDataPhone);
            // sex is an int, and turning it into text is left to BindUtil.setSex.
            vip.sunland.android.main.util.BindUtil.setSex(this.sex, itemDataSex);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, itemSelectStateDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
