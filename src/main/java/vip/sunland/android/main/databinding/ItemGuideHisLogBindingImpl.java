/*
 * Binds a GuideHisLogItem to a history log row, writing the item's stateDesc and its History data
 * (viewTime, applyName, applyOrg) into four text views. setItem registers the item at local slot 0
 * and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the flags
 * under the lock, then rewrites all the text when either bit is set.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import edu.ralriria.android.entity.GuideDetail;
import edu.ralriria.android.utils.BindingUtil;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;
import vip.sunland.android.main.ui.guide.GuideHisLogItem;

public class ItemGuideHisLogBindingImpl extends ItemGuideHisLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root layout plus two text views that only this class writes; they occupy slots 0, 3 and
     * 4.
     */
    private final ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps the iv resource id to slot 5, so mapBindings places that view by its id.
        sViewsWithIds = new SparseIntArray();


        sViewsWithIds.put(R.id.iv, 5);
    }

    public ItemGuideHisLogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: 0 to 4 are the tagged views, and 5 is the iv view found through
        // sViewsWithIds.
        this(bindingComponent, root
                , mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemGuideHisLogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 5 goes to iv, and slots 1 and 2 go to tv0 and tv1; iv gets no setTag call below
        // because it was located by id.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.tv0.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills all four text views even when there is no item.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id except the item id; a value that is not a GuideHisLogItem under
        // that id fails the cast.
        if (BR.item == variableId) {
            setItem((GuideHisLogItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable GuideHisLogItem Item) {
        // The item is registered first, so changes on the new item reach onFieldChange at slot 0;
        // bit 0x1 then marks the item as changed.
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
                return onChangeItem((GuideHisLogItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(GuideHisLogItem Item, int fieldId) {
        // Only BR._all marks the item dirty; other field ids return false and cause no rebind.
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
            // The flags are copied and cleared under the lock, so the bit from a concurrent
            // setItem survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataViewTime = null;
        java.lang.String itemStateDesc = null;
        edu.ralriria.android.entity.GuideDetail.History itemData = null;
        vip.sunland.android.main.ui.guide.GuideHisLogItem item = mItem;
        java.lang.String itemDataApplyName = null;
        java.lang.String itemDataApplyOrg = null;

        // Either bit in mask 0x3 triggers a full recompute; a null item or null data leaves every
        // string null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.stateDesc
                itemStateDesc = item.getStateDesc();
                // read item.data
                itemData = item.getData();
            }


            if (itemData != null) {
                // read item.data.viewTime
                itemDataViewTime = itemData.viewTime;
                // read item.data.applyName
                itemDataApplyName = itemData.applyName;
                // read item.data.applyOrg
                itemDataApplyOrg = itemData.applyOrg;
            }
        }
        // Each pass writes all four views: the org and the applicant name go through bindText with
        // fixed label prefixes, while stateDesc and viewTime are set as plain text.
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 is mapped slot 3; it shows applyOrg after its label prefix.
            BindingUtil.bindText(this.mboundView1, ("部门：")
                    , itemDataApplyOrg, null, 0);
            TextViewBindingAdapter.setText(this.mboundView2, itemStateDesc);
            TextViewBindingAdapter.setText(this.tv0, itemDataViewTime);
            BindingUtil.bindText(this.tv1, ("经纪人：")
                    , itemDataApplyName, null, 0);
        }
    }
}
