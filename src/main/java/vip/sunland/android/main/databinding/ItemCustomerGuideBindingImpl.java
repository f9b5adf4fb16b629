/*
 * Keeps a viewing-history row in step with a CustomerGuideItem. The item supplies ready-made
 * values through getters (label text and colours, photo flag, state name and colour), plus a data
 * record with the project name and viewing time. There are only two dirty bits: 0x1 for a new or
 * changed item and 0x2 for a full refresh. Either bit makes executeBindings rewrite every view.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * A viewing in the customer's history: 一手/二手 label in its colours, project, photo mark, state in
 * its colour and the viewing time.
 */
public class ItemCustomerGuideBindingImpl extends ItemCustomerGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view carries a binding tag, so no id-only views need mapping. mapBindings
        // fills six slots, with the root at slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCustomerGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCustomerGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed object is the item, at local field id 0. The five views are passed
        // in the order the parent declares them.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.projectTypeTv.setTag(null);
        this.project.setTag(null);
        this.icon.setTag(null);
        this.state.setTag(null);
        this.date.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit; it passes the 0x3 test on its own, so the first pass
                // fills every view.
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
        // Any id other than BR.item returns false and leaves mItem unchanged.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.item.CustomerGuideItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.CustomerGuideItem Item) {
        // Moves the listener from the previous item to this one before the field changes; a null
        // item clears the registration.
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
                return onChangeItem((vip.sunland.android.main.item.CustomerGuideItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.CustomerGuideItem Item, int fieldId) {
        // Only BR._all marks the item dirty; changes reported under other property ids return
        // false and cause no rebind.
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
            // The flags are taken and cleared together under the lock, so a mark made by another
            // thread in between is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProjectTypeTextDesc = null;
        int itemProjectTypeTextColor = 0;
        int itemProjectTypeBgColor = 0;
        boolean itemShowPic = false;
        java.lang.String itemStateName = null;
        int itemStateColor = 0;
        edu.ralriria.android.entity.CustomerGuide itemData = null;
        java.lang.String itemDataProjectName = null;
        java.lang.String itemDataViewTime = null;
        vip.sunland.android.main.item.CustomerGuideItem item = mItem;

        // With a null item, the label, state and project texts become null, both colours become 0
        // and the photo mark is false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.projectTypeTextDesc
                itemProjectTypeTextDesc = item.getProjectTypeTextDesc();
                // read item.projectTypeTextColor
                itemProjectTypeTextColor = item.getProjectTypeTextColor();
                // read item.projectTypeBgColor
                itemProjectTypeBgColor = item.getProjectTypeBgColor();
                // read item.showPic
                itemShowPic = item.getShowPic();
                // read item.stateName
                itemStateName = item.getStateName();
                // read item.stateColor
                itemStateColor = item.getStateColor();
                // read item.data
                itemData = item.getData();
            }
            // A non-null item whose data is null still leaves the project name and viewing time
            // null.
            if (itemData != null) {
                // read item.data.projectName
                itemDataProjectName = itemData.projectName;
                // read item.data.viewTime
                itemDataViewTime = itemData.viewTime;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectTypeTv, itemProjectTypeTextDesc);
            // The colours are int colour values from the item. The background colour goes through
            // convertColorToDrawable before it is set. A colour of 0 (the null-item case) is fully
            // transparent.
            this.projectTypeTv.setTextColor(itemProjectTypeTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.projectTypeTv, androidx.databinding.adapters.Converters.convertColorToDrawable(itemProjectTypeBgColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.project, itemDataProjectName);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.icon, itemShowPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, itemStateName);
            this.state.setTextColor(itemStateColor);
            // bindText receives a fixed prefix label and the viewing time, and the remaining
            // arguments are fixed as well.
            edu.ralriria.android.utils.BindingUtil.bindText(this.date, "带看时间：", itemDataViewTime, null, "-", false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
