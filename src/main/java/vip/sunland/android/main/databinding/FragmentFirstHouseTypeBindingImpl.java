/*
 * Connects the house-type fragment layout to a HouseTypeViewModel. Each filter text view's checked
 * state and label follow one of the view model's menu LiveData values. A Boolean LiveData value is
 * handed to BindingUtil.bindVisibleOrInvisible for the fab, and clicks on the five filter views
 * are routed back to the view model. Every input change only sets a bit in mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. LiveData observers are re-registered against the current view model on each
 * pass that involves it, while clicks read mVm and mDealType at the moment of the click.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Implements the click Listener so the five OnClickListener wrappers built in the constructor all
 * funnel into _internalCallbackOnClick, each with its own source id.
 */
public class FragmentFirstHouseTypeBindingImpl extends FragmentFirstHouseTypeBinding implements vip.sunland.android.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that carry no binding expression fixed slots 7 to 10 of the array built
        // by mapBindings. Slots 0 to 6 hold the root and the views that have bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.h_scroll_view, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.state_layout, 9);
        sViewsWithIds.put(R.id.crv, 10);
    }
    /**
     * Bit map of pending work: 0x1 projectManager, 0x2 moreMenu, 0x4 the view model, 0x8
     * leaseAgreementMenu, 0x10 sortMenu, 0x20 acreageMenu, 0x40 priceMenu, 0x80 dealType and 0x100
     * a full rebind. Every later read and write happens inside synchronized(this), and the initial
     * -1 is overwritten by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each wrapper carries the source id that _internalCallbackOnClick switches on: 197 is sort
     * (1), 198 price (2), 199 acreage (3), 200 lease agreement (4) and 201 more (5).
     */
    private final android.view.View.OnClickListener mCallback201;
    private final android.view.View.OnClickListener mCallback198;
    private final android.view.View.OnClickListener mCallback199;
    private final android.view.View.OnClickListener mCallback200;
    private final android.view.View.OnClickListener mCallback197;

    public FragmentFirstHouseTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an 11-slot array of the layout's views, placing the id-only views
        // according to sViewsWithIds, then delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFirstHouseTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, one slot per observed object. This matches slot ids 0
        // to 6 used by onFieldChange and by the registration calls in setVm and executeBindings.
        super(bindingComponent, root, 7
            , (edu.ralriria.android.widget.CommonRecyclerView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.xw.repo.VectorCompatTextView) bindings[3]
            , (com.xw.repo.VectorCompatTextView) bindings[4]
            , (com.xw.repo.VectorCompatTextView) bindings[5]
            , (com.xw.repo.VectorCompatTextView) bindings[2]
            , (com.xw.repo.VectorCompatTextView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (edu.ralriria.android.widget.StatefulLayout) bindings[9]
            );
        // Clears the tags on the bound views and the root now that mapBindings has located them,
        // then marks the root as belonging to this binding.
        this.fab.setTag(null);
        this.filterAcreageTv.setTag(null);
        this.filterLeaseAgreementTv.setTag(null);
        this.filterMoreTv.setTag(null);
        this.filterPriceTv.setTag(null);
        this.filterSortTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 5);
        mCallback198 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 2);
        mCallback199 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 3);
        mCallback200 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 4);
        mCallback197 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings reads all six LiveData values and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x100, so
                // this bit alone reruns all reads and view updates and makes any other pending
                // bits redundant.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including 0x80 from setDealType, even though that bit
        // alone updates no view.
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
        // Dispatches by BR id. Any other id leaves the binding untouched and returns false.
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.first.HouseTypeViewModel) variable);
        }
        else if (BR.dealType == variableId) {
            setDealType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.first.HouseTypeViewModel Vm) {
        // Registers the new view model in slot 2 so that a whole-object change reported through
        // onFieldChange sets bit 0x4 again. The registration replaces whatever model held the slot
        // before.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in all six per-LiveData masks, so a new view model makes executeBindings
            // re-read every menu and re-register observers on the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setDealType(@Nullable String DealType) {
        // Only stored and flagged 0x80. No mask in executeBindings contains 0x80, so a pass with
        // just this bit reads and updates nothing; the value is picked up when the 'more' filter
        // is clicked.
        this.mDealType = DealType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.dealType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered slot to that slot's handler, so slot numbers must
        // match those given to updateRegistration and updateLiveDataRegistration. The return value
        // says whether a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProjectManager((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMoreMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 2 :
                return onChangeVm((vip.sunland.android.main.ui.first.HouseTypeViewModel) object, fieldId);
            case 3 :
                return onChangeVmLeaseAgreementMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 4 :
                return onChangeVmSortMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 5 :
                return onChangeVmAcreageMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 6 :
                return onChangeVmPriceMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProjectManager(androidx.lifecycle.LiveData<java.lang.Boolean> VmProjectManager, int fieldId) {
        // LiveData changes arrive with BR._all, so each new projectManager value sets 0x1 and
        // returns true, which leads to a rebind of the fab.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoreMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> VmMoreMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(vip.sunland.android.main.ui.first.HouseTypeViewModel Vm, int fieldId) {
        // Only a whole-object notification marks the view model dirty. A change reported for a
        // single property id returns false and triggers nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeaseAgreementMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> VmLeaseAgreementMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> VmSortMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAcreageMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> VmAcreageMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> VmPriceMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock. A change arriving while the views are
        // being updated then sets fresh bits for another pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local defaults to null or false. With no view model, a null LiveData or a null
        // menu value, the views therefore receive unchecked state and null text.
        androidx.lifecycle.LiveData<java.lang.Boolean> vmProjectManager = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmProjectManagerGetValue = false;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> vmMoreMenu = null;
        vip.sunland.android.main.ui.first.HouseTypeViewModel vm = mVm;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> vmLeaseAgreementMenu = null;
        java.lang.String vmLeaseAgreementMenuText = null;
        boolean vmMoreMenuChecked = false;
        edu.ralriria.android.entity.FilterMenuBean vmLeaseAgreementMenuGetValue = null;
        java.lang.String vmSortMenuText = null;
        java.lang.Boolean vmProjectManagerGetValue = null;
        boolean vmPriceMenuChecked = false;
        java.lang.String vmAcreageMenuText = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> vmSortMenu = null;
        edu.ralriria.android.entity.FilterMenuBean vmSortMenuGetValue = null;
        java.lang.String mDealType = this.mDealType;
        edu.ralriria.android.entity.FilterMenuBean vmMoreMenuGetValue = null;
        boolean vmSortMenuChecked = false;
        edu.ralriria.android.entity.FilterMenuBean vmAcreageMenuGetValue = null;
        edu.ralriria.android.entity.FilterMenuBean vmPriceMenuGetValue = null;
        java.lang.String vmPriceMenuText = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> vmAcreageMenu = null;
        boolean vmLeaseAgreementMenuChecked = false;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> vmPriceMenu = null;
        boolean vmAcreageMenuChecked = false;

        // 0x17f is every bit except dealType (0x80). Each block below tests the view model bit
        // 0x4, the full-rebind bit 0x100 and one LiveData bit. For example, when only priceMenu
        // emits the flags are 0x40, so only the 0x144 block runs and only filterPriceTv is
        // touched.
        if ((dirtyFlags & 0x17fL) != 0) {


            if ((dirtyFlags & 0x105L) != 0) {

                    if (vm != null) {
                        // read vm.projectManager
                        vmProjectManager = vm.getProjectManager();
                    }
                    // Registering on each such pass keeps slot 0 pointed at the current view
                    // model's LiveData. With a null view model this passes null, which drops the
                    // earlier observer.
                    updateLiveDataRegistration(0, vmProjectManager);


                    // A null LiveData or a null value becomes false through safeUnbox, so the fab
                    // flag stays false until the view model supplies true.
                    if (vmProjectManager != null) {
                        // read vm.projectManager.getValue()
                        vmProjectManagerGetValue = vmProjectManager.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.projectManager.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmProjectManagerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmProjectManagerGetValue);
            }
            if ((dirtyFlags & 0x106L) != 0) {

                    if (vm != null) {
                        // read vm.moreMenu
                        vmMoreMenu = vm.getMoreMenu();
                    }
                    updateLiveDataRegistration(1, vmMoreMenu);


                    if (vmMoreMenu != null) {
                        // read vm.moreMenu.getValue()
                        vmMoreMenuGetValue = vmMoreMenu.getValue();
                    }


                    // Only the checked flag of the more menu is bound; its text is never read.
                    if (vmMoreMenuGetValue != null) {
                        // read vm.moreMenu.getValue().checked
                        vmMoreMenuChecked = vmMoreMenuGetValue.getChecked();
                    }
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (vm != null) {
                        // read vm.leaseAgreementMenu
                        vmLeaseAgreementMenu = vm.getLeaseAgreementMenu();
                    }
                    updateLiveDataRegistration(3, vmLeaseAgreementMenu);


                    if (vmLeaseAgreementMenu != null) {
                        // read vm.leaseAgreementMenu.getValue()
                        vmLeaseAgreementMenuGetValue = vmLeaseAgreementMenu.getValue();
                    }


                    if (vmLeaseAgreementMenuGetValue != null) {
                        // read vm.leaseAgreementMenu.getValue().checked
                        vmLeaseAgreementMenuChecked = vmLeaseAgreementMenuGetValue.getChecked();
                        // read vm.leaseAgreementMenu.getValue().text
                        vmLeaseAgreementMenuText = vmLeaseAgreementMenuGetValue.getText();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                    if (vm != null) {
                        // read vm.sortMenu
                        vmSortMenu = vm.getSortMenu();
                    }
                    updateLiveDataRegistration(4, vmSortMenu);


                    if (vmSortMenu != null) {
                        // read vm.sortMenu.getValue()
                        vmSortMenuGetValue = vmSortMenu.getValue();
                    }


                    if (vmSortMenuGetValue != null) {
                        // read vm.sortMenu.getValue().checked
                        vmSortMenuChecked = vmSortMenuGetValue.getChecked();
                        // read vm.sortMenu.getValue().text
                        vmSortMenuText = vmSortMenuGetValue.getText();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (vm != null) {
                        // read vm.acreageMenu
                        vmAcreageMenu = vm.getAcreageMenu();
                    }
                    updateLiveDataRegistration(5, vmAcreageMenu);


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
            if ((dirtyFlags & 0x144L) != 0) {

                    if (vm != null) {
                        // read vm.priceMenu
                        vmPriceMenu = vm.getPriceMenu();
                    }
                    updateLiveDataRegistration(6, vmPriceMenu);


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
        // batch finished
        if ((dirtyFlags & 0x105L) != 0) {

            // Runs on a projectManager change, a new view model or a full rebind.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrInvisible(this.fab, androidxDatabindingViewDataBindingSafeUnboxVmProjectManagerGetValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.filterAcreageTv.setChecked(vmAcreageMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterAcreageTv, vmAcreageMenuText);
        }
        // Listeners are attached only on a full rebind. They stay valid across view model changes
        // because each click reads mVm at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.filterAcreageTv.setOnClickListener(mCallback199);
            this.filterLeaseAgreementTv.setOnClickListener(mCallback200);
            this.filterMoreTv.setOnClickListener(mCallback201);
            this.filterPriceTv.setOnClickListener(mCallback198);
            this.filterSortTv.setOnClickListener(mCallback197);
        }
        // Lease agreement state and label update together when its LiveData emits, the view model
        // changes, or a full rebind runs.
        if ((dirtyFlags & 0x10cL) != 0) {

            this.filterLeaseAgreementTv.setChecked(vmLeaseAgreementMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterLeaseAgreementTv, vmLeaseAgreementMenuText);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            this.filterMoreTv.setChecked(vmMoreMenuChecked);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.filterPriceTv.setChecked(vmPriceMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterPriceTv, vmPriceMenuText);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            this.filterSortTv.setChecked(vmSortMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterSortTv, vmSortMenuText);
        }
    }
    /**
     * Called by the click wrappers with their source id. Each case reads mVm when the click
     * happens and does nothing while it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The more filter also hands the current deal type to the view model; that value is
            // null if setDealType was never called.
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull5 = false;
                // vm
                vip.sunland.android.main.ui.first.HouseTypeViewModel vm5 = mVm;
                // mDealType
                java.lang.String mDealType5 = mDealType;
                // vm != null
                vmJavaLangObjectNull5 = (vm5) != (null);
                if (vmJavaLangObjectNull5) {


                    vm5.onFilterMoreClicked(callbackArg_0, mDealType5);
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull2 = false;
                // vm
                vip.sunland.android.main.ui.first.HouseTypeViewModel vm2 = mVm;
                // vm != null
                vmJavaLangObjectNull2 = (vm2) != (null);
                if (vmJavaLangObjectNull2) {


                    vm2.onFilterPriceClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull3 = false;
                // vm
                vip.sunland.android.main.ui.first.HouseTypeViewModel vm3 = mVm;
                // vm != null
                vmJavaLangObjectNull3 = (vm3) != (null);
                if (vmJavaLangObjectNull3) {


                    vm3.onFilterAcreageClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull4 = false;
                // vm
                vip.sunland.android.main.ui.first.HouseTypeViewModel vm4 = mVm;
                // vm != null
                vmJavaLangObjectNull4 = (vm4) != (null);
                if (vmJavaLangObjectNull4) {


                    vm4.onFilterLeaseAgreementClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm
                vip.sunland.android.main.ui.first.HouseTypeViewModel vm1 = mVm;
                // vm != null
                vmJavaLangObjectNull1 = (vm1) != (null);
                if (vmJavaLangObjectNull1) {


                    vm1.onFilterSortClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
