/*
 * Shows one channel company's viewing record on a card. The item set through setItem supplies a
 * data object whose channel name, customer count, project name, viewing time and creation time are
 * written into five text views. setItem and a whole-item change notice both raise flag 0x1,
 * invalidateAll raises 0x2, and each of them leads to a scheduled rebind. executeBindings takes
 * and clears the flags under the lock, then reads the fields and writes the views. The item is
 * observed as local field 0, so replacing it moves the listener to the new object.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * A channel company's viewing to review: company, head count, project, viewing time and submit
 * time.
 */
public class ItemGuideCompanyBindingImpl extends ItemGuideCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids listed, mapBindings collects only the views the layout marks for binding:
        // the card at slot 0 and five text views at slots 1 to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemGuideCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the card plus five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGuideCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed item. The base class takes the views from slots 3, 2, 4
        // and 1, and slot 5 is kept here as mboundView5.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags drops the binding markers the layout left on these views.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.count.setTag(null);
        this.building.setTag(null);
        this.daikanDate.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh. It lies inside the 0x3 mask that executeBindings
                // checks, so every view is rewritten from the current item, even when that item is
                // null.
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
        // Only BR.item is accepted. A non-null value of another type under that id makes the cast
        // throw ClassCastException.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.ui.guide.GuideCompanyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.ui.guide.GuideCompanyItem Item) {
        // Registration comes before the field is stored, so the listener leaves any previous item.
        // A null item simply ends up unobserved.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that item changed. The view update is only scheduled
        // here, not run.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.ui.guide.GuideCompanyItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.ui.guide.GuideCompanyItem Item, int fieldId) {
        // Only a notice for the whole item marks it dirty. A change to one named property returns
        // false and causes no rebind.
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
        // The locals start as null, or 0 for the count, so a null item or null data still reaches
        // the views with these defaults.
        edu.ralriria.android.entity.VerifyOk.RowsBean.ChannelBean itemData = null;
        java.lang.String itemDataChannelName = null;
        int itemDataCustomerCount = 0;
        java.lang.String itemDataProjectName = null;
        java.lang.String itemDataViewTime = null;
        java.lang.String itemDataCreateTime = null;
        vip.sunland.android.main.ui.guide.GuideCompanyItem item = mItem;

        // Example: after setItem the flags are 0x1 and after invalidateAll they are 0x2; each is
        // non-zero when masked with 0x3. After a finished rebind they are 0, and this block is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.data
                itemData = item.getData();
            }
            if (itemData != null) {
                // read item.data.channelName
                itemDataChannelName = itemData.channelName;
                // read item.data.customerCount
                itemDataCustomerCount = itemData.customerCount;
                // read item.data.projectName
                itemDataProjectName = itemData.projectName;
                // read item.data.viewTime
                itemDataViewTime = itemData.viewTime;
                // read item.data.createTime
                itemDataCreateTime = itemData.createTime;
            }
        }
        // This uses the same mask as the block above, so the views are written exactly when the
        // values have been reread.
        if ((dirtyFlags & 0x3L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindText(this.name, null, itemDataChannelName, null, "-", false, 0);
            // The count sits between 共 and 人, so a count of 3 gives 共3人 and a missing item gives
            // 共0人.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, "共" + itemDataCustomerCount + "人");
            // The label goes in the second argument and the value in the third. All four bindText
            // calls share the same trailing arguments.
            edu.ralriria.android.utils.BindingUtil.bindText(this.building, "带看项目：", itemDataProjectName, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.daikanDate, "带看时间：", itemDataViewTime, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView5, "提交时间：", itemDataCreateTime, null, "-", false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
