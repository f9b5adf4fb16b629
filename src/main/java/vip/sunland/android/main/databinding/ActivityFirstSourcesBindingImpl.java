/*
 * Keeps one screen's views in step with two objects: a FirstFilterViewModel that supplies five
 * LiveData menu entries (text, checked, visible) for five filter buttons, and a FirstSrcViewModel
 * that supplies one LiveData text for tv1. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then refreshes only the views whose bits are set. Clicks on the five buttons come back
 * through numbered listeners into _internalCallbackOnClick, which forwards each click to the
 * matching handler on the filter object. The constructor has to capture the views and create the
 * listeners before invalidateAll schedules the first full bind.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Implementing the listener interface lets each OnClickListener created in the constructor call
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityFirstSourcesBindingImpl extends ActivityFirstSourcesBinding implements vip.sunland.android.main.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the id-only views in fixed slots 7 to 11 of the bindings array. Slots 0 to 6 hold
        // the root and the views that receive bound values, which gives the 12 slots requested
        // from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.go_back_btn, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.to_map_tv, 9);
        sViewsWithIds.put(R.id.stateful_layout, 10);
        sViewsWithIds.put(R.id.rv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 are the five filter buttons. In that order they are bound to the
     * sort, price, region, acreage and more menus, and they get click callbacks 1 to 5.
     */
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView1;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView2;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView3;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView4;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback is created once in the constructor. It is attached to its button in
     * executeBindings only when the full-rebind bit 0x100 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Asks mapBindings for 12 slots, enough to cover index 11, the highest one read, and passes
     * the filled array to the private constructor.
     */
    public ActivityFirstSourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFirstSourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observed fields, matching local field ids 0 to 5 in
        // onFieldChange. The views follow in the base constructor's parameter order, not in slot
        // order.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (edu.ralriria.android.widget.StatefulLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is reset to null once the view is held in a field. tv1 below gets
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xw.repo.VectorCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.xw.repo.VectorCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.xw.repo.VectorCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.xw.repo.VectorCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.xw.repo.VectorCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tv1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 1);
        // The source ids 1 to 5 given here are the case labels in _internalCallbackOnClick.
        // Changing one without the other sends a click to the wrong handler.
        mCallback2 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 2);
        mCallback3 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 3);
        mCallback4 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 4);
        mCallback5 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 5);
        // Must come last, because the first bind it schedules reads the listener fields and view
        // fields set above.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x100 alone. Every mask tested in executeBindings includes 0x100, so
     * the next pass re-reads both objects, re-registers all six LiveData values and reattaches the
     * click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. executeBindings zeroes the bits, so this stays false after a bind
     * until a setter, a LiveData change or invalidateAll marks something again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a known variable id to its typed setter and returns false for any other id, so
     * callers can tell this layout has no such variable. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.first.FirstSrcViewModel) variable);
        }
        else if (BR.filterVm == variableId) {
            setFilterVm((vip.sunland.android.main.ui.first.FirstFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which belongs only to mask 0x160. The next bind therefore re-reads the
     * data-size LiveData from the new object and registers it, and leaves the filter buttons
     * alone.
     */
    public void setVm(@Nullable vip.sunland.android.main.ui.first.FirstSrcViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged informs anyone observing this binding, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Sets bit 0x80, which is in all five menu masks (0x181, 0x182, 0x184, 0x188, 0x190).
     * Replacing the filter object therefore refreshes all five buttons on the next bind.
     */
    public void setFilterVm(@Nullable vip.sunland.android.main.ui.first.FirstFilterViewModel FilterVm) {
        this.mFilterVm = FilterVm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.filterVm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration in executeBindings: 0 to 4 for
     * the sort, price, region, acreage and more menus, and 5 for the data-size text. Returning
     * true asks the base class for a rebind, while an unknown id returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterVmSortMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 1 :
                return onChangeFilterVmPriceMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 2 :
                return onChangeFilterVmRegionMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 3 :
                return onChangeFilterVmAcreageMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 4 :
                return onChangeFilterVmMoreMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 5 :
                return onChangeVmDataSizeDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id is
     * ignored. The handlers below repeat this pattern with bits 0x2 to 0x20.
     */
    private boolean onChangeFilterVmSortMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmSortMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmPriceMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmPriceMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmRegionMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmRegionMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmAcreageMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmAcreageMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmMoreMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmMoreMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested only in mask 0x160, so a change here refreshes tv1 and nothing else.
     */
    private boolean onChangeVmDataSizeDesc(androidx.lifecycle.MutableLiveData<java.lang.String> VmDataSizeDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every block below is guarded by a mask made of the full-rebind bit 0x100, the owning
     * object's bit (0x80 or 0x40) and one LiveData bit. Example: a new sort value sets only 0x1.
     * 0x1 & 0x181 is non-zero, while 0x1 & 0x182, 0x184, 0x188, 0x190 and 0x160 are all zero, so
     * only mboundView1 is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works with one pair of objects
        // even if a setter runs meanwhile.
        vip.sunland.android.main.ui.first.FirstFilterViewModel filterVm = mFilterVm;
        vip.sunland.android.main.ui.first.FirstSrcViewModel vm = mVm;
        // All values start as null or false. Each view write at the end uses the same mask as its
        // reads, so a default reaches a view only when its chain yields nothing. For example, a
        // null filterVm gives null text and false for both checked and visible.
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmAcreageMenu = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmMoreMenu = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmPriceMenu = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmRegionMenu = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmSortMenu = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDataSizeDesc = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmAcreageMenuGetValue = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmMoreMenuGetValue = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmPriceMenuGetValue = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmRegionMenuGetValue = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmSortMenuGetValue = null;
        java.lang.String vmDataSizeDescGetValue = null;
        boolean filterVmAcreageMenuGetValueChecked = false;
        java.lang.String filterVmAcreageMenuGetValueText = null;
        boolean filterVmAcreageMenuGetValueVisible = false;
        boolean filterVmMoreMenuGetValueChecked = false;
        java.lang.String filterVmMoreMenuGetValueText = null;
        boolean filterVmMoreMenuGetValueVisible = false;
        boolean filterVmPriceMenuGetValueChecked = false;
        java.lang.String filterVmPriceMenuGetValueText = null;
        boolean filterVmPriceMenuGetValueVisible = false;
        boolean filterVmRegionMenuGetValueChecked = false;
        java.lang.String filterVmRegionMenuGetValueText = null;
        boolean filterVmRegionMenuGetValueVisible = false;
        boolean filterVmSortMenuGetValueChecked = false;
        java.lang.String filterVmSortMenuGetValueText = null;
        boolean filterVmSortMenuGetValueVisible = false;

        if ((dirtyFlags & 0x188L) != 0) {
            if (filterVm != null) {
                // read filterVm.acreageMenu
                filterVmAcreageMenu = filterVm.getAcreageMenu();
            }
            // Registers the current acreage LiveData under local field id 3, so its changes return
            // as onFieldChange case 3. The call runs even when filterVm is null.
            updateLiveDataRegistration(3, filterVmAcreageMenu);
        }
        // The value is read only after registration. A null LiveData or a null value leaves the
        // defaults in place.
        if ((dirtyFlags & 0x188L) != 0) {
            if (filterVmAcreageMenu != null) {
                // read filterVm.acreageMenu.value
                filterVmAcreageMenuGetValue = filterVmAcreageMenu.getValue();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            if (filterVmAcreageMenuGetValue != null) {
                // read filterVm.acreageMenu.value.checked
                filterVmAcreageMenuGetValueChecked = filterVmAcreageMenuGetValue.getChecked();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            if (filterVmAcreageMenuGetValue != null) {
                // read filterVm.acreageMenu.value.text
                filterVmAcreageMenuGetValueText = filterVmAcreageMenuGetValue.getText();
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            if (filterVmAcreageMenuGetValue != null) {
                // read filterVm.acreageMenu.value.visible
                filterVmAcreageMenuGetValueVisible = filterVmAcreageMenuGetValue.getVisible();
            }
        }
        // The same chain for the more menu, under field id 4 and mask 0x190.
        if ((dirtyFlags & 0x190L) != 0) {
            if (filterVm != null) {
                // read filterVm.moreMenu
                filterVmMoreMenu = filterVm.getMoreMenu();
            }
            updateLiveDataRegistration(4, filterVmMoreMenu);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            if (filterVmMoreMenu != null) {
                // read filterVm.moreMenu.value
                filterVmMoreMenuGetValue = filterVmMoreMenu.getValue();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            if (filterVmMoreMenuGetValue != null) {
                // read filterVm.moreMenu.value.checked
                filterVmMoreMenuGetValueChecked = filterVmMoreMenuGetValue.getChecked();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            if (filterVmMoreMenuGetValue != null) {
                // read filterVm.moreMenu.value.text
                filterVmMoreMenuGetValueText = filterVmMoreMenuGetValue.getText();
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            if (filterVmMoreMenuGetValue != null) {
                // read filterVm.moreMenu.value.visible
                filterVmMoreMenuGetValueVisible = filterVmMoreMenuGetValue.getVisible();
            }
        }
        // The same chain for the price menu, under field id 1 and mask 0x182.
        if ((dirtyFlags & 0x182L) != 0) {
            if (filterVm != null) {
                // read filterVm.priceMenu
                filterVmPriceMenu = filterVm.getPriceMenu();
            }
            updateLiveDataRegistration(1, filterVmPriceMenu);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            if (filterVmPriceMenu != null) {
                // read filterVm.priceMenu.value
                filterVmPriceMenuGetValue = filterVmPriceMenu.getValue();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            if (filterVmPriceMenuGetValue != null) {
                // read filterVm.priceMenu.value.checked
                filterVmPriceMenuGetValueChecked = filterVmPriceMenuGetValue.getChecked();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            if (filterVmPriceMenuGetValue != null) {
                // read filterVm.priceMenu.value.text
                filterVmPriceMenuGetValueText = filterVmPriceMenuGetValue.getText();
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            if (filterVmPriceMenuGetValue != null) {
                // read filterVm.priceMenu.value.visible
                filterVmPriceMenuGetValueVisible = filterVmPriceMenuGetValue.getVisible();
            }
        }
        // The same chain for the region menu, under field id 2 and mask 0x184.
        if ((dirtyFlags & 0x184L) != 0) {
            if (filterVm != null) {
                // read filterVm.regionMenu
                filterVmRegionMenu = filterVm.getRegionMenu();
            }
            updateLiveDataRegistration(2, filterVmRegionMenu);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (filterVmRegionMenu != null) {
                // read filterVm.regionMenu.value
                filterVmRegionMenuGetValue = filterVmRegionMenu.getValue();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (filterVmRegionMenuGetValue != null) {
                // read filterVm.regionMenu.value.checked
                filterVmRegionMenuGetValueChecked = filterVmRegionMenuGetValue.getChecked();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (filterVmRegionMenuGetValue != null) {
                // read filterVm.regionMenu.value.text
                filterVmRegionMenuGetValueText = filterVmRegionMenuGetValue.getText();
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            if (filterVmRegionMenuGetValue != null) {
                // read filterVm.regionMenu.value.visible
                filterVmRegionMenuGetValueVisible = filterVmRegionMenuGetValue.getVisible();
            }
        }
        // The same chain for the sort menu, under field id 0 and mask 0x181.
        if ((dirtyFlags & 0x181L) != 0) {
            if (filterVm != null) {
                // read filterVm.sortMenu
                filterVmSortMenu = filterVm.getSortMenu();
            }
            updateLiveDataRegistration(0, filterVmSortMenu);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            if (filterVmSortMenu != null) {
                // read filterVm.sortMenu.value
                filterVmSortMenuGetValue = filterVmSortMenu.getValue();
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            if (filterVmSortMenuGetValue != null) {
                // read filterVm.sortMenu.value.checked
                filterVmSortMenuGetValueChecked = filterVmSortMenuGetValue.getChecked();
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            if (filterVmSortMenuGetValue != null) {
                // read filterVm.sortMenu.value.text
                filterVmSortMenuGetValueText = filterVmSortMenuGetValue.getText();
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            if (filterVmSortMenuGetValue != null) {
                // read filterVm.sortMenu.value.visible
                filterVmSortMenuGetValueVisible = filterVmSortMenuGetValue.getVisible();
            }
        }
        // Mask 0x160 combines 0x100, the vm bit 0x40 and the data-size bit 0x20. The LiveData is
        // registered under field id 5.
        if ((dirtyFlags & 0x160L) != 0) {
            if (vm != null) {
                // read vm.dataSizeDesc
                vmDataSizeDesc = vm.getDataSizeDesc();
            }
            updateLiveDataRegistration(5, vmDataSizeDesc);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            if (vmDataSizeDesc != null) {
                // read vm.dataSizeDesc.value
                vmDataSizeDescGetValue = vmDataSizeDesc.getValue();
            }
        }
        // Listeners are attached only on a full rebind (0x100), since the callback objects
        // themselves never change after construction.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Passes the data-size value, which may be null, to BindingUtil.bindText between a
            // fixed prefix and suffix, with a trailing 0.
            edu.ralriria.android.utils.BindingUtil.bindText(this.tv1, "共", vmDataSizeDescGetValue, "个项目", 0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The sort entry's text, checked state and visible flag go to button 1. The blocks
            // below repeat this for price, region, acreage and more on buttons 2 to 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, filterVmSortMenuGetValueText);
            this.mboundView1.setChecked(filterVmSortMenuGetValueChecked);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView1, filterVmSortMenuGetValueVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, filterVmPriceMenuGetValueText);
            this.mboundView2.setChecked(filterVmPriceMenuGetValueChecked);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView2, filterVmPriceMenuGetValueVisible);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, filterVmRegionMenuGetValueText);
            this.mboundView3.setChecked(filterVmRegionMenuGetValueChecked);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView3, filterVmRegionMenuGetValueVisible);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, filterVmAcreageMenuGetValueText);
            this.mboundView4.setChecked(filterVmAcreageMenuGetValueChecked);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView4, filterVmAcreageMenuGetValueVisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, filterVmMoreMenuGetValueText);
            this.mboundView5.setChecked(filterVmMoreMenuGetValueChecked);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView5, filterVmMoreMenuGetValueVisible);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. mFilterVm is
        // read at click time, so a click goes to whichever object was set last. A click before
        // setFilterVm, or after it is set to null, does nothing, and an id outside 1 to 5 matches
        // no case.
        switch(sourceId) {
            case 1: {
                vip.sunland.android.main.ui.first.FirstFilterViewModel filterVm = mFilterVm;
                if (filterVm != null) filterVm.onFilterSortClicked(callbackArg_0);
                break;
            }
            case 2: {
                vip.sunland.android.main.ui.first.FirstFilterViewModel filterVm = mFilterVm;
                if (filterVm != null) filterVm.onFilterPriceClicked(callbackArg_0);
                break;
            }
            case 3: {
                vip.sunland.android.main.ui.first.FirstFilterViewModel filterVm = mFilterVm;
                if (filterVm != null) filterVm.onFilterRegionClicked(callbackArg_0);
                break;
            }
            case 4: {
                vip.sunland.android.main.ui.first.FirstFilterViewModel filterVm = mFilterVm;
                if (filterVm != null) filterVm.onFilterAcreageClicked(callbackArg_0);
                break;
            }
            case 5: {
                vip.sunland.android.main.ui.first.FirstFilterViewModel filterVm = mFilterVm;
                if (filterVm != null) filterVm.onFilterMoreClicked(callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterVm.sortMenu
        flag 1 (0x2L): filterVm.priceMenu
        flag 2 (0x4L): filterVm.regionMenu
        flag 3 (0x8L): filterVm.acreageMenu
        flag 4 (0x10L): filterVm.moreMenu
        flag 5 (0x20L): vm.dataSizeDesc
        flag 6 (0x40L): vm
        flag 7 (0x80L): filterVm
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
