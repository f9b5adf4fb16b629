/*
 * Keeps the three filter labels of the house-types screen in step with the sort, price and acreage
 * menus of ShopSaleHouseTypesVm, and sends label clicks back to that model. Each observed source
 * owns one bit in mDirtyFlags: 0x1 for the sort menu, 0x2 for the model, 0x4 for the acreage menu,
 * 0x8 for the price menu, and 0x10 for a full rebind. Change callbacks and setVm set bits and
 * request a rebind. executeBindings then takes and clears the bits, re-reads only the menus whose
 * mask matches, and writes the checked state and text to the matching label.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class Activity1stShopSaleHouseTypesBindingImpl extends Activity1stShopSaleHouseTypesBinding implements vip.sunland.android.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list is found by id and goes to slot 4; the root and the three labels fill
        // slots 0 to 3 without entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crv, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listeners that carry source ids 2, 3 and 1. Each one calls _internalCallbackOnClick
     * with its id, which picks the model method to run.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public Activity1stShopSaleHouseTypesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots are collected, indexes 0 to 4, and passed on as the bindings array read
        // by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Activity1stShopSaleHouseTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed sources, ids 0 to 3, which matches the cases in
        // onFieldChange. Slots 3, 2 and 1 go to the acreage, price and sort labels in the
        // base-class parameter order.
        super(bindingComponent, root, 4
            , (edu.ralriria.android.widget.CommonRecyclerView) bindings[4]
            , (com.xw.repo.VectorCompatTextView) bindings[3]
            , (com.xw.repo.VectorCompatTextView) bindings[2]
            , (com.xw.repo.VectorCompatTextView) bindings[1]
            );
        // Clearing the tags of the bound views and the root leaves them with no leftover marker
        // from the lookup.
        this.filterAcreageTv.setTag(null);
        this.filterPriceTv.setTag(null);
        this.filterSortTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Id 2 is the price click, id 3 the acreage click and id 1 the sort click, matching the
        // cases in _internalCallbackOnClick.
        mCallback72 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 2);
        mCallback73 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 3);
        mCallback71 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x10 so that the first executeBindings reads every menu and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x10 alone already passes every mask checked in
                // executeBindings, so any other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters and change callbacks use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; for any other id the method returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.first.ShopSaleHouseTypesVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vip.sunland.android.main.ui.first.ShopSaleHouseTypesVm Vm) {
        // Moves observation to the new model as source 1; passing null stops watching the old one.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is part of all three menu masks (0x13, 0x16, 0x1a), so a new model re-reads
            // every menu in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings rather than running it here, so several setter calls before
        // the rebind are merged into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the index given to updateRegistration or updateLiveDataRegistration.
        // An unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSortMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 1 :
                return onChangeVm((vip.sunland.android.main.ui.first.ShopSaleHouseTypesVm) object, fieldId);
            case 2 :
                return onChangeVmAcreageMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 3 :
                return onChangeVmPriceMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSortMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> VmSortMenu, int fieldId) {
        // Only whole-object notifications (BR._all) mark the sort bit 0x1. A notification for a
        // specific property returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(vip.sunland.android.main.ui.first.ShopSaleHouseTypesVm Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAcreageMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> VmAcreageMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> VmPriceMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> vmSortMenu = null;
        java.lang.String vmAcreageMenuText = null;
        boolean vmAcreageMenuChecked = false;
        vip.sunland.android.main.ui.first.ShopSaleHouseTypesVm vm = mVm;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> vmAcreageMenu = null;
        edu.ralriria.android.entity.FilterMenuBean vmAcreageMenuGetValue = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> vmPriceMenu = null;
        edu.ralriria.android.entity.FilterMenuBean vmSortMenuGetValue = null;
        boolean vmSortMenuChecked = false;
        edu.ralriria.android.entity.FilterMenuBean vmPriceMenuGetValue = null;
        boolean vmPriceMenuChecked = false;
        java.lang.String vmSortMenuText = null;
        java.lang.String vmPriceMenuText = null;

        // 0x1f is all five bits. For example, if only the sort LiveData emits, the flags are 0x01:
        // 0x01 & 0x13 is nonzero, while 0x01 & 0x16 and 0x01 & 0x1a are both 0, so only the sort
        // label is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 combines the full rebind (0x10), a new model (0x2) and a sort-menu change
            // (0x1).
            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.sortMenu
                        vmSortMenu = vm.getSortMenu();
                    }
                    // Re-registers on the LiveData the model returns now. If the model hands back
                    // a different instance, it is followed; a null model or menu drops the
                    // observation.
                    updateLiveDataRegistration(0, vmSortMenu);


                    if (vmSortMenu != null) {
                        // read vm.sortMenu.getValue()
                        vmSortMenuGetValue = vmSortMenu.getValue();
                    }


                    // With no model, no menu or no current value, checked stays false and text
                    // stays null, and the label is still written with those defaults.
                    if (vmSortMenuGetValue != null) {
                        // read vm.sortMenu.getValue().checked
                        vmSortMenuChecked = vmSortMenuGetValue.getChecked();
                        // read vm.sortMenu.getValue().text
                        vmSortMenuText = vmSortMenuGetValue.getText();
                    }
            }
            // 0x16 combines the full rebind, a new model and an acreage change (0x4). The steps
            // mirror the sort block with source id 2.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.acreageMenu
                        vmAcreageMenu = vm.getAcreageMenu();
                    }
                    updateLiveDataRegistration(2, vmAcreageMenu);


                    if (vmAcreageMenu != null) {
                        // read vm.acreageMenu.getValue()
                        vmAcreageMenuGetValue = vmAcreageMenu.getValue();
                    }


                    if (vmAcreageMenuGetValue != null) {
                        // read vm.acreageMenu.getValue().text
                        vmAcreageMenuText = vmAcreageMenuGetValue.getText();
                        // read vm.acreageMenu.getValue().checked
                        vmAcreageMenuChecked = vmAcreageMenuGetValue.getChecked();
                    }
            }
            // 0x1a combines the full rebind, a new model and a price change (0x8). Observation
            // uses source id 3.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.priceMenu
                        vmPriceMenu = vm.getPriceMenu();
                    }
                    updateLiveDataRegistration(3, vmPriceMenu);


                    if (vmPriceMenu != null) {
                        // read vm.priceMenu.getValue()
                        vmPriceMenuGetValue = vmPriceMenu.getValue();
                    }


                    if (vmPriceMenuGetValue != null) {
                        // read vm.priceMenu.getValue().checked
                        vmPriceMenuChecked = vmPriceMenuGetValue.getChecked();
                        // read vm.priceMenu.getValue().text
                        vmPriceMenuText = vmPriceMenuGetValue.getText();
                    }
            }
        }
        // The view writes repeat the masks from the read phase, so a label is updated only when
        // its values were actually read in this pass.
        if ((dirtyFlags & 0x16L) != 0) {

            this.filterAcreageTv.setChecked(vmAcreageMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterAcreageTv, vmAcreageMenuText);
        }
        // The listeners do not depend on any data, so they are attached only on a full rebind.
        // Acreage gets id 3, price id 2 and sort id 1.
        if ((dirtyFlags & 0x10L) != 0) {

            this.filterAcreageTv.setOnClickListener(mCallback73);
            this.filterPriceTv.setOnClickListener(mCallback72);
            this.filterSortTv.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.filterPriceTv.setChecked(vmPriceMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterPriceTv, vmPriceMenuText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.filterSortTv.setChecked(vmSortMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterSortTv, vmSortMenuText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, not at bind time. A click before setVm, or after
        // setVm(null), does nothing.
        switch(sourceId) {
            case 1: {
                vip.sunland.android.main.ui.first.ShopSaleHouseTypesVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Passes the clicked view to the model. Cases 2 and 3 do the same for the
                    // price and acreage handlers.
                    vm.onFilterSortClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                vip.sunland.android.main.ui.first.ShopSaleHouseTypesVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onFilterPriceClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                vip.sunland.android.main.ui.first.ShopSaleHouseTypesVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onFilterAcreageClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
