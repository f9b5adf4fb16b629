/*
 * Binds a fragment layout to two view models and a boolean flag. The layout has a search field,
 * five filter menus (four of them clickable), a result-count label and two alternately shown
 * buttons. Setters and LiveData change callbacks each OR one bit into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them, and refreshes only
 * the views whose mask matches. Bit 0x400 stands for a full refresh, including one-time setup.
 * Clicks on four menu containers reach _internalCallbackOnClick through callback objects with ids
 * 1 to 4, and it forwards each click to whichever filter view model is current at that moment.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tech.ralvevan.android.drawable.Drawables;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * Implementing the click Listener lets one method serve every menu container: each callback object
 * passes back its own id, so no per-view listener class is needed.
 */
public class FragmentSecondSourcesBindingImpl extends FragmentSecondSourcesBinding implements vip.sunland.android.main.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by resource id rather than by binding tag, with the slot each one
     * fills in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20, 21 and 22 sit after the tagged slots 0 to 19, so the array passed to
        // mapBindings must hold 23 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clear_inputs_iv, 20);
        sViewsWithIds.put(R.id.search_tv, 21);
        sViewsWithIds.put(R.id.crv, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Each mboundViewN field holds slot N of the bindings array, so its number ties it to the
     * layout position that mapBindings filled.
     */
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView12;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView13;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView15;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView3;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView6;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.xw.repo.VectorCompatTextView mboundView9;
    /**
     * These four listeners are created once in the constructor and attached only during the
     * full-refresh pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    /**
     * mapBindings walks the view tree from root and fills a 23-slot array, which the private
     * constructor then unpacks.
     */
    public FragmentSecondSourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSecondSourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding tracks, matching local ids 0 to 8
        // in onFieldChange. The casts hand slots 20, 22, 19, 14, 1, 21 and 18 to the superclass
        // fields.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (edu.ralriria.android.widget.CommonRecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            );
        // Each mapped view's tag is reset to null once its slot is read. The three id-found views
        // in slots 20 to 22 are left alone.
        this.fab.setTag(null);
        this.filterMoreLayout.setTag(null);
        this.inputEt.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.xw.repo.VectorCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.xw.repo.VectorCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.xw.repo.VectorCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.xw.repo.VectorCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.xw.repo.VectorCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.xw.repo.VectorCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.xw.repo.VectorCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.xw.repo.VectorCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.xw.repo.VectorCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.xw.repo.VectorCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.setToDiscountBtn.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback132 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 2);
        // The field suffixes do not match the ids: mCallback131 carries id 1 and mCallback134
        // carries id 4. The id, not the field name, decides which branch of
        // _internalCallbackOnClick runs.
        mCallback133 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 3);
        mCallback134 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 4);
        mCallback131 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 1);
        // Called last so the first binding pass runs only after every view field and callback is
        // assigned.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it, because every mask tested in executeBindings includes
     * 0x400. So this single bit forces all views to refresh, and it is also the only bit that runs
     * the static setup block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the 0x400 left by the constructor, counts as pending until
     * executeBindings clears the flags.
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
     * Returns false for a variable id this layout does not declare, so callers can tell the value
     * was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.second.SecondSrcViewModel) variable);
        }
        else if (BR.filterVm == variableId) {
            setFilterVm((vip.sunland.android.main.ui.second.SecondFilterViewModel) variable);
        }
        else if (BR.fromDiscountSet == variableId) {
            setFromDiscountSet((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model itself under local id 2, so a whole-object change notice reaches
     * onChangeVm and sets the same 0x4 bit that this setter sets.
     */
    @Override
    public void setVm(@Nullable vip.sunland.android.main.ui.second.SecondSrcViewModel Vm) {
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Observed under local id 4. Bit 0x10 is part of every filter-menu mask, so replacing the
     * filter view model re-reads all five menus.
     */
    @Override
    public void setFilterVm(@Nullable vip.sunland.android.main.ui.second.SecondFilterViewModel FilterVm) {
        updateRegistration(4, FilterVm);
        this.mFilterVm = FilterVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.filterVm);
        super.requestRebind();
    }
    /**
     * A plain boolean cannot be observed, so nothing is registered. Only bit 0x200 is set, which
     * the 0x600 mask in executeBindings picks up.
     */
    @Override
    public void setFromDiscountSet(boolean FromDiscountSet) {
        this.mFromDiscountSet = FromDiscountSet;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.fromDiscountSet);
        super.requestRebind();
    }

    /**
     * Routes a change from observed slot 0 to 8 to the handler for that slot. The slot numbers are
     * the ones passed to updateRegistration and updateLiveDataRegistration. An unknown slot
     * returns false and marks nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterVmRegionMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 1 :
                return onChangeVmSearchHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((vip.sunland.android.main.ui.second.SecondSrcViewModel) object, fieldId);
            case 3 :
                return onChangeFilterVmSortMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 4 :
                return onChangeFilterVm((vip.sunland.android.main.ui.second.SecondFilterViewModel) object, fieldId);
            case 5 :
                return onChangeFilterVmAcreageMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 6 :
                return onChangeVmTotalCnt((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFilterVmPriceMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
            case 8 :
                return onChangeFilterVmMoreMenu((androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, meaning the whole value changed. Here slot 0
     * (region menu) sets bit 0x1. Any other field id returns false and leaves the flags untouched.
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
     * Slot 1 maps to bit 0x2, which only the 0x406 mask (search hint) uses.
     */
    private boolean onChangeVmSearchHint(androidx.lifecycle.LiveData<java.lang.String> VmSearchHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(vip.sunland.android.main.ui.second.SecondSrcViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmSortMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmSortMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVm(vip.sunland.android.main.ui.second.SecondFilterViewModel FilterVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmAcreageMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmAcreageMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which feeds the 0x444 mask behind the count label.
     */
    private boolean onChangeVmTotalCnt(androidx.lifecycle.LiveData<java.lang.String> VmTotalCnt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmPriceMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmPriceMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterVmMoreMenu(androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> FilterVmMoreMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the current values for each dirty group once, then pushes them into the views. The
     * reads come first and the view writes after, so a view shared by two groups (mboundView15
     * gets setup text and a checked state) sees every value computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass uses a consistent view model even if a setter
        // swaps it meanwhile.
        vip.sunland.android.main.ui.second.SecondSrcViewModel vm = mVm;
        vip.sunland.android.main.ui.second.SecondFilterViewModel filterVm = mFilterVm;
        boolean fromDiscountSet = mFromDiscountSet;
        // These defaults are what the views receive when a view model, LiveData or bean is null:
        // false hides or unchecks a view, and null clears its text.
        boolean fromDiscountSetInverse = false;
        androidx.lifecycle.LiveData<java.lang.String> vmSearchHint = null;
        java.lang.String vmSearchHintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTotalCnt = null;
        java.lang.String vmTotalCntGetValue = null;
        boolean vmTotalCntGetValueJavaLangStringNull = false;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmRegionMenu = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmRegionMenuGetValue = null;
        boolean filterVmRegionMenuVisible = false;
        boolean filterVmRegionMenuChecked = false;
        java.lang.String filterVmRegionMenuText = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmSortMenu = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmSortMenuGetValue = null;
        boolean filterVmSortMenuVisible = false;
        boolean filterVmSortMenuChecked = false;
        java.lang.String filterVmSortMenuText = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmAcreageMenu = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmAcreageMenuGetValue = null;
        boolean filterVmAcreageMenuVisible = false;
        boolean filterVmAcreageMenuChecked = false;
        java.lang.String filterVmAcreageMenuText = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmPriceMenu = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmPriceMenuGetValue = null;
        boolean filterVmPriceMenuVisible = false;
        boolean filterVmPriceMenuChecked = false;
        java.lang.String filterVmPriceMenuText = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.FilterMenuBean> filterVmMoreMenu = null;
        edu.ralriria.android.entity.FilterMenuBean filterVmMoreMenuGetValue = null;
        boolean filterVmMoreMenuVisible = false;
        boolean filterVmMoreMenuChecked = false;
        java.lang.String filterVmMoreMenuText = null;

        // 0x446 is the union of the search-hint mask 0x406 and the count mask 0x444, so this outer
        // test skips both reads when neither group is dirty.
        if ((dirtyFlags & 0x446L) != 0) {
            if ((dirtyFlags & 0x406L) != 0) {
                if (vm != null) {
                    // read vm.searchHint
                    vmSearchHint = vm.getSearchHint();
                }
                // Runs even when vmSearchHint is null, so the observer held for slot 1 is released
                // once the view model goes away or is replaced.
                updateLiveDataRegistration(1, vmSearchHint);
                if (vmSearchHint != null) {
                    // read vm.searchHint.getValue()
                    vmSearchHintGetValue = vmSearchHint.getValue();
                }
            }
            if ((dirtyFlags & 0x444L) != 0) {
                if (vm != null) {
                    // read vm.totalCnt
                    vmTotalCnt = vm.getTotalCnt();
                }
                // After a new vm is set, the LiveData is re-registered under slot 6. A null value
                // makes the flag computed below false, which hides the count label.
                updateLiveDataRegistration(6, vmTotalCnt);
                if (vmTotalCnt != null) {
                    // read vm.totalCnt.getValue()
                    vmTotalCntGetValue = vmTotalCnt.getValue();
                }
                // read vm.totalCnt.getValue() != null
                vmTotalCntGetValueJavaLangStringNull = (vmTotalCntGetValue) != (null);
            }
        }
        // 0x5b9 combines 0x400, 0x10 and the five menu bits. For example, a price-menu change sets
        // 0x80: it passes this test and 0x490, but fails 0x411, 0x418, 0x430 and 0x510, so only
        // the price menu is read again.
        if ((dirtyFlags & 0x5b9L) != 0) {
            if ((dirtyFlags & 0x411L) != 0) {
                if (filterVm != null) {
                    // read filterVm.regionMenu
                    filterVmRegionMenu = filterVm.getRegionMenu();
                }
                updateLiveDataRegistration(0, filterVmRegionMenu);
                if (filterVmRegionMenu != null) {
                    // read filterVm.regionMenu.getValue()
                    filterVmRegionMenuGetValue = filterVmRegionMenu.getValue();
                }
                // A null bean leaves visible and checked false and text null, so the region menu
                // is hidden rather than showing stale data.
                if (filterVmRegionMenuGetValue != null) {
                    filterVmRegionMenuVisible = filterVmRegionMenuGetValue.getVisible();
                    filterVmRegionMenuChecked = filterVmRegionMenuGetValue.getChecked();
                    filterVmRegionMenuText = filterVmRegionMenuGetValue.getText();
                }
            }
            if ((dirtyFlags & 0x418L) != 0) {
                if (filterVm != null) {
                    // read filterVm.sortMenu
                    filterVmSortMenu = filterVm.getSortMenu();
                }
                updateLiveDataRegistration(3, filterVmSortMenu);
                if (filterVmSortMenu != null) {
                    // read filterVm.sortMenu.getValue()
                    filterVmSortMenuGetValue = filterVmSortMenu.getValue();
                }
                // Same pattern as the region menu, for slot 3 and bit 0x8. A null bean leaves the
                // sort menu hidden and unchecked.
                if (filterVmSortMenuGetValue != null) {
                    filterVmSortMenuVisible = filterVmSortMenuGetValue.getVisible();
                    filterVmSortMenuText = filterVmSortMenuGetValue.getText();
                    filterVmSortMenuChecked = filterVmSortMenuGetValue.getChecked();
                }
            }
            if ((dirtyFlags & 0x430L) != 0) {
                if (filterVm != null) {
                    // read filterVm.acreageMenu
                    filterVmAcreageMenu = filterVm.getAcreageMenu();
                }
                updateLiveDataRegistration(5, filterVmAcreageMenu);
                if (filterVmAcreageMenu != null) {
                    // read filterVm.acreageMenu.getValue()
                    filterVmAcreageMenuGetValue = filterVmAcreageMenu.getValue();
                }
                if (filterVmAcreageMenuGetValue != null) {
                    filterVmAcreageMenuVisible = filterVmAcreageMenuGetValue.getVisible();
                    filterVmAcreageMenuChecked = filterVmAcreageMenuGetValue.getChecked();
                    filterVmAcreageMenuText = filterVmAcreageMenuGetValue.getText();
                }
            }
            if ((dirtyFlags & 0x490L) != 0) {
                if (filterVm != null) {
                    // read filterVm.priceMenu
                    filterVmPriceMenu = filterVm.getPriceMenu();
                }
                updateLiveDataRegistration(7, filterVmPriceMenu);
                if (filterVmPriceMenu != null) {
                    // read filterVm.priceMenu.getValue()
                    filterVmPriceMenuGetValue = filterVmPriceMenu.getValue();
                }
                if (filterVmPriceMenuGetValue != null) {
                    filterVmPriceMenuChecked = filterVmPriceMenuGetValue.getChecked();
                    filterVmPriceMenuVisible = filterVmPriceMenuGetValue.getVisible();
                    filterVmPriceMenuText = filterVmPriceMenuGetValue.getText();
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                if (filterVm != null) {
                    // read filterVm.moreMenu
                    filterVmMoreMenu = filterVm.getMoreMenu();
                }
                updateLiveDataRegistration(8, filterVmMoreMenu);
                if (filterVmMoreMenu != null) {
                    // read filterVm.moreMenu.getValue()
                    filterVmMoreMenuGetValue = filterVmMoreMenu.getValue();
                }
                if (filterVmMoreMenuGetValue != null) {
                    filterVmMoreMenuVisible = filterVmMoreMenuGetValue.getVisible();
                    filterVmMoreMenuText = filterVmMoreMenuGetValue.getText();
                    filterVmMoreMenuChecked = filterVmMoreMenuGetValue.getChecked();
                }
            }
        }
        // Bit 0x200 (flag changed) or 0x400 (full refresh) recomputes the inverse used for the
        // floating button.
        if ((dirtyFlags & 0x600L) != 0) {
            // read !fromDiscountSet
            fromDiscountSetInverse = !fromDiscountSet;
        }
        // batch finished
        if ((dirtyFlags & 0x444L) != 0) {
            // The label is made invisible rather than gone while the total count is null, so the
            // layout keeps its space. When a count arrives, bindText places it between a fixed
            // prefix and suffix.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrInvisible(this.mboundView17, vmTotalCntGetValueJavaLangStringNull);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView17, "找到", vmTotalCntGetValue, "条房源数据", null, false, 0);
        }
        // The region menu drives two views: mboundView9 and mboundView10 share the checked state,
        // mboundView10 shows the menu text, and the container mboundView8 is shown or removed.
        if ((dirtyFlags & 0x411L) != 0) {
            this.mboundView10.setChecked(filterVmRegionMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, filterVmRegionMenuText);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView8, filterVmRegionMenuVisible);
            this.mboundView9.setChecked(filterVmRegionMenuChecked);
        }
        // Runs only on a full refresh, because no other bit shares mask 0x400. Work placed here is
        // never repeated by later value changes.
        if ((dirtyFlags & 0x400L) != 0) {
            // Applies a fixed background to the search field. All arguments are literals, so it
            // does not depend on any view model.
            Drawables.setViewBackground(this.inputEt, 0, -1118482, 0, 0.0F, 0.0F, 0.0F, 32.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0,
                    null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, null, null, null, null);
            // Container-to-callback pairs: mboundView2 uses id 1 (sort), mboundView5 uses id 2
            // (acreage), mboundView8 uses id 3 (region) and mboundView11 uses id 4 (price). The
            // more-menu layout gets no click listener here.
            this.mboundView11.setOnClickListener(mCallback134);
            // mboundView3, 6, 9, 12 and 15 receive a fixed single-space text once. Later passes
            // change only their checked state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, " ");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, " ");
            this.mboundView2.setOnClickListener(mCallback131);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, " ");
            this.mboundView5.setOnClickListener(mCallback132);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, " ");
            this.mboundView8.setOnClickListener(mCallback133);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, " ");
        }
        // The more menu's visibility controls filterMoreLayout, the superclass field from slot 14,
        // rather than an mboundView field.
        if ((dirtyFlags & 0x510L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.filterMoreLayout, filterVmMoreMenuVisible);
            this.mboundView15.setChecked(filterVmMoreMenuChecked);
            this.mboundView16.setChecked(filterVmMoreMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, filterVmMoreMenuText);
        }
        // The two views always get opposite visibility: the floating button shows when
        // fromDiscountSet is false, and setToDiscountBtn shows when it is true. Both use
        // invisible, not gone.
        if ((dirtyFlags & 0x600L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrInvisible(this.fab, fromDiscountSetInverse);
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrInvisible(this.setToDiscountBtn, fromDiscountSet);
        }
        // Acreage menu: mboundView5 is the container, mboundView6 and mboundView7 share the
        // checked state, and mboundView7 carries the text.
        if ((dirtyFlags & 0x430L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView5, filterVmAcreageMenuVisible);
            this.mboundView6.setChecked(filterVmAcreageMenuChecked);
            this.mboundView7.setChecked(filterVmAcreageMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, filterVmAcreageMenuText);
        }
        // Price menu: mboundView11 is the container, and mboundView12 and mboundView13 mirror one
        // checked value.
        if ((dirtyFlags & 0x490L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView11, filterVmPriceMenuVisible);
            this.mboundView12.setChecked(filterVmPriceMenuChecked);
            this.mboundView13.setChecked(filterVmPriceMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, filterVmPriceMenuText);
        }
        // A null view model or LiveData sets the hint to null, which clears any earlier hint.
        if ((dirtyFlags & 0x406L) != 0) {
            this.inputEt.setHint(vmSearchHintGetValue);
        }
        // Sort menu: mboundView2 is the container, mboundView3 and mboundView4 mirror the checked
        // state, and mboundView4 carries the text.
        if ((dirtyFlags & 0x418L) != 0) {
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView2, filterVmSortMenuVisible);
            this.mboundView3.setChecked(filterVmSortMenuChecked);
            this.mboundView4.setChecked(filterVmSortMenuChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, filterVmSortMenuText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // filterVm != null
        boolean filterVmJavaLangObjectNull = false;
        // filterVm
        vip.sunland.android.main.ui.second.SecondFilterViewModel filterVm = mFilterVm;



        // mFilterVm is read when the click happens, not when the listener was attached. A click
        // that arrives while no filter view model is set does nothing, and later clicks reach
        // whichever model is current.
        switch(sourceId) {
            // Id 3 belongs to mCallback133, which is attached to the region container mboundView8.
            case 3: {
                // filterVm != null
                filterVmJavaLangObjectNull = (filterVm) != (null);
                if (filterVmJavaLangObjectNull) {
                    filterVm.onFilterRegionClicked(callbackArg_0);
                }
                break;
            }
            // Id 2 belongs to mCallback132, which is attached to the acreage container
            // mboundView5.
            case 2: {
                // filterVm != null
                filterVmJavaLangObjectNull = (filterVm) != (null);
                if (filterVmJavaLangObjectNull) {
                    filterVm.onFilterAcreageClicked(callbackArg_0);
                }
                break;
            }
            // Id 1 belongs to mCallback131, which is attached to the sort container mboundView2.
            case 1: {
                // filterVm != null
                filterVmJavaLangObjectNull = (filterVm) != (null);
                if (filterVmJavaLangObjectNull) {
                    filterVm.onFilterSortClicked(callbackArg_0);
                }
                break;
            }
            // Id 4 belongs to mCallback134, which is attached to the price container mboundView11.
            // An id outside 1 to 4 matches no case and is ignored.
            case 4: {
                // filterVm != null
                filterVmJavaLangObjectNull = (filterVm) != (null);
                if (filterVmJavaLangObjectNull) {
                    filterVm.onFilterPriceClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
