/*
 * Binds a GuideDeniedItem to a denied guide card. The public constructor locates the card's eight
 * views, setItem registers the item for change callbacks and marks a dirty bit, and
 * executeBindings copies the item's phone and its VerifyNo data fields into the views. Two dirty
 * bits drive the work: 0x1 marks a new or changed item and 0x2 a full invalidation, and either bit
 * makes the next pass rewrite every view. Flags are read and written under the instance lock, so a
 * change made during a pass is kept for the following one.
 */
package vip.sunland.android.main.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.ralriria.android.entity.VerifyNo;
import edu.ralriria.android.utils.BindingUtil;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.ui.guide.GuideDeniedItem;
import vip.sunland.android.main.util.AppBindingAdapters;

public class ItemGuideDeniedBindingImpl extends ItemGuideDeniedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left null: no view in this card is looked up by resource id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView rootCard;
    @NonNull
    private final ImageView visit;
    @NonNull
    private final TextView visitTv;

    public ItemGuideDeniedBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Asks mapBindings for eight slots; the private constructor then casts indices 0 to 7 to
        // the card, the text views and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemGuideDeniedBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single item registered at slot
        // 0 in setItem.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Each view's tag is cleared once the view has been mapped, so the tags used for lookup do
        // not stay on the views.
        this.baobeiDate.setTag(null);
        this.building.setTag(null);
        this.daikanDate.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.visit = (ImageView) bindings[3];
        this.visit.setTag(null);
        this.visitTv = (TextView) bindings[7];
        this.visitTv.setTag(null);
        this.name.setTag(null);
        this.phoneTv.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind, so the first pass fills every view even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, such as 0x2 right after construction, means the views are out of
            // date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item id is accepted; any other id leaves the binding unchanged and returns
        // false. A value of another type passed under the item id fails the cast.
        if (BR.item == variableId) {
            setItem((GuideDeniedItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable GuideDeniedItem Item) {
        // The item is registered before it is stored, so its change notifications reach
        // onFieldChange under local id 0; passing null drops any earlier registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field; changes reported for any other slot return
                // false.
                return onChangeItem((GuideDeniedItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(GuideDeniedItem Item, int fieldId) {
        // Only a change reported with BR._all marks the item dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setItem that runs during this
            // pass ORs its bit into the cleared field, so that change is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhone = null;
        edu.ralriria.android.entity.VerifyNo itemData = null;
        vip.sunland.android.main.ui.guide.GuideDeniedItem item = mItem;
        java.lang.String applyNameText = null;
        java.lang.String itemDataViewTime = null;
        java.lang.String itemDataRemark = null;
        int itemDataViewCount = 0;
        java.lang.String itemDataProjectName = null;
        java.lang.String itemDataCustomerName = null;
        boolean itemDataRemarkNullButton = false;
        java.lang.String itemDataApplyName = null;
        java.lang.String viewTimeText = null;

        // Mask 0x3 covers both bits, so a new item (0x1) or a full invalidation (0x2) recomputes
        // every value; with flags 0x2 and no item, every local stays null, false or 0.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.phone
                itemPhone = item.getPhone();
                // read item.data
                itemData = item.getData();
            }


            // When data is null, the project, customer, apply-name, remark and view-time strings
            // stay null and viewCount stays 0.
            if (itemData != null) {
                // read item.data.viewTime
                itemDataViewTime = itemData.viewTime;
                // read item.data.remark
                itemDataRemark = itemData.remark;
                // read item.data.viewCount
                itemDataViewCount = itemData.viewCount;
                // read item.data.projectName
                itemDataProjectName = itemData.projectName;
                // read item.data.customerName
                itemDataCustomerName = itemData.customerName;
                // read item.data.applyName
                itemDataApplyName = itemData.applyName;
            }


            // read ("带看时间："+item.data.viewTime)
            viewTimeText = ("带看时间：" + itemDataViewTime);
            // read !TextUtils.isEmpty(item.data.remark)
            itemDataRemarkNullButton = !TextUtils.isEmpty(itemDataRemark);


            // read ("申请人：" + item.data.applyName)
            applyNameText = ("申请人：" + itemDataApplyName);
        }
        // Every view is written on any dirty pass. With a null item, daikanDate shows its label
        // prefix followed by "null", because Java string concatenation turns a null operand into
        // that text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.baobeiDate, applyNameText);
            TextViewBindingAdapter.setText(this.building, itemDataProjectName);
            TextViewBindingAdapter.setText(this.daikanDate, viewTimeText);
            // Receives the raw viewCount, which is 0 when there is no data.
            AppBindingAdapters.bindVisitTimes(this.visit, itemDataViewCount);
            // The remark view is shown only when the remark is non-empty; a null or empty remark
            // hides it before bindText runs.
            BindingUtil.bindVisibleOrGone(this.visitTv, itemDataRemarkNullButton);
            BindingUtil.bindText(this.visitTv, ("拒绝原因：")
                    , itemDataRemark, null, null, false, 0);
            TextViewBindingAdapter.setText(this.name, itemDataCustomerName);
            TextViewBindingAdapter.setText(this.phoneTv, itemPhone);
        }
    }
}
