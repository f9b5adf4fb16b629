/*
 * Binds a map screen's four filter text views to a SecondFilterViewModel and sends three of their
 * clicks back to it. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears all bits at once and refreshes just the views
 * whose masks match. Local field ids map to bits: 0 region menu 0x1, 1 acreage 0x2, 2 price 0x4, 3
 * the model 0x8, 4 more menu 0x10, and 0x20 marks a full rebind. Clicks carry source ids 1 to 3
 * into _internalCallbackOnClick, which forwards them to the current model only when it is
 * non-null.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Implementing the listener interface lets the three click listeners call _internalCallbackOnClick
 * on this binding, each with its own source id.
 */
public class ActivitySecondMapSourcesBindingImpl extends ActivitySecondMapSourcesBinding implements vip.sunland.android.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are keyed to slots 5 to 9 of the bindings array;
        // slots 0 to 4 hold the root and the filter views, which mapBindings finds by their tags.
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
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 10-slot array using sViewsWithIds and
     * view tags; the private constructor then reads the views from that array.
     */
    public ActivitySecondMapSourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySecondMapSourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4 as switched on in onFieldChange;
        // the array slots passed here must match the positions set in sViewsWithIds.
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
        // Tags used only to locate views are cleared, and setRootTag attaches this binding to the
        // root so it can later be found from that view.
        this.filterAcreageTv.setTag(null);
        this.filterDistrictTv.setTag(null);
        this.filterMoreTv.setTag(null);
        this.filterPriceTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 2);
        mCallback99 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 1);
        mCallback101 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 3);
        // Starts with every binding dirty, so the first executeBindings fills the texts, checked
        // states, listeners and the root's top padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of ORing it in: every mask executeBindings tests (0x29,
                // 0x2a, 0x2c, 0x38, 0x20) contains 0x20, so this bit alone forces all updates and
                // earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet applied; executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.filterVm is accepted; any other id returns false and leaves the binding
        // untouched, while a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.filterVm == variableId) {
            setFilterVm((vip.sunland.android.main.ui.second.SecondFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterVm(@Nullable vip.sunland.android.main.ui.second.SecondFilterViewModel FilterVm) {
        // Registering under local field 3 routes the model's own change notifications to
        // onChangeFilterVm; passing null drops the observer for that slot.
        updateRegistration(3, FilterVm);
        this.mFilterVm = FilterVm;
        synchronized(this) {
            // Bit 0x8 sits in all four menu masks (0x29, 0x2a, 0x2c, 0x38), so a new model causes
            // every menu to be re-read and slots 0, 1, 2 and 4 to be re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.filterVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one given at registration; a true result asks for a rebind,
        // and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterVmRegionMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 1 :
                return onChangeFilterVmAcreageMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 2 :
                return onChangeFilterVmPriceMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 3 :
                return onChangeFilterVm((vip.sunland.android.main.ui.second.SecondFilterViewModel) object, fieldId);
            case 4 :
                return onChangeFilterVmMoreMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId equals BR._all, setting the region bit 0x1 and returning true; any
     * other fieldId is ignored, as in the four handlers below.
     */
    private boolean onChangeFilterVmRegionMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmRegionMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Acreage bit 0x2 appears only in mask 0x2a, so only filterAcreageTv is refreshed.
     */
    private boolean onChangeFilterVmAcreageMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmAcreageMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Price bit 0x4 appears only in mask 0x2c, which refreshes filterPriceTv.
     */
    private boolean onChangeFilterVmPriceMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmPriceMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the model itself sets 0x8, which re-reads all four menus just as
     * setFilterVm does.
     */
    private boolean onChangeFilterVm(vip.sunland.android.main.ui.second.SecondFilterViewModel FilterVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * More-menu bit 0x10 appears only in mask 0x38, which refreshes filterMoreTv.
     */
    private boolean onChangeFilterVmMoreMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmMoreMenu, int fieldId) {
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
        // Taking and zeroing the flags inside one lock means a change that arrives during the view
        // updates sets new bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null text and false checked, are what a view receives when the model,
        // its LiveData or the LiveData's value is null.
        java.lang.String filterVmRegionMenuText = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmRegionMenu = null;
        boolean filterVmRegionMenuChecked = false;
        boolean filterVmMoreMenuChecked = false;
        java.lang.String filterVmMoreMenuText = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmMoreMenuGetValue = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmRegionMenuGetValue = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmMoreMenu = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmPriceMenuGetValue = null;
        java.lang.String filterVmAcreageMenuText = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmAcreageMenu = null;
        boolean filterVmAcreageMenuChecked = false;
        edu.ralriria.android.entity.FilterMenuBean filterVmAcreageMenuGetValue = null;
        java.lang.String filterVmPriceMenuText = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmPriceMenu = null;
        vip.sunland.android.main.ui.second.SecondFilterViewModel filterVm = mFilterVm;
        boolean filterVmPriceMenuChecked = false;

        // 0x3f is the union of all six bits; when none of them is set, no model data is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a region menu update sets only 0x1; 0x1 & 0x29 is nonzero while 0x1 masked
            // with 0x2a, 0x2c and 0x38 is 0, so only region data is read and only filterDistrictTv
            // is updated.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (filterVm != null) {
                        // read filterVm.regionMenu
                        filterVmRegionMenu = filterVm.getRegionMenu();
                    }
                    // Runs even when the LiveData is null, which unregisters slot 0, so a menu
                    // from an earlier model stops triggering rebinds.
                    updateLiveDataRegistration(0, filterVmRegionMenu);


                    if (filterVmRegionMenu != null) {
                        // read filterVm.regionMenu.getValue()
                        filterVmRegionMenuGetValue = filterVmRegionMenu.getValue();
                    }


                    if (filterVmRegionMenuGetValue != null) {
                        // read filterVm.regionMenu.getValue().checked
                        filterVmRegionMenuChecked = filterVmRegionMenuGetValue.getChecked();
                        // read filterVm.regionMenu.getValue().text
                        filterVmRegionMenuText = filterVmRegionMenuGetValue.getText();
                    }
            }
            // Acreage data is read when bit 0x2, 0x8 or 0x20 is set.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (filterVm != null) {
                        // read filterVm.acreageMenu
                        filterVmAcreageMenu = filterVm.getAcreageMenu();
                    }
                    updateLiveDataRegistration(1, filterVmAcreageMenu);


                    if (filterVmAcreageMenu != null) {
                        // read filterVm.acreageMenu.getValue()
                        filterVmAcreageMenuGetValue = filterVmAcreageMenu.getValue();
                    }


                    if (filterVmAcreageMenuGetValue != null) {
                        // read filterVm.acreageMenu.getValue().checked
                        filterVmAcreageMenuChecked = filterVmAcreageMenuGetValue.getChecked();
                        // read filterVm.acreageMenu.getValue().text
                        filterVmAcreageMenuText = filterVmAcreageMenuGetValue.getText();
                    }
            }
            // Price data is read when bit 0x4, 0x8 or 0x20 is set, and it is observed through slot
            // 2.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (filterVm != null) {
                        // read filterVm.priceMenu
                        filterVmPriceMenu = filterVm.getPriceMenu();
                    }
                    updateLiveDataRegistration(2, filterVmPriceMenu);


                    if (filterVmPriceMenu != null) {
                        // read filterVm.priceMenu.getValue()
                        filterVmPriceMenuGetValue = filterVmPriceMenu.getValue();
                    }


                    if (filterVmPriceMenuGetValue != null) {
                        // read filterVm.priceMenu.getValue().text
                        filterVmPriceMenuText = filterVmPriceMenuGetValue.getText();
                        // read filterVm.priceMenu.getValue().checked
                        filterVmPriceMenuChecked = filterVmPriceMenuGetValue.getChecked();
                    }
            }
            // More-menu data uses slot 4 because slot 3 already holds the model; it is read when
            // bit 0x10, 0x8 or 0x20 is set.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (filterVm != null) {
                        // read filterVm.moreMenu
                        filterVmMoreMenu = filterVm.getMoreMenu();
                    }
                    updateLiveDataRegistration(4, filterVmMoreMenu);


                    if (filterVmMoreMenu != null) {
                        // read filterVm.moreMenu.getValue()
                        filterVmMoreMenuGetValue = filterVmMoreMenu.getValue();
                    }


                    if (filterVmMoreMenuGetValue != null) {
                        // read filterVm.moreMenu.getValue().text
                        filterVmMoreMenuText = filterVmMoreMenuGetValue.getText();
                        // read filterVm.moreMenu.getValue().checked
                        filterVmMoreMenuChecked = filterVmMoreMenuGetValue.getChecked();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {

            this.filterAcreageTv.setChecked(filterVmAcreageMenuChecked);
            // The binding adapter is used rather than calling setText directly, so a text equal to
            // the current one is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterAcreageTv, filterVmAcreageMenuText);
        }
        // Only a full rebind reaches this block, so the listeners and the top padding from
        // ViewKnife.getStatusHeight() are applied at creation and after invalidateAll, not on menu
        // changes; filterMoreTv gets no listener here.
        if ((dirtyFlags & 0x20L) != 0) {

            this.filterAcreageTv.setOnClickListener(mCallback99);
            this.filterDistrictTv.setOnClickListener(mCallback100);
            this.filterPriceTv.setOnClickListener(mCallback101);
            edu.ralriria.android.utils.BindingUtil.bindPaddingTop(this.mboundView0, edu.ralriria.android.utils.ViewKnife.getStatusHeight());
        }
        // The district view shows the region menu, and its checked state and text come from the
        // same value read above.
        if ((dirtyFlags & 0x29L) != 0) {

            this.filterDistrictTv.setChecked(filterVmRegionMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterDistrictTv, filterVmRegionMenuText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.filterMoreTv.setChecked(filterVmMoreMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterMoreTv, filterVmMoreMenuText);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.filterPriceTv.setChecked(filterVmPriceMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterPriceTv, filterVmPriceMenuText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 for acreage, 2 for district (the
        // region handler), 3 for price; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // filterVm
                vip.sunland.android.main.ui.second.SecondFilterViewModel filterVm = mFilterVm;
                // filterVm.onFilterAcreageClicked(callbackArg_0)
                boolean filterVmJavaLangObjectNull = false;
                // filterVm != null
                filterVmJavaLangObjectNull = (filterVm) != (null);
                // The model is read at click time, so a click before any model is set, or after
                // setFilterVm(null), is ignored.
                if (filterVmJavaLangObjectNull) {

                    filterVm.onFilterAcreageClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // filterVm
                vip.sunland.android.main.ui.second.SecondFilterViewModel filterVm = mFilterVm;
                // filterVm.onFilterRegionClicked(callbackArg_0)
                boolean filterVmJavaLangObjectNull = false;
                // filterVm != null
                filterVmJavaLangObjectNull = (filterVm) != (null);
                if (filterVmJavaLangObjectNull) {

                    filterVm.onFilterRegionClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // filterVm
                vip.sunland.android.main.ui.second.SecondFilterViewModel filterVm = mFilterVm;
                // filterVm.onFilterPriceClicked(callbackArg_0)
                boolean filterVmJavaLangObjectNull = false;
                // filterVm != null
                filterVmJavaLangObjectNull = (filterVm) != (null);
                if (filterVmJavaLangObjectNull) {

                    filterVm.onFilterPriceClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
