/*
 * Shows which one of three selectable text options is chosen, driven by an ObservableInt.
 * setSelectedIndex registers the integer as observed field 0 and marks the binding dirty; later
 * changes of the integer come back through onFieldChange and set the same bit. executeBindings
 * reads the value and sets the selected state of the three options so that at most one is on.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityCorrectBindingImpl extends ActivityCorrectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv1, input_et and submit_btn have no bound expressions and are found by id in slots 4 to
        // 6; the three options in slots 1 to 3 are found by their binding tags.
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.input_et, 5);
        sViewsWithIds.put(R.id.submit_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCorrectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots hold indexes 0 to 6, one per view in the layout that the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCorrectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field, used by the selectedIndex registration under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectableTv1.setTag(null);
        this.selectableTv2.setTag(null);
        this.selectableTv3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first pass to set every option's state even when no index was
                // ever supplied.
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
        if (BR.selectedIndex == variableId) {
            setSelectedIndex((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedIndex(@Nullable androidx.databinding.ObservableInt SelectedIndex) {
        // Passing null unregisters any previously observed integer, and the options then fall back
        // to the default index 0.
        updateRegistration(0, SelectedIndex);
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedIndex);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedIndex((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedIndex(androidx.databinding.ObservableInt SelectedIndex, int fieldId) {
        // Only a change reported as BR._all marks the binding dirty; other field ids return false
        // and cause no rebind.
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
            // Clearing the flags inside the lock lets any change that arrives mid-pass set a new
            // bit and schedule another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt selectedIndex = mSelectedIndex;
        // Defaults to 0, so a null selectedIndex selects the first option.
        int selectedIndexGet = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (selectedIndex != null) {
                // read selectedIndex.get
                selectedIndexGet = selectedIndex.get();
            }
        }
        // 0x3 covers both the variable bit 0x1 and the full-rebind bit 0x2, so either one
        // refreshes the options.
        if ((dirtyFlags & 0x3L) != 0) {

            // For example an index of 2 turns on only selectableTv3; -1 or 3 leaves all three
            // unselected.
            this.selectableTv1.setSelected(selectedIndexGet == 0);
            this.selectableTv2.setSelected(selectedIndexGet == 1);
            this.selectableTv3.setSelected(selectedIndexGet == 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedIndex
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
