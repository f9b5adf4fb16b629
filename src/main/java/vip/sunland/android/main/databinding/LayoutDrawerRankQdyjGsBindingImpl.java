/*
 * Keeps a ten-view drawer in step with a RankFilterViewModel's date choice and date strings, and
 * sends every tap back to that view model. dateIndex, startDateStr and endDateStr own flags 0x1,
 * 0x2 and 0x4 in mDirtyFlags. The view model owns 0x8 and a full reset owns 0x10. Setters and
 * change callbacks only set bits and request a rebind. executeBindings then consumes the bits and
 * refreshes just the affected views, while _internalCallbackOnClick turns each listener number
 * into one view-model call.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;

/**
 * The filter of one ranking in the rank drawer: each chip shows whether its value is the one picked
 * in the view model, and every tap goes to the view model.
 */
public class LayoutDrawerRankQdyjGsBindingImpl extends LayoutDrawerRankQdyjGsBinding implements vip.sunland.android.main.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds all 11 views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to 6 are date chips for dateIndex values 0 to 5. mboundView7 and 8 show the
     * start and end date strings, and 9 and 10 only take taps for reset and ok.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallbackN carries the number N that _internalCallbackOnClick switches on, and
     * executeBindings attaches it to mboundViewN.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings fills an array of 11 slots, indexed like the mboundView fields, which the
     * private constructor casts into place.
     */
    public LayoutDrawerRankQdyjGsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutDrawerRankQdyjGsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 is dateIndex, 1 is startDateStr and 2 is
        // endDateStr. These are used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view was found through its tag, so the tag is cleared once the field holds the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // The listeners are built before invalidateAll so the first binding pass has them to
        // attach.
        mCallback1 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 2);
        mCallback3 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 3);
        mCallback4 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 4);
        mCallback5 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 5);
        mCallback6 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 6);
        mCallback7 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 7);
        mCallback8 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 8);
        mCallback9 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 9);
        mCallback10 = new vip.sunland.android.main.generated.callback.OnClickListener(this, 10);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every group mask (0x19, 0x1a, 0x1c) and the
                // listener test contain it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bits stay set from setVm or onFieldChange until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false. A value of the wrong type fails the
        // cast.
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.rank.RankFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.rank.RankFilterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three group masks, so the next pass re-reads every field from the new
            // view model and moves the watches to it. Listeners are not attached again, because
            // 0x10 stays clear.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Returning true
        // asks the base class for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDateIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmStartDateStr((edu.ralriria.android.databinding.ObservableString) object, fieldId);
            case 2 :
                return onChangeVmEndDateStr((edu.ralriria.android.databinding.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDateIndex(androidx.databinding.ObservableInt VmDateIndex, int fieldId) {
        // ObservableInt.set reports with BR._all, which marks flag 0x1. That flag hits only the
        // 0x19 group, so just the six date chips are reselected.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartDateStr(edu.ralriria.android.databinding.ObservableString VmStartDateStr, int fieldId) {
        // Flag 0x2 hits only the 0x1a group, which refreshes mboundView7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEndDateStr(edu.ralriria.android.databinding.ObservableString VmEndDateStr, int fieldId) {
        // Flag 0x4 hits only the 0x1c group, which refreshes mboundView8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.ui.rank.RankFilterViewModel vm = mVm;
        // These are the values used when vm or a field is null. In that case mboundView1 (value 0)
        // shows as selected and both date texts become null.
        int vmDateIndexGet = 0;
        java.lang.String vmStartDateStrGet = null;
        java.lang.String vmEndDateStrGet = null;

        // 0x1f covers all five flags. For example, setVm leaves 0x8: 0x8 & 0x19, 0x8 & 0x1a and
        // 0x8 & 0x1c are all nonzero, so all three fields are re-read.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableInt vmDateIndex = null;
                if (vm != null) {
                    // read vm.dateIndex
                    vmDateIndex = vm.getDateIndex();
                }
                // Watches the current dateIndex under slot 0 so its changes return through
                // onFieldChange case 0. A null value drops the watch.
                updateRegistration(0, vmDateIndex);
                if (vmDateIndex != null) {
                    // read vm.dateIndex.get()
                    vmDateIndexGet = vmDateIndex.get();
                }
            }

            // 0x1a is startDateStr (0x2) plus vm (0x8) plus full reset (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                edu.ralriria.android.databinding.ObservableString vmStartDateStr = null;
                if (vm != null) {
                    // read vm.startDateStr
                    vmStartDateStr = vm.getStartDateStr();
                }
                updateRegistration(1, vmStartDateStr);
                if (vmStartDateStr != null) {
                    // read vm.startDateStr.get()
                    vmStartDateStrGet = vmStartDateStr.get();
                }
            }

            // 0x1c is endDateStr (0x4) plus vm (0x8) plus full reset (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                edu.ralriria.android.databinding.ObservableString vmEndDateStr = null;
                if (vm != null) {
                    // read vm.endDateStr
                    vmEndDateStr = vm.getEndDateStr();
                }
                updateRegistration(2, vmEndDateStr);
                if (vmEndDateStr != null) {
                    // read vm.endDateStr.get()
                    vmEndDateStrGet = vmEndDateStr.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Values 0 to 5 select one chip each, matching the values their taps send to
            // onDateClick. Any other value leaves all six unselected.
            this.mboundView1.setSelected(vmDateIndexGet == 0);
            this.mboundView2.setSelected(vmDateIndexGet == 1);
            this.mboundView3.setSelected(vmDateIndexGet == 2);
            this.mboundView4.setSelected(vmDateIndexGet == 3);
            this.mboundView5.setSelected(vmDateIndexGet == 4);
            this.mboundView6.setSelected(vmDateIndexGet == 5);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmStartDateStrGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmEndDateStrGet);
        }
        // Listeners are attached only after a full invalidate, since they never change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given in the constructor. mVm is read at tap time, so taps are
        // ignored while no view model is set.
        switch(sourceId) {
            case 1: {
                vip.sunland.android.main.ui.rank.RankFilterViewModel vm = mVm;
                if (vm != null) {
                    vm.onDateClick(0);
                }
                break;
            }
            case 2: {
                vip.sunland.android.main.ui.rank.RankFilterViewModel vm = mVm;
                if (vm != null) {
                    vm.onDateClick(1);
                }
                break;
            }
            case 3: {
                vip.sunland.android.main.ui.rank.RankFilterViewModel vm = mVm;
                if (vm != null) {
                    vm.onDateClick(2);
                }
                break;
            }
            case 4: {
                vip.sunland.android.main.ui.rank.RankFilterViewModel vm = mVm;
                if (vm != null) {
                    vm.onDateClick(3);
                }
                break;
            }
            case 5: {
                vip.sunland.android.main.ui.rank.RankFilterViewModel vm = mVm;
                if (vm != null) {
                    vm.onDateClick(4);
                }
                break;
            }
            case 6: {
                vip.sunland.android.main.ui.rank.RankFilterViewModel vm = mVm;
                if (vm != null) {
                    vm.onDateClick(5);
                }
                break;
            }
            case 7: {
                vip.sunland.android.main.ui.rank.RankFilterViewModel vm = mVm;
                if (vm != null) {
                    // The tapped view is passed with true for the start date view and false for
                    // the end date view.
                    vm.onDateRangeClick(callbackArg_0, true);
                }
                break;
            }
            case 8: {
                vip.sunland.android.main.ui.rank.RankFilterViewModel vm = mVm;
                if (vm != null) {
                    vm.onDateRangeClick(callbackArg_0, false);
                }
                break;
            }
            case 9: {
                vip.sunland.android.main.ui.rank.RankFilterViewModel vm = mVm;
                if (vm != null) {
                    // mboundView9 and 10 carry no bound state and only forward reset and ok taps.
                    vm.onFilterResetClick();
                }
                break;
            }
            case 10: {
                vip.sunland.android.main.ui.rank.RankFilterViewModel vm = mVm;
                if (vm != null) {
                    vm.onFilterOkClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmDateIndex
        flag 1 (0x2L): vmStartDateStr
        flag 2 (0x4L): vmEndDateStr
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
