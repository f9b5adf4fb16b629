/*
 * Fills a customer row from ReportDoneItem.data: name, sex, phone, broker line, report date and
 * share date. setItem and change notifications from the item only set bits in mDirtyFlags and
 * schedule a rebind. executeBindings takes and clears the bits under the lock, reads every field
 * of data in one step, and writes all seven views whenever the item bit (0x1) or the full-refresh
 * bit (0x2) is set. If either the item or its data is null, each text is cleared, the sex is set
 * from 0 and the phone visibility gets false.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows a ReportDone. The phone shows only when the server allows it.
 */
public class ItemReportDoneBindingImpl extends ItemReportDoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so all seven indexes of the bindings array are
        // bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view at index 3 shows the phone.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The view at index 6 shows the share date, with its label.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemReportDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReportDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.associate.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.sex.setTag(null);
        setRootTag(root);
        // Forces the first pass, so an empty row shows cleared texts instead of whatever the
        // layout preset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because that bit alone refreshes every view.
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
            setItem((vip.sunland.android.main.item.ReportDoneItem) variable);
        }
        else {
            // Any id other than BR.item is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ReportDoneItem Item) {
        // Moves the change listener from the old item to the new one before storing it.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.item.ReportDoneItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ReportDoneItem Item, int fieldId) {
        // Only an all-properties notification marks the row dirty; changes announced for a single
        // property id are ignored.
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
            // Copying and clearing under the lock keeps a flag set concurrently for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.item.ReportDoneItem item = mItem;
        java.lang.String itemDataName = null;
        // Defaults 0 and false are what the views get when data is missing.
        int itemDataSex = 0;
        java.lang.String itemDataPhone = null;
        boolean itemDataShowPhone = false;
        java.lang.String associateText = null;
        java.lang.String dateText = null;
        java.lang.String itemDataShareDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

            edu.ralriria.android.entity.ReportDone itemData = null;
            if (item != null) {
                // read item.data
                itemData = item.data;
            }
            // Every value comes from the same data object in this pass, so the seven views never
            // mix two objects.
            if (itemData != null) {
                // read item.data.name
                itemDataName = itemData.name;
                // read item.data.sex
                itemDataSex = itemData.sex;
                // read item.data.phone
                itemDataPhone = itemData.phone;
                // read item.data.showPhone
                itemDataShowPhone = itemData.showPhone;
                // read item.data.shareDate
                itemDataShareDate = itemData.shareDate;
                // read String.format(@string/format_broker, item.data.salesName, item.data.salesPhone, item.data.salesOrg)
                associateText = java.lang.String.format(associate.getResources().getString(vip.sunland.android.main.R.string.format_broker), itemData.salesName, itemData.salesPhone, itemData.salesOrg);
                // read String.format(@string/baibeishijian, item.data.date)
                dateText = java.lang.String.format(date.getResources().getString(vip.sunland.android.main.R.string.baibeishijian), itemData.date);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDataName);
            vip.sunland.android.main.util.BindUtil.setSex(this.sex, itemDataSex);
            // The visibility comes from showPhone, and the text is set on the next line either
            // way; so a hidden phone still carries its number, or null.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView3, itemDataShowPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.associate, associateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateText);
            // The label is a literal in the code, not a string resource, and is passed along with
            // shareDate, null and 8 to BindingUtil.bindText.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView6, "共享时间：", itemDataShareDate, null, 8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
