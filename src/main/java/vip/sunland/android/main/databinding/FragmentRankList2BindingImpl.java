/*
 * Binds a RankViewModel2 to a linear layout that holds four bound text views and a recycler view,
 * and refreshes those views from the model's LiveData fields. Setting the model, or a change in
 * any observed LiveData, turns on a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the object lock and refreshes only the views whose source bits
 * are set. The bit map is listed at the bottom of the class. Bits 0x40 and 0x80 live only inside
 * one executeBindings pass, where they record whether rankDataType was below 10. Only 0x80 makes
 * the pass read orgRank.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class FragmentRankList2BindingImpl extends FragmentRankList2Binding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is looked up by id, and mapBindings stores it at index 5. Indices
        // 0 to 4 are found through their layout tags.
        sViewsWithIds.put(R.id.crv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRankList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, four bound text views at 1 to 4, and the recycler view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRankList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of five local fields matches observer slots 0 to 4, which onFieldChange
        // dispatches.
        super(bindingComponent, root, 5
            , (edu.ralriria.android.widget.CommonRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each binding tag once the views are mapped, so the tags are not read again.
        this.mboundView0.setTag(null);
        this.rankAverageTv.setTag(null);
        this.rankNumTv.setTag(null);
        this.rankRelatedTv.setTag(null);
        this.rankTypeTv.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views reflect the model before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask that executeBindings tests (0x33, 0x26, 0x2a, 0x23), so
                // the next pass refreshes every view. Assigning instead of OR-ing loses nothing,
                // because this bit already covers every other one.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.vm, so a caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.rank.RankViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vip.sunland.android.main.ui.rank.RankViewModel2 Vm) {
        // Observing the model in slot 1 lets a whole-object notice reach onChangeVm. Passing a new
        // model moves that observer to the new object.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in every refresh mask, so a new model re-reads all four LiveData fields and
            // rebinds every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration and updateLiveDataRegistration. An
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRankDataType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVm((vip.sunland.android.main.ui.rank.RankViewModel2) object, fieldId);
            case 2 :
                return onChangeVmOrgRankDesc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNumDesc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmOrgRank((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRankDataType(androidx.lifecycle.LiveData<java.lang.Integer> VmRankDataType, int fieldId) {
        // Only a BR._all notice marks the bit. Any other field id returns false and leaves the
        // views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(vip.sunland.android.main.ui.rank.RankViewModel2 Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrgRankDesc(androidx.lifecycle.LiveData<java.lang.String> VmOrgRankDesc, int fieldId) {
        // Bit 0x4 feeds only mask 0x26, which refreshes the rank type text alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNumDesc(androidx.lifecycle.LiveData<java.lang.String> VmNumDesc, int fieldId) {
        // Bit 0x8 feeds only mask 0x2a, which refreshes the number text alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOrgRank(androidx.lifecycle.LiveData<java.lang.Boolean> VmOrgRank, int fieldId) {
        // Bit 0x10 joins only mask 0x33, so an orgRank change refreshes just the average view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that lands mid-pass sets
            // fresh bits and is bound in a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmRankDataTypeInt10 = 0;
        java.lang.Integer vmRankDataTypeInt = null;
        androidx.lifecycle.LiveData<java.lang.Integer> VmRankDataType = null;
        vip.sunland.android.main.ui.rank.RankViewModel2 Vm = mVm;
        boolean showAverage = false;
        java.lang.String VmNumDescGet = null;
        java.lang.String VmOrgRankDescGet = null;
        androidx.lifecycle.LiveData<java.lang.String> VmOrgRankDesc = null;
        androidx.lifecycle.LiveData<java.lang.String> VmNumDesc = null;
        java.lang.Boolean VmOrgRankGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmOrgRank = null;
        boolean vmRankDataTypeInt10_ = false;
        boolean orgRank = false;

        // 0x3f covers all six base bits. The derived bits 0x40 and 0x80 are not set at this point.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x33L) != 0) {

                    if (Vm != null) {
                        // read Vm.rankDataType
                        VmRankDataType = Vm.getRankDataType();
                    }
                    // Re-registers slot 0 on every such pass, so a new model's LiveData replaces
                    // the old observer, and a null LiveData drops it.
                    updateLiveDataRegistration(0, VmRankDataType);

                    if (VmRankDataType != null) {
                        // read Vm.rankDataType.getValue()
                        vmRankDataTypeInt = VmRankDataType.getValue();
                    }


                        // read ViewDataBinding.safeUnbox(Vm.rankDataType.getValue())
                        vmRankDataTypeInt10 = ViewDataBinding.safeUnbox(vmRankDataTypeInt);
                        // read (ViewDataBinding.safeUnbox(Vm.rankDataType.getValue())) < 10
                        vmRankDataTypeInt10_ = (vmRankDataTypeInt10) < 10;
                // Records the comparison as derived bit 0x80 or 0x40 for the later steps. A value
                // of 7 gives true and sets 0x80. A value of 12 gives false and sets 0x40. A null
                // value unboxes to 0 and so counts as below 10.
                if((dirtyFlags & 0x33L) != 0) {
                    if(vmRankDataTypeInt10_) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (Vm != null) {
                        // read Vm.orgRankDesc
                        VmOrgRankDesc = Vm.getOrgRankDesc();
                    }
                    updateLiveDataRegistration(2, VmOrgRankDesc);

                    if (VmOrgRankDesc != null) {
                        // read Vm.orgRankDesc.getValue()
                        VmOrgRankDescGet = VmOrgRankDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (Vm != null) {
                        // read Vm.numDesc
                        VmNumDesc = Vm.getNumDesc();
                    }
                    updateLiveDataRegistration(3, VmNumDesc);

                    if (VmNumDesc != null) {
                        // read Vm.numDesc.getValue()
                        VmNumDescGet = VmNumDesc.getValue();
                    }
            }
        }
        // orgRank is read, and its slot 4 observer renewed, only in a pass where rankDataType was
        // below 10. Otherwise orgRank stays false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (Vm != null) {
                    // read Vm.orgRank
                    VmOrgRank = Vm.getOrgRank();
                }
                updateLiveDataRegistration(4, VmOrgRank);

                if (VmOrgRank != null) {
                    // read Vm.orgRank.getValue()
                    VmOrgRankGet = VmOrgRank.getValue();
                }


                // read ViewDataBinding.safeUnbox(Vm.orgRank.getValue())
                orgRank = ViewDataBinding.safeUnbox(VmOrgRankGet);
        }

        if ((dirtyFlags & 0x33L) != 0) {
                if (vmRankDataTypeInt10_) {
                    // showAverage is true only when both tests pass. Type 3 with orgRank true
                    // gives true, type 3 with a null orgRank gives false, and type 15 gives false
                    // whatever orgRank holds.
                    showAverage = orgRank;
                }
        }
        if ((dirtyFlags & 0x33L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.rankAverageTv, showAverage);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankNumTv, VmNumDescGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // This view takes the below-10 result directly. Its mask 0x23 leaves out bit 0x10, so
            // orgRank changes do not touch it.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrInvisible(this.rankRelatedTv, vmRankDataTypeInt10_);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankTypeTv, VmOrgRankDescGet);
        }
    }
    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 0x20. Every
     * later read and write holds the lock on this binding.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rankDataType
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.orgRankDesc
        flag 3 (0x8L): vm.numDesc
        flag 4 (0x10L): vm.orgRank
        flag 5 (0x20L): null
    flag mapping end*/
}
