/*
 * Builds the ranking page's binding, which observes four LiveData fields of a RankListViewModel.
 * Three of them are SpannableStrings shown in the podium TextViews, and one is a Boolean that
 * drives the empty hint's visibility. setVm, or a change in one of the LiveData, raises bits in
 * mDirtyFlags and asks for a rebind. executeBindings then re-reads only the sources whose bits are
 * set and updates only their views. Slots 0 to 3 of the observer table hold the four LiveData,
 * registered by updateLiveDataRegistration during each pass, so their changes come back through
 * onFieldChange.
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
 * A ranking page: the first three on the podium (texts built by the view model), the empty hint
 * while there is no data, and the list from fourth place on.
 */
public class FragmentRankListBindingImpl extends FragmentRankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id. Indexes 1 to 4 are bound views located by their
        // layout tags and index 0 is the root, six slots in all.
        sViewsWithIds.put(R.id.rank_rv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentRankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one per LiveData, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tv0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) is the full-refresh flag. Every mask in executeBindings includes
                // it, so invalidateAll makes the next pass re-read all four LiveData.
                mDirtyFlags = 0x20L;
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
        // BR.vm is the one accepted id; any other returns false and leaves the binding as it was.
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.rank.RankListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vip.sunland.android.main.ui.rank.RankListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 4 (0x10) is in all four masks as well. A new view model, or null, makes the next
            // pass fetch and re-register every LiveData from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for a registered LiveData; localFieldId is the slot given to
        // updateLiveDataRegistration. Returning true makes the library request a rebind, and
        // returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFirstSpanLive((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeVmSecondSpanLive((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeVmThirdSpanLive((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeVmEmptyLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFirstSpanLive(androidx.lifecycle.LiveData<android.text.SpannableString> VmFirstSpanLive, int fieldId) {
        // Only a fieldId equal to BR._all raises bit 0, so the next pass updates the first-place
        // text and nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondSpanLive(androidx.lifecycle.LiveData<android.text.SpannableString> VmSecondSpanLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmThirdSpanLive(androidx.lifecycle.LiveData<android.text.SpannableString> VmThirdSpanLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmptyLive(androidx.lifecycle.LiveData<java.lang.Boolean> VmEmptyLive, int fieldId) {
        // Bit 3 falls only under the 0x38 mask, so a new empty flag changes the hint's visibility
        // without re-reading the three podium texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        androidx.lifecycle.LiveData<android.text.SpannableString> vmFirstSpanLive = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> vmSecondSpanLive = null;
        androidx.lifecycle.LiveData<android.text.SpannableString> vmThirdSpanLive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEmptyLive = null;
        android.text.SpannableString vmFirstSpanLiveGetValue = null;
        android.text.SpannableString vmSecondSpanLiveGetValue = null;
        android.text.SpannableString vmThirdSpanLiveGetValue = null;
        boolean vmEmptyLiveGetValue = false;
        vip.sunland.android.main.ui.rank.RankListViewModel vm = mVm;

        // 0x3f covers all six bits. With a zero snapshot the whole read phase is skipped, and
        // because every later mask is a subset of it, no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: setVm sets 0x10, and 0x10 & 0x31 is nonzero, so the first span is fetched
            // from the new vm. If only the second span emitted, the flags are 0x2, and 0x2 & 0x31
            // is zero, so this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.firstSpanLive
                    vmFirstSpanLive = vm.getFirstSpanLive();
                }
                // Runs even when vm is null, so a null vm unregisters the old LiveData from slot 0
                // instead of leaving it observed.
                updateLiveDataRegistration(0, vmFirstSpanLive);
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (vm != null) {
                    // read vm.secondSpanLive
                    vmSecondSpanLive = vm.getSecondSpanLive();
                }
                updateLiveDataRegistration(1, vmSecondSpanLive);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (vm != null) {
                    // read vm.thirdSpanLive
                    vmThirdSpanLive = vm.getThirdSpanLive();
                }
                updateLiveDataRegistration(2, vmThirdSpanLive);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (vm != null) {
                    // read vm.emptyLive
                    vmEmptyLive = vm.getEmptyLive();
                }
                updateLiveDataRegistration(3, vmEmptyLive);
            }

            // Values are read only after all four registrations. A missing LiveData or an unset
            // value leaves the span null.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vmFirstSpanLive != null) {
                    // read vmFirstSpanLive.getValue()
                    vmFirstSpanLiveGetValue = vmFirstSpanLive.getValue();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (vmSecondSpanLive != null) {
                    // read vmSecondSpanLive.getValue()
                    vmSecondSpanLiveGetValue = vmSecondSpanLive.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (vmThirdSpanLive != null) {
                    // read vmThirdSpanLive.getValue()
                    vmThirdSpanLiveGetValue = vmThirdSpanLive.getValue();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (vmEmptyLive != null) {
                    // read vmEmptyLive.getValue()
                    vmEmptyLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyLive.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null span, from a null vm or an unset LiveData, leaves this TextView with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmFirstSpanLiveGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSecondSpanLiveGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmThirdSpanLiveGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // tv0 gets the unboxed flag through bindVisibleOrGone; with no vm it receives false.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.tv0, vmEmptyLiveGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.firstSpanLive
        flag 1 (0x2L): vm.secondSpanLive
        flag 2 (0x4L): vm.thirdSpanLive
        flag 3 (0x8L): vm.emptyLive
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
