/*
 * Keeps the date-range filter chips of a list screen in step with one observable integer. A caller
 * passes an ObservableInt through setDateIndex or setVariable, which registers it as observed
 * field 0, sets a dirty bit and asks for a rebind. When the integer changes, onFieldChange sets
 * the same bit, and executeBindings later reads the value and marks exactly the matching chip as
 * selected. All flag updates go through synchronized blocks, so the setter, the change callback
 * and the binding pass can run on different threads without losing a bit.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityContractOkListBindingImpl extends ActivityContractOkListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these views have ids but no
        // expressions, so mapBindings locates them by id, while slots 1 to 8 are found through
        // their layout binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 9);
        sViewsWithIds.put(R.id.search, 10);
        sViewsWithIds.put(R.id.filter, 11);
        sViewsWithIds.put(R.id.drawer_layout, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.add, 14);
        sViewsWithIds.put(R.id.contract_filter_rv, 15);
        sViewsWithIds.put(R.id.reset, 16);
        sViewsWithIds.put(R.id.ok, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityContractOkListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, one more than the highest slot index used here
        // (17).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityContractOkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, matching the single
        // updateRegistration slot 0 used for dateIndex.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (edu.ralriria.android.widget.CommonRecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view, so
        // the view's tag is free again for other uses.
        this.mboundView0.setTag(null);
        this.dateAll.setTag(null);
        this.dateToday.setTag(null);
        this.dateWeek.setTag(null);
        this.dateWeekLast.setTag(null);
        this.dateMonth.setTag(null);
        this.dateMonthLast.setTag(null);
        this.dateStart.setTag(null);
        this.dateEnd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; together with the 0x3 mask in executeBindings it
                // forces every chip to refresh on the next pass even if no variable was ever set.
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
        if (BR.dateIndex == variableId) {
            setDateIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDateIndex(@Nullable androidx.databinding.ObservableInt DateIndex) {
        // Registering under local id 0 routes later changes of this ObservableInt into
        // onFieldChange case 0; passing a new object replaces the previous registration.
        updateRegistration(0, DateIndex);
        this.mDateIndex = DateIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dateIndex);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateIndex(androidx.databinding.ObservableInt DateIndex, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any other field id is
        // ignored and false tells the caller no rebind is needed.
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
            // Taking and clearing the flags in one synchronized step means a change that arrives
            // during the binding pass sets a fresh bit and triggers another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt dateIndex = mDateIndex;
        // Stays 0 when dateIndex is null, so with no variable set the "all" chip is selected and
        // the others are not.
        int dateIndexGet = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (dateIndex != null) {
                // read dateIndex.get
                dateIndexGet = dateIndex.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Exactly one value wins: for example dateIndexGet 3 selects only dateWeekLast, and a
            // value outside -1 to 5 selects none.
            this.dateAll.setSelected(dateIndexGet == 0);
            this.dateToday.setSelected(dateIndexGet == 1);
            this.dateWeek.setSelected(dateIndexGet == 2);
            this.dateWeekLast.setSelected(dateIndexGet == 3);
            this.dateMonth.setSelected(dateIndexGet == 4);
            this.dateMonthLast.setSelected(dateIndexGet == 5);
            // Both the start and end chips share -1, so they are selected together, and no preset
            // chip is selected at the same time.
            this.dateStart.setSelected(dateIndexGet == -1);
            this.dateEnd.setSelected(dateIndexGet == -1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateIndex
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
