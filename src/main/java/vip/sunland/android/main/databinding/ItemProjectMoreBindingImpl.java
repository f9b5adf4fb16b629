/*
 * Fills six text lines with further facts of the project held in item.data. Each line pairs a
 * fixed label with one field or formatted value. setItem or a whole-object notification from the
 * item sets bit 0x1, and invalidateAll sets 0x2. Either bit makes executeBindings reread all six
 * values and rebind every line together. The project object itself is read as a plain field and
 * has no listener of its own.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * Shows the further facts of a Project, one labelled line each.
 */
public class ItemProjectMoreBindingImpl extends ItemProjectMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemProjectMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: the root LinearLayout at 0 and the six text views at 1 to 6, in
        // the order the lines are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemProjectMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class is told of one observed field, the item registered in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit reserved for full invalidation. Mask 0x3 below treats it the same
                // as a new item.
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
            setItem((vip.sunland.android.main.item.ProjectMoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.item.ProjectMoreItem Item) {
        // This registers the item in slot 0, so its whole-object notifications reach onChangeItem
        // through onFieldChange.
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
                return onChangeItem((vip.sunland.android.main.item.ProjectMoreItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.item.ProjectMoreItem Item, int fieldId) {
        // Only BR._all marks the item dirty. Notifying a single property of the item returns false
        // and leaves the lines as they are.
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
        vip.sunland.android.main.item.ProjectMoreItem item = mItem;
        java.lang.String itemDataCooperationFromTo = null;
        java.lang.String itemDataPropertyRight = null;
        java.lang.String itemDataCheckOutTime = null;
        java.lang.String itemDataPropertyFee = null;
        java.lang.String itemDataDevelopEnterprise = null;
        java.lang.String itemDataPropertyEnterprise = null;

        // With only two bits there is one case: any dirty state rebinds everything. Example:
        // setItem sets 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            // item.data is read directly and not registered. A change made inside the Project
            // reaches the screen only through setItem or an _all notification from the item.
            edu.ralriria.android.entity.Project itemData = null;
            if (item != null) {
                // read item.data
                itemData = item.data;
            }
            // When item or its data is null, all six values stay null and are still passed below.
            // The lines are rebound with null rather than keeping the text of a previous item.
            if (itemData != null) {
                // read item.data.getCooperationFromTo()
                itemDataCooperationFromTo = itemData.getCooperationFromTo();
                // read item.data.formatPropertyRight()
                itemDataPropertyRight = itemData.formatPropertyRight();
                // read item.data.checkOutTime
                itemDataCheckOutTime = itemData.checkOutTime;
                // read item.data.propertyFee
                itemDataPropertyFee = itemData.propertyFee;
                // read item.data.developEnterprise
                itemDataDevelopEnterprise = itemData.developEnterprise;
                // read item.data.propertyEnterprise
                itemDataPropertyEnterprise = itemData.propertyEnterprise;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each call passes the line's fixed label literal with its value. The trailing null
            // and 0 are the same for all six lines.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView1, "合作周期：", itemDataCooperationFromTo, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView2, "产权年限：", itemDataPropertyRight, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView3, "交房时间：", itemDataCheckOutTime, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView4, "物业费：", itemDataPropertyFee, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView5, "开发商：", itemDataDevelopEnterprise, null, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView6, "物业公司：", itemDataPropertyEnterprise, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
