/*
 * Binds one detail-screen layout to its variables: data, mediaSelectedType and vm. It observes
 * vm.deniedReasonShowing, vm.pagedDetail and mediaSelectedType. Setters and observer callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes the bits and
 * updates the views that depend on them: mboundView2 follows deniedReasonShowing, editBtn follows
 * the detail's isMine, and mboundView3 shows a fixed prefix followed by the detail's deniedReason.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class Activity2ndDetailBindingImpl extends Activity2ndDetailBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, here slots 4 to 13. Slots 0 to 3 are
        // not listed here; they hold the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.go_back_btn, 6);
        sViewsWithIds.put(R.id.share_btn, 7);
        sViewsWithIds.put(R.id.collect_btn, 8);
        sViewsWithIds.put(R.id.delegation_btn, 9);
        sViewsWithIds.put(R.id.correct_btn, 10);
        sViewsWithIds.put(R.id.arrow_indicator, 11);
        sViewsWithIds.put(R.id.denied_reason_layout, 12);
        sViewsWithIds.put(R.id.hide_denied_reason_iv, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public Activity2ndDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private Activity2ndDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, 0 to 2, that updateRegistration and onFieldChange
        // use. The casts must follow the order of the base constructor's parameters, and each must
        // match the view's type in the layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // These tags served only to find the views while mapping, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.editBtn.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets only flag 5, which lies in both masks used by executeBindings (0x31 and 0x32), so
        // the first pass reads every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits rather than adding to them; because 0x20 lies in
                // both masks, every view is still rebound.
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
        // Any unknown variable id makes the method return false, which lets the caller tell that
        // this layout has no such variable.
        if (BR.data == variableId) {
            setData((edu.ralriria.android.entity.SecProjectDetail) variable);
        }
        else if (BR.mediaSelectedType == variableId) {
            setMediaSelectedType((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.second.SecondDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable edu.ralriria.android.entity.SecProjectDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public void setMediaSelectedType(@Nullable androidx.databinding.ObservableInt MediaSelectedType) {
        // Moves the slot-2 listener to the new ObservableInt, so its changes come back through
        // onFieldChange case 2.
        updateRegistration(2, MediaSelectedType);
        this.mMediaSelectedType = MediaSelectedType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mediaSelectedType);
        super.requestRebind();
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.second.SecondDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x10 lies in both masks, so a new vm makes the next pass read both of its
            // observables again and register them again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given when the source was registered: 0 is
        // deniedReasonShowing, 1 is pagedDetail and 2 is mediaSelectedType.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeniedReasonShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmPagedDetail((androidx.lifecycle.LiveData<edu.ralriria.android.entity.SecProjectDetail>) object, fieldId);
            case 2 :
                return onChangeMediaSelectedType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeniedReasonShowing(androidx.databinding.ObservableBoolean VmDeniedReasonShowing, int fieldId) {
        // Only a whole-object change marks a flag; any other field id returns false, so it
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPagedDetail(androidx.lifecycle.LiveData<edu.ralriria.android.entity.SecProjectDetail> VmPagedDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaSelectedType(androidx.databinding.ObservableInt MediaSelectedType, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.ui.second.SecondDetailViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmDeniedReasonShowing = null;
        androidx.lifecycle.LiveData<edu.ralriria.android.entity.SecProjectDetail> vmPagedDetail = null;
        boolean vmDeniedReasonShowingGet = false;
        edu.ralriria.android.entity.SecProjectDetail vmPagedDetailGetValue = null;
        java.lang.String vmPagedDetailGetValueDeniedReason = null;
        java.lang.Boolean vmPagedDetailGetValueIsMine = null;

        // 0x31 covers flag 0 (deniedReasonShowing changed), flag 4 (new vm) and flag 5
        // (invalidateAll).
        if ((dirtyFlags & 0x31L) != 0) {
            if (vm != null) {
                // read vm.deniedReasonShowing
                vmDeniedReasonShowing = vm.getDeniedReasonShowing();
            }
            // When vm is null this registers null in slot 0, which drops any earlier subscription.
            updateRegistration(0, vmDeniedReasonShowing);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (vmDeniedReasonShowing != null) {
                // read vm.deniedReasonShowing.get
                vmDeniedReasonShowingGet = vmDeniedReasonShowing.get();
            }
        }
        // 0x32 covers flag 1 (pagedDetail changed), flag 4 and flag 5.
        if ((dirtyFlags & 0x32L) != 0) {
            if (vm != null) {
                // read vm.pagedDetail
                vmPagedDetail = vm.getPagedDetail();
            }
            updateLiveDataRegistration(1, vmPagedDetail);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // If any link in vm, pagedDetail or value is null, the defaults hold: the reason and
            // isMine stay null.
            if (vmPagedDetail != null) {
                // read vm.pagedDetail.value
                vmPagedDetailGetValue = vmPagedDetail.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (vmPagedDetailGetValue != null) {
                // read vm.pagedDetail.value.deniedReason
                vmPagedDetailGetValueDeniedReason = vmPagedDetailGetValue.deniedReason;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (vmPagedDetailGetValue != null) {
                // read vm.pagedDetail.value.isMine
                vmPagedDetailGetValueIsMine = vmPagedDetailGetValue.isMine;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With no vm, or no observable, vmDeniedReasonShowingGet keeps its default of false.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView2, vmDeniedReasonShowingGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // safeUnbox turns a null isMine into false, so editBtn receives false whenever there
            // is no detail or no isMine.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.editBtn, androidx.databinding.ViewDataBinding.safeUnbox(vmPagedDetailGetValueIsMine));
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView3, "审核未通过：", vmPagedDetailGetValueDeniedReason, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deniedReasonShowing
        flag 1 (0x2L): vm.pagedDetail
        flag 2 (0x4L): mediaSelectedType
        flag 3 (0x8L): data
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
