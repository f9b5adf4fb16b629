/*
 * Binds the auction list layout to an AuctionFilterViewModel. Three filter rows (sort, acreage and
 * region) take their checked state and text from the model's LiveData menus, the acreage and
 * region rows also take their visibility from them, and clicks on each row are sent back to the
 * model. The constructor looks up each view once, by index. After that, any change to the model or
 * to one of its menus sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * and clears those bits and refreshes only the rows whose bits are set, re-registering each
 * LiveData observer as it reads the menu.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Implements the callback listener so that all three click listeners share one dispatch method,
 * keyed by a source id: 1 for sort, 2 for acreage and 3 for region.
 */
public class ActivityAuctionSrcListBindingImpl extends ActivityAuctionSrcListBinding implements vip.sunland.android.main.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 15 of the bindings array. Slots 0 to 9 hold the views that
        // receive bound values, so mapBindings is asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.go_back_btn, 10);
        sViewsWithIds.put(R.id.banner_iv, 11);
        sViewsWithIds.put(R.id.filter_layout, 12);
        sViewsWithIds.put(R.id.crv, 13);
        sViewsWithIds.put(R.id.share_tv, 14);
        sViewsWithIds.put(R.id.poster_tv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 1, 4 and 7 are the clickable sort, acreage and region rows. Each row has a pair of
     * text views (2 and 3, 5 and 6, 8 and 9) whose checked state follows that row's menu. View 0
     * only receives top padding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView2;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView5;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView8;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView9;
    /**
     * mCallback114 is source 1 (sort), mCallback115 is source 2 (acreage) and mCallback116 is
     * source 3 (region); the numeric suffixes do not match the ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    /**
     * Resolves all 16 view slots in one pass over the inflated root, then hands the array to the
     * private constructor.
     */
    public ActivityAuctionSrcListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAuctionSrcListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observed slots: 0 to 2 for the region, acreage and sort LiveData and 3 for
        // the view model itself. These numbers are the localFieldId values handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[11]
            , (edu.ralriria.android.widget.CommonRecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Each captured view has its tag cleared. setRootTag then attaches this binding to the
        // root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.xw.repo.VectorCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.xw.repo.VectorCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.xw.repo.VectorCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.xw.repo.VectorCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.xw.repo.VectorCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.xw.repo.VectorCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 3);
        mCallback114 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 1);
        mCallback115 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings wire the listeners and static text even before any view
        // model is set.
        invalidateAll();
    }

    /**
     * Assigning 0x10 instead of OR-ing it discards any pending bits. Nothing is lost, because 0x10
     * is inside every mask that executeBindings tests (0x19, 0x1a, 0x1c and 0x10), so every row is
     * refreshed anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own bits; there are no child bindings to consult.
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
     * Returns false for any variable id other than filterVm, which tells the caller this layout
     * does not declare that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.filterVm == variableId) {
            setFilterVm((vip.sunland.android.main.ui.auction.AuctionFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-3 observer to the new model, stores it and sets bit 0x8. Because 0x8 is in
     * 0x19, 0x1a and 0x1c, all three menus are reread. Passing null drops the old model's observer
     * and leaves every row unchecked with null text.
     */
    public void setFilterVm(@Nullable vip.sunland.android.main.ui.auction.AuctionFilterViewModel FilterVm) {
        updateRegistration(3, FilterVm);
        this.mFilterVm = FilterVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.filterVm);
        // Schedules executeBindings instead of running it at once, so several setter calls in a
        // row lead to one pass.
        super.requestRebind();
    }

    /**
     * Called when an observed slot reports a change, with localFieldId set to the slot number.
     * Returning true has the base class schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterVmRegionMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 1 :
                return onChangeFilterVmAcreageMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 2 :
                return onChangeFilterVmSortMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 3 :
                return onChangeFilterVm((vip.sunland.android.main.ui.auction.AuctionFilterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only the region bit 0x1, and only when the whole value changed. Any other field id
     * returns false and causes no rebind. The acreage, sort and model handlers below follow the
     * same pattern with 0x2, 0x4 and 0x8.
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
    private boolean onChangeFilterVmAcreageMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmAcreageMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmSortMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmSortMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the model itself sets 0x8, which refreshes all three rows because every
     * row mask includes it.
     */
    private boolean onChangeFilterVm(vip.sunland.android.main.ui.auction.AuctionFilterViewModel FilterVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, recomputes only the values whose masks match, then
     * writes them to the views. For example, a new region value alone sets 0x1. Since 0x1 & 0x19
     * is nonzero while 0x1 & 0x1a, 0x1 & 0x1c and 0x1 & 0x10 are all zero, only the region row
     * (views 7 to 9) is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock, so a change that arrives during the
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null and false defaults are what the views receive when the model, a menu LiveData
        // or its current value is null: no text, unchecked, and false passed for visibility.
        java.lang.String filterVmSortMenuText = null;
        vip.sunland.android.main.ui.auction.AuctionFilterViewModel filterVm = mFilterVm;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmSortMenu = null;
        boolean filterVmAcreageMenuVisible = false;
        java.lang.String filterVmAcreageMenuText = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmAcreageMenu = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmRegionMenuGetValue = null;
        boolean filterVmRegionMenuChecked = false;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmRegionMenu = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmSortMenuGetValue = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmAcreageMenuGetValue = null;
        java.lang.String filterVmRegionMenuText = null;
        boolean filterVmSortMenuChecked = false;
        boolean filterVmRegionMenuVisible = false;
        boolean filterVmAcreageMenuChecked = false;

        // 0x1f covers all five bits; with none set there is nothing to read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (filterVm != null) {
                    // read filterVm.regionMenu
                    filterVmRegionMenu = filterVm.getRegionMenu();
                }
                // Registering on every pass keeps the observer on whichever LiveData the current
                // model returns; registering null drops the previous observer once the model is
                // gone.
                updateLiveDataRegistration(0, filterVmRegionMenu);


                if (filterVmRegionMenu != null) {
                    // read filterVm.regionMenu.getValue()
                    filterVmRegionMenuGetValue = filterVmRegionMenu.getValue();
                }


                if (filterVmRegionMenuGetValue != null) {
                    // read filterVm.regionMenu.getValue().checked
                    filterVmRegionMenuChecked = filterVmRegionMenuGetValue.getChecked();
                    // read filterVm.regionMenu.getValue().visible
                    filterVmRegionMenuVisible = filterVmRegionMenuGetValue.getVisible();
                    // read filterVm.regionMenu.getValue().text
                    filterVmRegionMenuText = filterVmRegionMenuGetValue.getText();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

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
                    // read filterVm.acreageMenu.getValue().visible
                    filterVmAcreageMenuVisible = filterVmAcreageMenuGetValue.getVisible();
                    // read filterVm.acreageMenu.getValue().checked
                    filterVmAcreageMenuChecked = filterVmAcreageMenuGetValue.getChecked();
                    // read filterVm.acreageMenu.getValue().text
                    filterVmAcreageMenuText = filterVmAcreageMenuGetValue.getText();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (filterVm != null) {
                    // read filterVm.sortMenu
                    filterVmSortMenu = filterVm.getSortMenu();
                }
                updateLiveDataRegistration(2, filterVmSortMenu);


                if (filterVmSortMenu != null) {
                    // read filterVm.sortMenu.getValue()
                    filterVmSortMenuGetValue = filterVmSortMenu.getValue();
                }


                if (filterVmSortMenuGetValue != null) {
                    // read filterVm.sortMenu.getValue().text
                    filterVmSortMenuText = filterVmSortMenuGetValue.getText();
                    // read filterVm.sortMenu.getValue().checked
                    filterVmSortMenuChecked = filterVmSortMenuGetValue.getChecked();
                }
            }
        }
        // Only invalidateAll sets bit 0x10, so this block runs on the first pass and after a full
        // invalidation. It pads view 0 by the status bar height, attaches the three row click
        // listeners and puts a single space of text in views 2, 5 and 8.
        if ((dirtyFlags & 0x10L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindPaddingTop(this.mboundView0, edu.ralriria.android.utils.ViewKnife.getStatusHeight());
            this.mboundView1.setOnClickListener(mCallback114);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, " ");
            this.mboundView4.setOnClickListener(mCallback115);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, " ");
            this.mboundView7.setOnClickListener(mCallback116);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, " ");
        }
        // The sort row has no visibility binding. It writes the checked state to views 2 and 3 and
        // the text only to view 3.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setChecked(filterVmSortMenuChecked);
            this.mboundView3.setChecked(filterVmSortMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, filterVmSortMenuText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The acreage and region rows also drive their row container's visibility from the
            // menu's visible flag.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView4, filterVmAcreageMenuVisible);
            this.mboundView5.setChecked(filterVmAcreageMenuChecked);
            this.mboundView6.setChecked(filterVmAcreageMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, filterVmAcreageMenuText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView7, filterVmRegionMenuVisible);
            this.mboundView8.setChecked(filterVmRegionMenuChecked);
            this.mboundView9.setChecked(filterVmRegionMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, filterVmRegionMenuText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mFilterVm when the click happens, so a later setFilterVm redirects clicks without
        // a rebind. With no model set, the click is dropped.
        switch(sourceId) {
            // Source 1 comes from row view 1 through mCallback114.
            case 1: {
                // filterVm != null
                boolean filterVmJavaLangObjectNull = false;
                // filterVm
                vip.sunland.android.main.ui.auction.AuctionFilterViewModel filterVm = mFilterVm;



                filterVmJavaLangObjectNull = (filterVm) != (null);
                if (filterVmJavaLangObjectNull) {


                    filterVm.onFilterSortClicked(callbackArg_0);
                }
                break;
            }
            // Source 2 comes from row view 4 through mCallback115.
            case 2: {
                // filterVm != null
                boolean filterVmJavaLangObjectNull = false;
                // filterVm
                vip.sunland.android.main.ui.auction.AuctionFilterViewModel filterVm = mFilterVm;



                filterVmJavaLangObjectNull = (filterVm) != (null);
                if (filterVmJavaLangObjectNull) {


                    filterVm.onFilterAcreageClicked(callbackArg_0);
                }
                break;
            }
            // Source 3 comes from row view 7 through mCallback116.
            case 3: {
                // filterVm != null
                boolean filterVmJavaLangObjectNull = false;
                // filterVm
                vip.sunland.android.main.ui.auction.AuctionFilterViewModel filterVm = mFilterVm;



                filterVmJavaLangObjectNull = (filterVm) != (null);
                if (filterVmJavaLangObjectNull) {


                    filterVm.onFilterRegionClicked(callbackArg_0);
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
        flag 2 (0x4L): filterVm.sortMenu
        flag 3 (0x8L): filterVm
        flag 4 (0x10L): null
    flag mapping end*/
}
