/*
 * Shows or hides the custom-range row of the date picker from an ObservableBoolean; the preset
 * list and date text views are only handed to the parent. setIsCustom puts the boolean in watch
 * slot 0, and flipping it later calls onChangeIsCustom, which sets bit 0x1 and requests a rebind.
 * executeBindings reads the boolean, using false when none is set, and passes it with the row at
 * slot 1 to BindingUtil.bindVisibleOrGone. Bit 0x2 is the full refresh set by invalidateAll.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * The statistics date filter: the presets, and the custom range row once isCustom is set.
 */
public class LayoutPickDateBindingImpl extends LayoutPickDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id views take slots 2 to 5; slot 1 is the tagged row that gets bound, and slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_list, 2);
        sViewsWithIds.put(R.id.date_start, 3);
        sViewsWithIds.put(R.id.date_end, 4);
        sViewsWithIds.put(R.id.date_ok, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutPickDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the bound row and four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPickDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watch slot, for isCustom; the id views follow in the parent's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the row's binding tag as well as the root's.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit. The mask 0x3 includes it, so the row's visibility is
                // set on the first pass even with no isCustom.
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
        // Only BR.isCustom is accepted; another type throws ClassCastException at the cast.
        if (BR.isCustom == variableId) {
            setIsCustom((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCustom(@Nullable androidx.databinding.ObservableBoolean IsCustom) {
        // Moves watch slot 0 to the new boolean so later set calls reach onChangeIsCustom; null
        // clears the slot.
        updateRegistration(0, IsCustom);
        this.mIsCustom = IsCustom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isCustom);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsCustom((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsCustom(androidx.databinding.ObservableBoolean IsCustom, int fieldId) {
        // ObservableBoolean.set reports BR._all, and only when the value actually changes, so
        // setting the same value again triggers no pass.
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
        androidx.databinding.ObservableBoolean isCustom = mIsCustom;
        boolean isCustomGet = false;

        // Example: setIsCustom(b) with b false, then b.set(true). The flags become 0x1, 0x1 & 0x3
        // is nonzero, so isCustomGet is read as true.
        if ((dirtyFlags & 0x3L) != 0) {

            if (isCustom != null) {
                // read isCustom.get()
                isCustomGet = isCustom.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With isCustom null, false is passed here.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView1, isCustomGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCustom
        flag 1 (0x2L): null
    flag mapping end*/
}
