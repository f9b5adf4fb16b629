/*
 * Fills a channel viewing card from a GuideChannelItem. The item supplies the agent description
 * and the bean, and the bean supplies the channel, customer, phone, head count, project, view time
 * and photo list. setItem and whole-object change notifications set flag 0x1L, invalidateAll sets
 * 0x2L, and executeBindings reads and writes everything when either bit is set. Unlike the plain
 * viewing card, this one builds the customer line itself. It also takes photo visibility from the
 * list instead of from an item flag.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * A channel viewing: channel, customer with masked phone and head count, project, viewing time,
 * the viewing agent, and 查看带看照片 while there are photos.
 */
public class ItemGuideChannelBindingImpl extends ItemGuideChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: the layout includes nothing, and every non-root view it uses is
        // written by an expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemGuideChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the CardView root at 0 and the six bound views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGuideChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.customerInfoTv.setTag(null);
        this.building.setTag(null);
        this.daikanDate.setTag(null);
        this.applierTv.setTag(null);
        this.picsTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setItem((vip.sunland.android.main.ui.guide.GuideChannelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.ui.guide.GuideChannelItem Item) {
        // Registering at slot 0 moves listening from any previous item to this one; the flag and
        // requestRebind then schedule a single pass.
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
                return onChangeItem((vip.sunland.android.main.ui.guide.GuideChannelItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.ui.guide.GuideChannelItem Item, int fieldId) {
        // Notifications for a single property return false and do not refresh the card; only
        // BR._all does.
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
        java.lang.String itemApplierDesc = null;
        edu.ralriria.android.entity.GuideChannelBean itemData = null;
        java.lang.String itemDataChannelName = null;
        java.lang.String itemDataCustomerName = null;
        java.lang.String itemDataPhone = null;
        // customerCount is a boxed Integer, so a missing count can stay null and be left out of
        // the customer line.
        java.lang.Integer itemDataCustomerCount = null;
        java.lang.String itemDataProjectName = null;
        java.lang.String itemDataViewTime = null;
        java.util.List<edu.ralriria.android.entity.GuidePic> itemDataViewOrders = null;
        vip.sunland.android.main.ui.guide.GuideChannelItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.applierDesc
                itemApplierDesc = item.getApplierDesc();
                // read item.data
                itemData = item.getData();
            }
            // Every bean field stays null when the item or its data is null.
            if (itemData != null) {
                // read item.data.channelName
                itemDataChannelName = itemData.getChannelName();
                // read item.data.customerName
                itemDataCustomerName = itemData.getCustomerName();
                // read item.data.phone
                itemDataPhone = itemData.getPhone();
                // read item.data.customerCount
                itemDataCustomerCount = itemData.getCustomerCount();
                // read item.data.projectName
                itemDataProjectName = itemData.getProjectName();
                // read item.data.viewTime
                itemDataViewTime = itemData.getViewTime();
                // read item.data.viewOrders
                itemDataViewOrders = itemData.getViewOrders();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The channel name is passed with a null prefix, where the other lines pass a label
            // such as 带看项目：.
            edu.ralriria.android.utils.BindingUtil.bindText(this.name, null, itemDataChannelName, null, "-", false, 0);
            // The line is built by concatenation. A null name becomes "-", the phone always goes
            // through OtherUtil.secureMobile, and the head-count part is added only for a non-null
            // count. For a null name and a count of 3, the text is "客户：-  " followed by the
            // secureMobile result and "  共3人"; a null count adds "".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerInfoTv, "客户：" + (itemDataCustomerName == null ? "-" : itemDataCustomerName) + "  " + vip.sunland.android.main.util.OtherUtil.secureMobile(itemDataPhone) + (itemDataCustomerCount == null ? "" : "  共" + itemDataCustomerCount + "人"));
            edu.ralriria.android.utils.BindingUtil.bindText(this.building, "带看项目：", itemDataProjectName, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.daikanDate, "带看时间：", itemDataViewTime, null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.applierTv, "带看人：", itemApplierDesc, null, "-", false, 0);
            // The view shows only for a non-null, non-empty viewOrders list, so a null item, null
            // data or an empty list hides it.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.picsTv, itemDataViewOrders != null && !itemDataViewOrders.isEmpty());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
