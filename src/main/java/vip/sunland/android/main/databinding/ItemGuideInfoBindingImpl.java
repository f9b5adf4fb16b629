/*
 * Shows the details of one viewing in a LinearLayout. The project, the applicant's name with their
 * phone, the department, and the viewing and creation times come from the item's data object.
 * setItem or a whole-item notice sets flag 0x1, invalidateAll sets 0x2, and both cause a rebind.
 * executeBindings then clears the flags, reads the data fields and writes five text views. Both
 * times pass through AppUtils.trimDate before display, and three title views are held only by id
 * and never written.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * The facts of a viewing: project, applicant and phone, department, viewing and submit time.
 */
public class ItemGuideInfoBindingImpl extends ItemGuideInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three title views take slots 6 to 8, after the six views the layout marks for
        // binding at slots 0 to 5.
        sViewsWithIds.put(R.id.title_xm, 6);
        sViewsWithIds.put(R.id.title_sqr, 7);
        sViewsWithIds.put(R.id.title_bm, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemGuideInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: six marked views plus three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGuideInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the item. The base class receives slots 2, 1, 8, 7 and 6, while slots 3
        // to 5 stay here as private views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that are written later get their binding tag cleared. The id-only title views
        // are left as they are.
        this.contentXm.setTag(null);
        this.conentSqr.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh flag. Together with the item flag 0x1, it makes up the 0x3
                // mask tested in executeBindings.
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
        // BR.item is the only id accepted. A non-null value of the wrong type makes the cast
        // throw.
        if (BR.item == variableId) {
            setItem((vip.sunland.android.main.ui.guide.GuideInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable vip.sunland.android.main.ui.guide.GuideInfoItem Item) {
        // Registering the new item first moves the change listener off the old one. With null,
        // nothing is observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding's observers are told about the new item, and the view update waits for the
        // scheduled rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((vip.sunland.android.main.ui.guide.GuideInfoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(vip.sunland.android.main.ui.guide.GuideInfoItem Item, int fieldId) {
        // Only a change to the whole item causes a refresh. Single-property notices are ignored
        // and return false.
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
        // The defaults are all null, so a missing item or missing data sends null for every field.
        edu.ralriria.android.entity.GuideDetail itemData = null;
        java.lang.String itemDataProjectName = null;
        java.lang.String itemDataApplyName = null;
        java.lang.String itemDataApplyPhone = null;
        java.lang.String itemDataApplyOrg = null;
        java.lang.String itemDataViewTime = null;
        java.lang.String itemDataCreateTime = null;
        vip.sunland.android.main.ui.guide.GuideInfoItem item = mItem;

        // Example: flags 0x1 from setItem, 0x2 from invalidateAll, or all bits from the initial
        // value each give a non-zero result with 0x3, so the fields are reread.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.data
                itemData = item.getData();
            }
            if (itemData != null) {
                // read item.data.projectName
                itemDataProjectName = itemData.projectName;
                // read item.data.applyName
                itemDataApplyName = itemData.applyName;
                // read item.data.applyPhone
                itemDataApplyPhone = itemData.applyPhone;
                // read item.data.applyOrg
                itemDataApplyOrg = itemData.applyOrg;
                // read item.data.viewTime
                itemDataViewTime = itemData.viewTime;
                // read item.data.createTime
                itemDataCreateTime = itemData.createTime;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The project goes in the value slot, with no text before or after it.
            edu.ralriria.android.utils.BindingUtil.bindText(this.contentXm, null, itemDataProjectName, null, "-", false, 0);
            // Here the name, two spaces and the phone fill the three text slots in that order,
            // unlike the other lines, which leave the first slot null.
            edu.ralriria.android.utils.BindingUtil.bindText(this.conentSqr, itemDataApplyName, "  ", itemDataApplyPhone, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView3, null, itemDataApplyOrg, null, "-", false, 0);
            // The raw viewing time is not shown as is. It goes through AppUtils.trimDate, and that
            // result is what bindText receives.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView4, null, vip.sunland.android.main.util.AppUtils.trimDate(itemDataViewTime), null, "-", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView5, null, vip.sunland.android.main.util.AppUtils.trimDate(itemDataCreateTime), null, "-", false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
