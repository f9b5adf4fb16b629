/*
 * Binds a layout with a LinearLayout root, an image view searchBtn at slot 1 whose visibility
 * follows an ObservableBoolean, and id-only views at slots 2 to 4: another image view, a TabLayout
 * and a ViewPager2. setSearchVisible registers the observable under local id 0 and sets flag 0x1.
 * Later changes to that observable reach onFieldChange and set the same flag. executeBindings
 * reads the boolean and passes it to bindVisibleOrInvisible when flag 0x1 or the invalidation flag
 * 0x2 is set.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityFirstHouseTypeSaleCtrlBindingImpl extends ActivityFirstHouseTypeSaleCtrlBinding {

    /**
     * No included layouts, so mapBindings resolves only this layout's views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 2 because slot 1 is searchBtn, which is found by its binding tag, not
        // by an id in this map.
        sViewsWithIds.put(R.id.go_back_btn, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFirstHouseTypeSaleCtrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, searchBtn, and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFirstHouseTypeSaleCtrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the ObservableBoolean registered under local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // searchBtn's lookup tag is cleared after mapping, before the first pass sets its
        // visibility.
        this.searchBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation flag; it is part of mask 0x3, so a full pass always
                // applies searchVisible.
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
        // Only BR.searchVisible is accepted; every other id returns false.
        if (BR.searchVisible == variableId) {
            setSearchVisible((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchVisible(@Nullable androidx.databinding.ObservableBoolean SearchVisible) {
        // Registration moves the listener from any earlier observable to this one, or removes it
        // when null is passed. Without it, later set calls on the observable would not reach
        // onFieldChange.
        updateRegistration(0, SearchVisible);
        this.mSearchVisible = SearchVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the searchVisible observable registered in setSearchVisible.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchVisible(androidx.databinding.ObservableBoolean SearchVisible, int fieldId) {
        // An ObservableBoolean change notifies with BR._all; returning true makes the base class
        // schedule a rebind, limited by bit 0x1.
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
        androidx.databinding.ObservableBoolean searchVisible = mSearchVisible;
        // Defaults to false, so a null observable passes false to bindVisibleOrInvisible.
        boolean searchVisibleGet = false;

        // Worked case: calling set(true) on the observable sets bit 0x1, 0x1 & 0x3 is non-zero,
        // and the pass reads true.
        if ((dirtyFlags & 0x3L) != 0) {
            if (searchVisible != null) {
                // read searchVisible.get
                searchVisibleGet = searchVisible.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 mask as the read above, so searchBtn is updated on every
            // pass that re-reads the value.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrInvisible(this.searchBtn, searchVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchVisible
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
