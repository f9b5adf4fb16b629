/*
 * Binds the viewing-list layout to a GuidingVm, whose secondGuide LiveData decides the value
 * passed for the xm view. The other four views get no expressions. setVm stores the model and sets
 * bit 0x2. A change to secondGuide sets bit 0x1 through onFieldChange. executeBindings then reads
 * both on the next pass. Three dirty bits track secondGuide, vm and a full rebind, and any one of
 * them reruns the single binding.
 */
package vip.sunland.android.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

/**
 * The viewing list with its filters: project (first-hand viewings only), state, owner and time.
 */
public class FragmentGuideListBindingImpl extends FragmentGuideListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four plain views get ID slots. Slot 1, xm, is absent because it carries a
        // binding expression and is found by its layout tag instead.
        sViewsWithIds.put(R.id.zt, 2);
        sViewsWithIds.put(R.id.gs, 3);
        sViewsWithIds.put(R.id.sj, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGuideListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGuideListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, is reserved for the secondGuide LiveData registration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (edu.ralriria.android.widget.CommonRecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // xm drops its mapping tag like the root, since it is the one view with a binding.
        this.xm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. Because executeBindings tests the mask 0x7, this
                // bit alone reruns the secondGuide read and the xm update.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.guide.GuidingVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vip.sunland.android.main.ui.guide.GuidingVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass call vm.getSecondGuide again and move the LiveData
            // registration to the new model's object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSecondGuide((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSecondGuide(androidx.lifecycle.LiveData<java.lang.Boolean> VmSecondGuide, int fieldId) {
        // Only whole-object notifications (BR._all) mark the value dirty. Returning true asks the
        // library to schedule a rebind.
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
        androidx.lifecycle.LiveData<java.lang.Boolean> vmSecondGuide = null;
        boolean vmSecondGuideGetValue = false;
        vip.sunland.android.main.ui.guide.GuidingVm vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.secondGuide
                vmSecondGuide = vm.getSecondGuide();
            }
            // This runs even when vmSecondGuide is null, which drops any earlier registration in
            // slot 0. Otherwise it observes the new LiveData so its changes reach
            // onChangeVmSecondGuide.
            updateLiveDataRegistration(0, vmSecondGuide);
            // safeUnbox turns a null value into false, so an unset secondGuide counts as false.
            if (vmSecondGuide != null) {
                // read safeUnbox(vm.secondGuide.getValue())
                vmSecondGuideGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSecondGuide.getValue());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: secondGuide true passes false for xm, while false, null or no vm at all
            // passes true.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.xm, !vmSecondGuideGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.secondGuide
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
