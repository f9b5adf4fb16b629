/*
 * Shows a house type's details in a LinearLayout screen: a pager, a title bar, an edit button and
 * a column of labelled text rows. Each of the seven variables has its own setter that stores the
 * value, sets one dirty bit and requests a rebind. The bean supplies the row texts. isShopSale
 * picks which rows and which headline texts appear, with the area, name and value descriptions as
 * the headline texts otherwise. abilityVm's projectManager LiveData, observed in local slot 0,
 * decides whether the edit button shows. executeBindings runs a block only when the dirty bits
 * share a bit with its mask, so one setter refreshes just the views that read its input.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityHouseTypeDetailBindingImpl extends ActivityHouseTypeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 to 19 are found by id; slots 1 to 13 hold views that mapBindings finds through
        // their binding tags.
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.download, 17);
        sViewsWithIds.put(R.id.space, 18);
        sViewsWithIds.put(R.id.collect_btn, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHouseTypeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0 and bound views at 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityHouseTypeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observer slot, used for abilityVm.projectManager.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.Space) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.editBtn.setTag(null);
        this.tv2.setTag(null);
        this.tv8.setTag(null);
        this.tv10.setTag(null);
        this.tv11.setTag(null);
        this.tv12.setTag(null);
        this.tv13.setTag(null);
        this.tv14.setTag(null);
        this.tv15.setTag(null);
        this.tv16.setTag(null);
        this.tv17.setTag(null);
        this.tv18.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the catch-all bit that every mask in executeBindings contains, so the
                // next pass refreshes all views.
                mDirtyFlags = 0x100L;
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
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.first.HouseTypeViewModel) variable);
        }
        else if (BR.bean == variableId) {
            setBean((edu.ralriria.android.entity.HouseTypeBean) variable);
        }
        else if (BR.isShopSale == variableId) {
            // safeUnbox turns a null Boolean into false, so setting isShopSale to null counts as
            // not a shop sale.
            setIsShopSale(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else if (BR.areaDesc == variableId) {
            setAreaDesc((String) variable);
        }
        else if (BR.nameDesc == variableId) {
            setNameDesc((String) variable);
        }
        else if (BR.valueDesc == variableId) {
            setValueDesc((String) variable);
        }
        else if (BR.abilityVm == variableId) {
            setAbilityVm((vip.sunland.android.main.ui.first.FirstAbilityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.first.HouseTypeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setBean(@Nullable edu.ralriria.android.entity.HouseTypeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 is in masks 0x104, 0x10c and 0x17c, so a new bean refreshes the rows, their
            // visibility and the headline texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setIsShopSale(boolean IsShopSale) {
        this.mIsShopSale = IsShopSale;
        synchronized(this) {
            // 0x8 is in masks 0x10c and 0x17c only, so it changes row visibility and headline
            // texts but not the row values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShopSale);
        super.requestRebind();
    }

    public void setAreaDesc(@Nullable String AreaDesc) {
        this.mAreaDesc = AreaDesc;
        synchronized(this) {
            // 0x10, 0x20 and 0x40 appear only in mask 0x17c, so a new description refreshes just
            // tv8, tv1 and tv2.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.areaDesc);
        super.requestRebind();
    }

    public void setNameDesc(@Nullable String NameDesc) {
        this.mNameDesc = NameDesc;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.nameDesc);
        super.requestRebind();
    }

    public void setValueDesc(@Nullable String ValueDesc) {
        this.mValueDesc = ValueDesc;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.valueDesc);
        super.requestRebind();
    }

    public void setAbilityVm(@Nullable vip.sunland.android.main.ui.first.FirstAbilityViewModel AbilityVm) {
        this.mAbilityVm = AbilityVm;
        synchronized(this) {
            // 0x80 is in mask 0x181, so swapping abilityVm re-reads and re-registers its
            // projectManager LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.abilityVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id reports no change.
                return onChangeAbilityVmProjectManager((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAbilityVmProjectManager(androidx.lifecycle.LiveData<java.lang.Boolean> AbilityVmProjectManager, int fieldId) {
        // Only a whole-value change of the LiveData sets bit 0x1; other field ids return false.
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
        // Locals give one pass a fixed set of inputs even if setters run during it.
        vip.sunland.android.main.ui.first.FirstAbilityViewModel abilityVm = mAbilityVm;
        String areaDesc = mAreaDesc;
        edu.ralriria.android.entity.HouseTypeBean bean = mBean;
        boolean isShopSale = mIsShopSale;
        String nameDesc = mNameDesc;
        String valueDesc = mValueDesc;
        androidx.lifecycle.LiveData<java.lang.Boolean> abilityVmProjectManager = null;
        java.lang.String beanDescription = null;
        java.lang.String beanDirection = null;
        java.lang.String beanDownPayment = null;
        java.lang.String beanFloor = null;
        java.lang.String beanMonthlyPayment = null;
        java.lang.String beanProjectName = null;
        java.lang.String beanRental = null;
        java.lang.String beanRoi = null;
        java.lang.String beanUpdateTime = null;
        java.lang.Boolean abilityVmProjectManagerGetValue = null;

        // Mask 0x181 joins the catch-all, abilityVm and projectManager bits; for example a new
        // LiveData value sets 0x1, and 0x1 & 0x181 = 0x1, so this block runs.
        if ((dirtyFlags & 0x181L) != 0) {
            if (abilityVm != null) {
                // read abilityVm.projectManager
                abilityVmProjectManager = abilityVm.getProjectManager();
            }
            // Passing null unregisters any LiveData from an earlier view model, so slot 0 always
            // follows the current one.
            updateLiveDataRegistration(0, abilityVmProjectManager);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            if (abilityVmProjectManager != null) {
                // read abilityVm.projectManager.value
                abilityVmProjectManagerGetValue = abilityVmProjectManager.getValue();
            }
        }
        // Mask 0x104 joins the catch-all and bean bits; each read is guarded, so a null bean
        // leaves every row string null.
        if ((dirtyFlags & 0x104L) != 0) {
            if (bean != null) {
                // read bean.description
                beanDescription = bean.description;
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            if (bean != null) {
                // read bean.direction
                beanDirection = bean.direction;
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            if (bean != null) {
                // read bean.downPayment
                beanDownPayment = bean.downPayment;
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            if (bean != null) {
                // read bean.mapFloor(bean.floor)
                beanFloor = bean.mapFloor(bean.floor);
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            if (bean != null) {
                // read bean.monthlyPayment
                beanMonthlyPayment = bean.monthlyPayment;
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            if (bean != null) {
                // read bean.projectName
                beanProjectName = bean.projectName;
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            if (bean != null) {
                // read bean.rental
                beanRental = bean.rental;
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            if (bean != null) {
                // read bean.roi
                beanRoi = bean.roi;
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {
            if (bean != null) {
                // read bean.updateTime
                beanUpdateTime = bean.updateTime;
            }
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // The rows differ only in label and value; every other argument is the same.
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv10, "所属项目：", beanProjectName, null, null, true, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv11, "朝向：", beanDirection, null, null, true, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv12, "楼层：", beanFloor, null, null, true, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv13, "首付：", beanDownPayment, null, null, true, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv14, "月供：", beanMonthlyPayment, null, null, true, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv15, "租金：", beanRental, null, null, true, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv16, "投资回报率：", beanRoi, null, null, true, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv17, "更新时间：", beanUpdateTime, null, null, true, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv18, "户型描述：", beanDescription, null, null, true, 0);
        }
        // After the texts, which show a row that has one: a shop on sale shows no rent, the others no payments.
        if ((dirtyFlags & 0x10cL) != 0) {

            // tv13 and tv14 follow isShopSale directly and tv15 its negation, so the payment rows
            // and the rent row are never shown together.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.tv13, isShopSale);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.tv14, isShopSale);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.tv15, !isShopSale);
        }
        // A shop on sale shows the bean's own name, total price and area; the other kinds, the texts the activity makes.
        if ((dirtyFlags & 0x17cL) != 0) {
            // beanOwn also requires a bean, so without one the activity's texts are shown even for
            // a shop sale, and no bean field is read while bean is null.
            boolean beanOwn = isShopSale && bean != null;
            // For example a structureArea of "89" gives "建面89㎡", while an empty or null one gives
            // an empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv8, beanOwn ? (android.text.TextUtils.isEmpty(bean.structureArea) ? "" : "建面" + bean.structureArea + "㎡") : areaDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, beanOwn ? bean.name : nameDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, beanOwn ? vip.sunland.android.main.util.AppUtils.formatPrice(bean.totalPrice) : valueDesc);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // safeUnbox maps a missing value to false, so the edit button stays gone until
            // projectManager holds true.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.editBtn, androidx.databinding.ViewDataBinding.safeUnbox(abilityVmProjectManagerGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): abilityVm.projectManager
        flag 1 (0x2L): vm
        flag 2 (0x4L): bean
        flag 3 (0x8L): isShopSale
        flag 4 (0x10L): areaDesc
        flag 5 (0x20L): nameDesc
        flag 6 (0x40L): valueDesc
        flag 7 (0x80L): abilityVm
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
