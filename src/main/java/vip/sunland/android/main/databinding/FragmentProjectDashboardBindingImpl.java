/*
 * Implements the dashboard binding by linking six tagged views and twelve id-mapped views to
 * fields, then pushing five counters into five BadgeView badges. Each counter setter stores its
 * value, sets one bit in the shared mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits under the object lock. It updates only the badges whose bit, or the
 * invalidate-all bit 0x80, is set. setVariable lets code that only has a numeric variable id reach
 * the same setters.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class FragmentProjectDashboardBindingImpl extends FragmentProjectDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to a slot in the bindings array that mapBindings fills; slots
        // 6 to 17 come from these ids, while slots 0 to 5 hold views located by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv0, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.first_shop_sale_layout, 8);
        sViewsWithIds.put(R.id.first_total_cnt_tv, 9);
        sViewsWithIds.put(R.id.second_total_cnt_tv, 10);
        sViewsWithIds.put(R.id.statistics_tv, 11);
        sViewsWithIds.put(R.id.second_shop_rent_layout, 12);
        sViewsWithIds.put(R.id.second_shop_sale_layout, 13);
        sViewsWithIds.put(R.id.auction_layout, 14);
        sViewsWithIds.put(R.id.promotion_total_cnt_tv, 15);
        sViewsWithIds.put(R.id.urgent_rent_shop_layout, 16);
        sViewsWithIds.put(R.id.urgent_sale_shop_layout, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView5 are the badge views that receive the second-rent, second-sale,
     * second-auction, urgent-rent and urgent-sale counts, in that order.
     */
    @NonNull
    private final vip.sunland.android.main.widget.BadgeView mboundView1;
    @NonNull
    private final vip.sunland.android.main.widget.BadgeView mboundView2;
    @NonNull
    private final vip.sunland.android.main.widget.BadgeView mboundView3;
    @NonNull
    private final vip.sunland.android.main.widget.BadgeView mboundView4;
    @NonNull
    private final vip.sunland.android.main.widget.BadgeView mboundView5;

    /**
     * The array size 18 must cover the highest slot index, 17; a smaller size would leave the
     * id-mapped views out of the array.
     */
    public FragmentProjectDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProjectDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves a single observed-field slot, which onFieldChange
        // handles as id 0, the view model; the casts must match the declared view types in the
        // layout or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            );
        // Clearing each tag removes the binding marker after the view is captured, so the same
        // marker is not picked up again when the view is looked up later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (vip.sunland.android.main.widget.BadgeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (vip.sunland.android.main.widget.BadgeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (vip.sunland.android.main.widget.BadgeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (vip.sunland.android.main.widget.BadgeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (vip.sunland.android.main.widget.BadgeView) bindings[5];
        this.mboundView5.setTag(null);
        // Invalidating at the end of construction makes the first executeBindings push every
        // counter, even those never set, so each badge starts showing 0.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces whatever bits were pending, including the all-ones value
                // the field starts with; 0x80 appears in every badge mask in executeBindings, so
                // all five badges refresh on the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the setters keeps a concurrent setter from being
            // missed; any set bit, including 0x80 alone, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are compared in a fixed order and the first match wins; an id matching none
        // returns false so the caller knows this layout has no such variable.
        if (BR.secondAuctionShopNewCnt == variableId) {
            // Unboxing a null variable here throws NullPointerException, and a value that is not
            // an Integer throws ClassCastException.
            setSecondAuctionShopNewCnt((int) variable);
        }
        else if (BR.urgentSaleShopNewCnt == variableId) {
            setUrgentSaleShopNewCnt((int) variable);
        }
        else if (BR.urgentRentShopNewCnt == variableId) {
            setUrgentRentShopNewCnt((int) variable);
        }
        else if (BR.secondRentShopNewCnt == variableId) {
            setSecondRentShopNewCnt((int) variable);
        }
        else if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.fragment.ProjectDashboardVM) variable);
        }
        else if (BR.secondSaleShopNewCnt == variableId) {
            setSecondSaleShopNewCnt((int) variable);
        }
        else if (BR.firstShopNewCnt == variableId) {
            setFirstShopNewCnt((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondAuctionShopNewCnt(int SecondAuctionShopNewCnt) {
        this.mSecondAuctionShopNewCnt = SecondAuctionShopNewCnt;
        synchronized(this) {
            // OR-ing keeps bits already set by other setters, so several changes before one rebind
            // are all applied together.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified of the property change, and then requestRebind schedules
        // executeBindings rather than updating the badge immediately.
        notifyPropertyChanged(BR.secondAuctionShopNewCnt);
        super.requestRebind();
    }
    public void setUrgentSaleShopNewCnt(int UrgentSaleShopNewCnt) {
        this.mUrgentSaleShopNewCnt = UrgentSaleShopNewCnt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.urgentSaleShopNewCnt);
        super.requestRebind();
    }
    public void setUrgentRentShopNewCnt(int UrgentRentShopNewCnt) {
        this.mUrgentRentShopNewCnt = UrgentRentShopNewCnt;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.urgentRentShopNewCnt);
        super.requestRebind();
    }
    @Override
    public void setSecondRentShopNewCnt(int SecondRentShopNewCnt) {
        this.mSecondRentShopNewCnt = SecondRentShopNewCnt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.secondRentShopNewCnt);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable vip.sunland.android.main.ui.fragment.ProjectDashboardVM Vm) {
        // The view model is only stored: no dirty bit is set and no rebind is requested, so this
        // call alone refreshes no view.
        this.mVm = Vm;
    }
    @Override
    public void setSecondSaleShopNewCnt(int SecondSaleShopNewCnt) {
        this.mSecondSaleShopNewCnt = SecondSaleShopNewCnt;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.secondSaleShopNewCnt);
        super.requestRebind();
    }
    @Override
    public void setFirstShopNewCnt(int FirstShopNewCnt) {
        // The count is only stored; no dirty bit or rebind follows, so views change only if
        // something else triggers a pass.
        this.mFirstShopNewCnt = FirstShopNewCnt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observed slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((vip.sunland.android.main.ui.fragment.ProjectDashboardVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(vip.sunland.android.main.ui.fragment.ProjectDashboardVM Vm, int fieldId) {
        // Only a change to the whole object, BR._all, sets bit 0x1; a change to a single property
        // of the view model returns false and marks nothing.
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
        // Copying the flags and zeroing them in one locked step means a setter called during the
        // update sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The counters are read after the flags are cleared, so a value written just before the
        // copy is still the one pushed to the badge.
        int secondAuctionShopNewCnt = mSecondAuctionShopNewCnt;
        int urgentSaleShopNewCnt = mUrgentSaleShopNewCnt;
        int urgentRentShopNewCnt = mUrgentRentShopNewCnt;
        int secondRentShopNewCnt = mSecondRentShopNewCnt;
        int secondSaleShopNewCnt = mSecondSaleShopNewCnt;
        // Each mask is one counter bit plus 0x80; for example, after setSecondRentShopNewCnt(3)
        // the flags are 0x10, and 0x10 & 0x90 is non-zero, so mboundView1 shows 3, while 0x10 &
        // 0xa0 is 0 and mboundView2 is skipped.
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView1.setBadgeNumber(secondRentShopNewCnt);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView2.setBadgeNumber(secondSaleShopNewCnt);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView3.setBadgeNumber(secondAuctionShopNewCnt);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView4.setBadgeNumber(urgentRentShopNewCnt);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView5.setBadgeNumber(urgentSaleShopNewCnt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): secondAuctionShopNewCnt
        flag 2 (0x4L): urgentSaleShopNewCnt
        flag 3 (0x8L): urgentRentShopNewCnt
        flag 4 (0x10L): secondRentShopNewCnt
        flag 5 (0x20L): secondSaleShopNewCnt
    flag mapping end*/
}
