/*
 * Keeps four filter text views in step with a FirstFilterViewModel and routes their clicks back to
 * it, for a layout that also holds a MapView, tabs and a StatefulLayout. setFilterVm registers the
 * view model, and executeBindings then registers its regionMenu, acreageMenu, priceMenu and
 * moreMenu LiveData. Each change reported through onFieldChange sets one bit in mDirtyFlags and
 * leads to a rebind. executeBindings takes and clears those bits under a lock and writes only the
 * views whose bits are set. Clicks arrive in _internalCallbackOnClick with a source id from 1 to
 * 4, which picks the view-model method to call.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityFirstMapSourcesBindingImpl extends ActivityFirstMapSourcesBinding implements vip.sunland.android.main.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the R.id values of the five views that no expression touches to fixed slots 5 to 9
        // of the bindings array. Slots 0 to 4 hold the root and the four filter views, which the
        // constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.go_back_btn, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.search_btn, 7);
        sViewsWithIds.put(R.id.map_view, 8);
        sViewsWithIds.put(R.id.stateful_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The four click listeners are built once in the constructor. They are attached only in an
     * executeBindings pass where flag 0x20 is set, which is what invalidateAll sets.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityFirstMapSourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array, sized as the highest index used (9)
        // plus one, before delegating to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFirstMapSourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count: observed slots 0 to 4, used by updateRegistration and
        // updateLiveDataRegistration and dispatched in onFieldChange. The casts follow slot order:
        // 1 acreage, 2 district, 3 price, 4 more, and 5 to 9 the views from sViewsWithIds.
        super(bindingComponent, root, 5
            , (com.xw.repo.VectorCompatTextView) bindings[1]
            , (com.xw.repo.VectorCompatTextView) bindings[2]
            , (com.xw.repo.VectorCompatTextView) bindings[4]
            , (com.xw.repo.VectorCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.baidu.mapapi.map.MapView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (edu.ralriria.android.widget.StatefulLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            );
        // Clears the tags of the four filter views and the root after mapping; setRootTag then
        // records this binding on root.
        this.filterAcreageTv.setTag(null);
        this.filterDistrictTv.setTag(null);
        this.filterMoreTv.setTag(null);
        this.filterPriceTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 3);
        // Each listener carries a source id matching a case in _internalCallbackOnClick: 1
        // acreage, 2 region, 3 price, 4 more. Each field's number is one higher than its id, so
        // mCallback2 carries 1.
        mCallback2 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 1);
        mCallback5 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 4);
        mCallback3 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind with only flag 0x20, replacing the all-ones start value. Every
        // update mask in executeBindings includes 0x20, so that pass still reads every menu and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits. Nothing is lost, because
                // 0x20 alone matches every update block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the filterVm variable is handled. Any other id leaves the binding untouched and
        // returns false.
        if (BR.filterVm == variableId) {
            setFilterVm((vip.sunland.android.main.ui.first.FirstFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterVm(@Nullable vip.sunland.android.main.ui.first.FirstFilterViewModel FilterVm) {
        // Puts the new view model in observed slot 3 in place of the previous one, so its
        // whole-object changes reach onChangeFilterVm.
        updateRegistration(3, FilterVm);
        this.mFilterVm = FilterVm;
        synchronized(this) {
            // Flag 0x8 is in all four menu masks, so a new view model makes executeBindings
            // re-read and re-register every menu LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.filterVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observed slot. Slot 3 is the view model, and slots 0, 1, 2 and 4 are the
        // region, acreage, price and more menus as registered in executeBindings. Returning true
        // makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterVmRegionMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 1 :
                return onChangeFilterVmAcreageMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 2 :
                return onChangeFilterVmPriceMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 3 :
                return onChangeFilterVm((vip.sunland.android.main.ui.first.FirstFilterViewModel) object, fieldId);
            case 4 :
                return onChangeFilterVmMoreMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterVmRegionMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmRegionMenu, int fieldId) {
        // Only field id BR._all sets flag 0x1; any other id returns false and asks for no rebind.
        // For example, when the region menu changes, flag 0x1 is set and only the 0x29 blocks in
        // executeBindings match, so only filterDistrictTv is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmAcreageMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmAcreageMenu, int fieldId) {
        // Same pattern with flag 0x2, which only the 0x2a blocks react to, refreshing
        // filterAcreageTv.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmPriceMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmPriceMenu, int fieldId) {
        // Same pattern with flag 0x4, which only the 0x2c blocks react to, refreshing
        // filterPriceTv.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVm(vip.sunland.android.main.ui.first.FirstFilterViewModel FilterVm, int fieldId) {
        // Flag 0x8 reaches every menu block, because all four masks include it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmMoreMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmMoreMenu, int fieldId) {
        // Slot 4 maps to flag 0x10, which only the 0x38 blocks react to, refreshing filterMoreTv.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when a link in the chain is null. A null view model, a null
        // LiveData or one with no value leaves checked false, so the matching view is shown
        // unchecked.
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmRegionMenu = null;
        boolean filterVmRegionMenuChecked = false;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmAcreageMenu = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmMoreMenuGetValue = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmPriceMenu = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmRegionMenuGetValue = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmPriceMenuGetValue = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmAcreageMenuGetValue = null;
        vip.sunland.android.main.ui.first.FirstFilterViewModel filterVm = mFilterVm;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmMoreMenu = null;
        boolean filterVmPriceMenuChecked = false;
        boolean filterVmMoreMenuChecked = false;
        boolean filterVmAcreageMenuChecked = false;

        // 0x3f covers flags 0 to 5, so this is true whenever any bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is 0x20 | 0x8 | 0x1: a full invalidation, a new view model or a region menu
            // change.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read filterVm != null ? filterVm.regionMenu : null
                    filterVmRegionMenu = (filterVm != null) ? filterVm.getRegionMenu() : null;
                    // Re-registers slot 0 on each matching pass, even with null, so after a view
                    // model swap the old LiveData is no longer observed. LiveData is only observed
                    // once a lifecycle owner has been set on the binding.
                    updateLiveDataRegistration(0, filterVmRegionMenu);


                    // read filterVm.regionMenu.getValue()
                    filterVmRegionMenuGetValue = (filterVmRegionMenu != null) ? filterVmRegionMenu.getValue() : null;


                    // A LiveData with no value yet yields null here, keeping checked false.
                    if (filterVmRegionMenuGetValue != null) {
                        // read filterVm.regionMenu.getValue().getChecked()
                        filterVmRegionMenuChecked = filterVmRegionMenuGetValue.getChecked();
                    }
            }
            // 0x2a is 0x20 | 0x8 | 0x2, covering the acreage menu.
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read filterVm != null ? filterVm.acreageMenu : null
                    filterVmAcreageMenu = (filterVm != null) ? filterVm.getAcreageMenu() : null;
                    updateLiveDataRegistration(1, filterVmAcreageMenu);


                    // read filterVm.acreageMenu.getValue()
                    filterVmAcreageMenuGetValue = (filterVmAcreageMenu != null) ? filterVmAcreageMenu.getValue() : null;


                    if (filterVmAcreageMenuGetValue != null) {
                        // read filterVm.acreageMenu.getValue().getChecked()
                        filterVmAcreageMenuChecked = filterVmAcreageMenuGetValue.getChecked();
                    }
            }
            // 0x2c is 0x20 | 0x8 | 0x4, covering the price menu.
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read filterVm != null ? filterVm.priceMenu : null
                    filterVmPriceMenu = (filterVm != null) ? filterVm.getPriceMenu() : null;
                    updateLiveDataRegistration(2, filterVmPriceMenu);


                    // read filterVm.priceMenu.getValue()
                    filterVmPriceMenuGetValue = (filterVmPriceMenu != null) ? filterVmPriceMenu.getValue() : null;


                    if (filterVmPriceMenuGetValue != null) {
                        // read filterVm.priceMenu.getValue().getChecked()
                        filterVmPriceMenuChecked = filterVmPriceMenuGetValue.getChecked();
                    }
            }
            // 0x38 is 0x20 | 0x10 | 0x8; the more menu is observed in slot 4 but uses flag 0x10.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read filterVm != null ? filterVm.moreMenu : null
                    filterVmMoreMenu = (filterVm != null) ? filterVm.getMoreMenu() : null;
                    updateLiveDataRegistration(4, filterVmMoreMenu);


                    // read filterVm.moreMenu.getValue()
                    filterVmMoreMenuGetValue = (filterVmMoreMenu != null) ? filterVmMoreMenu.getValue() : null;


                    if (filterVmMoreMenuGetValue != null) {
                        // read filterVm.moreMenu.getValue().getChecked()
                        filterVmMoreMenuChecked = filterVmMoreMenuGetValue.getChecked();
                    }
            }
        }
        // View writes use the same masks as the reads above, so a view is written only when its
        // value was just computed in this pass.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.filterAcreageTv.setChecked(filterVmAcreageMenuChecked);
        }
        // Runs only in a pass after invalidateAll. It attaches the four click listeners and passes
        // ViewKnife.getStatusHeight() to BindingUtil.bindPaddingTop for the root. Setting a new
        // view model does not redo this.
        if ((dirtyFlags & 0x20L) != 0) {

            this.filterAcreageTv.setOnClickListener(mCallback2);
            this.filterDistrictTv.setOnClickListener(mCallback3);
            this.filterMoreTv.setOnClickListener(mCallback5);
            this.filterPriceTv.setOnClickListener(mCallback4);
            edu.ralriria.android.utils.BindingUtil.bindPaddingTop(this.mboundView0, edu.ralriria.android.utils.ViewKnife.getStatusHeight());
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.filterDistrictTv.setChecked(filterVmRegionMenuChecked);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.filterMoreTv.setChecked(filterVmMoreMenuChecked);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.filterPriceTv.setChecked(filterVmPriceMenuChecked);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // filterVm != null
        boolean filterVmJavaLangObjectNull = false;
        // filterVm
        vip.sunland.android.main.ui.first.FirstFilterViewModel filterVm = mFilterVm;



        // mFilterVm is read at click time, so clicks go to whichever view model was set last and
        // do nothing while it is null. Ids outside 1 to 4 have no effect.
        switch(sourceId) {
            // Id 1 comes from mCallback2 on filterAcreageTv.
            case 1: {
                // filterVm != null
                filterVmJavaLangObjectNull = (filterVm) != (null);
                if (filterVmJavaLangObjectNull) {


                    filterVm.onFilterAcreageClicked(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback3 on filterDistrictTv and goes to onFilterRegionClicked.
            case 2: {
                // filterVm != null
                filterVmJavaLangObjectNull = (filterVm) != (null);
                if (filterVmJavaLangObjectNull) {


                    filterVm.onFilterRegionClicked(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mCallback4 on filterPriceTv.
            case 3: {
                // filterVm != null
                filterVmJavaLangObjectNull = (filterVm) != (null);
                if (filterVmJavaLangObjectNull) {


                    filterVm.onFilterPriceClicked(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from mCallback5 on filterMoreTv.
            case 4: {
                // filterVm != null
                filterVmJavaLangObjectNull = (filterVm) != (null);
                if (filterVmJavaLangObjectNull) {


                    filterVm.onFilterMoreClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterVm.regionMenu
        flag 1 (0x2L): filterVm.acreageMenu
        flag 2 (0x4L): filterVm.priceMenu
        flag 3 (0x8L): filterVm
        flag 4 (0x10L): filterVm.moreMenu
        flag 5 (0x20L): null
    flag mapping end*/
}
