/*
 * Binds two ObservableInt variables, position and unPassCount, to a verification layout. The count
 * is shown as text, sourceWrapper is shown only when position is 1, and unPassed is shown only
 * when position is 1 and the count is above 0. Setters and observable callbacks set bits in
 * mDirtyFlags under the object's lock and then ask for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bit 0x1 stands for position,
 * 0x2 for unPassCount and 0x4 for a full refresh, while 0x8 and 0x10 are set only inside
 * executeBindings to record which side of the position test was taken.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import edu.ralriria.android.utils.BindingUtil;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityVerificationBindingImpl extends ActivityVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the 13-entry bindings array; slots 0 to 3 have no
        // entry here, and the constructor reads those views from indices 0 to 3 and clears their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.project_wrapper, 7);
        sViewsWithIds.put(R.id.project, 8);
        sViewsWithIds.put(R.id.source, 9);
        sViewsWithIds.put(R.id.date_wrapper, 10);
        sViewsWithIds.put(R.id.date, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView unPassCountTv;

    public ActivityVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-slot array, indices 0 to 12, matching the
        // numbers in sViewsWithIds and the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for position and slot 1 for
        // unPassCount, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[11]
            , (FrameLayout) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (FrameLayout) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (FrameLayout) bindings[1]
            , (TabLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (ViewPager) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unPassCountTv = (AppCompatTextView) bindings[3];
        this.unPassCountTv.setTag(null);
        this.sourceWrapper.setTag(null);
        this.unPassed.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings sets every view before either
        // variable is assigned; with both null the text becomes "0" and both visibility calls
        // receive false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already drives every branch of
                // executeBindings; this also replaces the all-ones initial value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind counts as pending while any bit remains; executeBindings resets the field
            // to 0 when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; a matched id with a value that is not an ObservableInt throws
        // ClassCastException, and an unknown id changes nothing and returns false.
        if (BR.position == variableId) {
            setPosition((ObservableInt) variable);
        }
        else if (BR.unPassCount == variableId) {
            setUnPassCount((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable ObservableInt Position) {
        // Registers this observable in local field slot 0, replacing any earlier one, so later
        // set() calls on it reach onFieldChange.
        updateRegistration(0, Position);
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setUnPassCount(@Nullable ObservableInt UnPassCount) {
        // Slot 1 routes this observable's changes to onChangeUnPassCount.
        updateRegistration(1, UnPassCount);
        this.mUnPassCount = UnPassCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unPassCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty so a rebind follows, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePosition((ObservableInt) object, fieldId);
            case 1 :
                return onChangeUnPassCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePosition(ObservableInt Position, int fieldId) {
        // ObservableInt reports a value change with BR._all, so only that id sets bit 0x1; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnPassCount(ObservableInt UnPassCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives
            // during this pass sets fresh bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int positionGet = 0;
        ObservableInt position = mPosition;
        ObservableInt unPassCount = mUnPassCount;
        int unPassCountGet = 0;
        String unPassCountTvJavaLangStringEmptyJavaLangInt0 = null;
        boolean positionOne = false;
        boolean unPassCountGetBoolean = false;
        boolean unPassedVisible = false;

        // Mask 0x7 includes the unPassCount bit because unPassedVisible depends on both values; a
        // null position reads as 0, so positionOne is false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (position != null) {
                // read position.get()
                positionGet = position.get();
            }

            // read (position.get()) == (1)
            positionOne = (positionGet) == (1);
            if ((dirtyFlags & 0x7L) != 0) {
                if(positionOne) {
                        // 0x10 marks the position == 1 branch, the only one that needs the count >
                        // 0 test below; 0x8 marks the other branch, where the result is fixed at
                        // false.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: an unPassCount holding 5 gives the text "5"; a null observable gives "0".
        if ((dirtyFlags & 0x6L) != 0) {

                if (unPassCount != null) {
                    // read unPassCount.get()
                    unPassCountGet = unPassCount.get();
                }

                // read ("") + (unPassCount.get())
                unPassCountTvJavaLangStringEmptyJavaLangInt0 = ("") + (unPassCountGet);
        }
        // Runs only when position is 1, so with position 0 and a count of 5, unPassCountGetBoolean
        // stays false and unPassed is hidden.
        if ((dirtyFlags & 0x10L) != 0) {

                if (unPassCount != null) {
                    // read unPassCount.get()
                    unPassCountGet = unPassCount.get();
                }

                // read (unPassCount.get()) > (0)
                unPassCountGetBoolean = (unPassCountGet) > (0);
        }
        // Example: position 1 with count 3 shows unPassed; position 1 with count 0, or position 2
        // with any count, hides it.
        if ((dirtyFlags & 0x7L) != 0) {
            // read position.get() == 1 ? (unPassCount.get()) > (0) : false
            unPassedVisible = ((positionOne) ? (unPassCountGetBoolean) : (false));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.unPassCountTv, unPassCountTvJavaLangStringEmptyJavaLangInt0);
        }
        // Mask 0x5 covers position changes and full refreshes; a change to the count alone leaves
        // sourceWrapper untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingUtil.setVisibilityByBool(this.sourceWrapper, positionOne);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingUtil.setVisibilityByBool(this.unPassed, unPassedVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
