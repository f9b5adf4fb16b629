/*
 * Binds a statistics screen to a StatViewModel. Six LiveData<String> values fill text views, and
 * four ObservableBoolean flags are handed to BindingUtil.bindVisibleOrGone for four containers.
 * setVm, invalidateAll and the onChange handlers only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose own
 * bit, the vm bit 0x400 or the invalidate-all bit 0x800 is set. Each observable read during a bind
 * is registered under a fixed local field id from 0 to 9, so a later change returns through
 * onFieldChange with that id and dirties exactly one bit, as listed in the flag mapping at the end
 * of the class.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityStatOverviewBindingImpl extends ActivityStatOverviewBinding {

    /**
     * No included layouts, so mapBindings gets null here and looks only at this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go to slots 11 to 15. These come after
        // the bound views in slots 0 to 10, so mapBindings can place them in the bindings array by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 11);
        sViewsWithIds.put(R.id.tv0, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.line_chart, 14);
        sViewsWithIds.put(R.id.line_chart1, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityStatOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 16 slots, one more than the
        // highest slot used (15). The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityStatOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many observable local fields to track, matching ids 0 to
        // 9 in onFieldChange. The slot indexes fix which superclass field gets which view; slot 0
        // is the root TwinklingRefreshLayout.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (com.github.mikephil.charting.charts.LineChart) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Each bound view carried a layout tag so mapBindings could find its slot. Clearing the
        // tags leaves them free for other use.
        this.twinklingRefreshLayout.setTag(null);
        // mboundView1 is held only by this class because nothing but the guiding-ability
        // visibility binding uses it.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.companyCount.setTag(null);
        this.channelCount.setTag(null);
        this.wrapperCustomer.setTag(null);
        this.count.setTag(null);
        this.average.setTag(null);
        this.wrapperReport.setTag(null);
        this.count1.setTag(null);
        this.average1.setTag(null);
        this.rankEntrance.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can later be found
        // from the view.
        setRootTag(root);
        // Called last so the first bind is scheduled only after every field is assigned. It also
        // replaces the all-ones initial flag value with 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x800 appears in every mask tested in executeBindings,
                // so this single bit makes every read and every view refresh on the next pass.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a variable, a field change or invalidateAll, counts as pending
            // work.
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
            setVm((vip.sunland.android.main.viewmodel.StatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.viewmodel.StatViewModel Vm) {
        // The reference is stored before the bit is set, so the rebind that follows reads the new
        // model. null is accepted; every read then yields null text and false visibility.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged tells observers of this binding that vm changed. requestRebind
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match those passed to updateLiveDataRegistration and updateRegistration in
        // executeBindings. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLatest7CustomerCntLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLatest7CustomerAvgCntLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLatest7ReportCntLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmLatest7ReportAvgCntLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCompanyGuidingCntLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmChannelGuidingCntLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmOwnedLatest7CustomerAbility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmOwnedLatest7ReportAbility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmOwnedLatest7GuidingAbility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmOwnedRankingAbility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of BR._all marks bit 0x1 and returns true, which makes the base class request
     * a rebind. Any other fieldId is ignored and returns false. The five LiveData handlers below
     * follow the same rule with bits 0x2 to 0x20.
     */
    private boolean onChangeVmLatest7CustomerCntLive(androidx.lifecycle.LiveData<java.lang.String> VmLatest7CustomerCntLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLatest7CustomerAvgCntLive(androidx.lifecycle.LiveData<java.lang.String> VmLatest7CustomerAvgCntLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLatest7ReportCntLive(androidx.lifecycle.LiveData<java.lang.String> VmLatest7ReportCntLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLatest7ReportAvgCntLive(androidx.lifecycle.LiveData<java.lang.String> VmLatest7ReportAvgCntLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompanyGuidingCntLive(androidx.lifecycle.LiveData<java.lang.String> VmCompanyGuidingCntLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChannelGuidingCntLive(androidx.lifecycle.LiveData<java.lang.String> VmChannelGuidingCntLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableBoolean handlers repeat the same rule for bits 0x40, 0x80, 0x100 and 0x200.
     */
    private boolean onChangeVmOwnedLatest7CustomerAbility(androidx.databinding.ObservableBoolean VmOwnedLatest7CustomerAbility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOwnedLatest7ReportAbility(androidx.databinding.ObservableBoolean VmOwnedLatest7ReportAbility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOwnedLatest7GuidingAbility(androidx.databinding.ObservableBoolean VmOwnedLatest7GuidingAbility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOwnedRankingAbility(androidx.databinding.ObservableBoolean VmOwnedRankingAbility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass, so it is not lost or cleared by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so the whole pass uses one model even if setVm runs meanwhile.
        vip.sunland.android.main.viewmodel.StatViewModel vm = mVm;
        // The locals start as null or false, so a null vm or a null LiveData ends up as null text
        // and false visibility, not a crash.
        androidx.lifecycle.LiveData<java.lang.String> vmChannelGuidingCntLive = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCompanyGuidingCntLive = null;
        androidx.lifecycle.LiveData<java.lang.String> vmLatest7CustomerAvgCntLive = null;
        androidx.lifecycle.LiveData<java.lang.String> vmLatest7CustomerCntLive = null;
        androidx.lifecycle.LiveData<java.lang.String> vmLatest7ReportAvgCntLive = null;
        androidx.lifecycle.LiveData<java.lang.String> vmLatest7ReportCntLive = null;
        androidx.databinding.ObservableBoolean vmOwnedLatest7CustomerAbility = null;
        androidx.databinding.ObservableBoolean vmOwnedLatest7GuidingAbility = null;
        androidx.databinding.ObservableBoolean vmOwnedLatest7ReportAbility = null;
        androidx.databinding.ObservableBoolean vmOwnedRankingAbility = null;
        java.lang.String vmChannelGuidingCntLiveGetValue = null;
        java.lang.String vmCompanyGuidingCntLiveGetValue = null;
        java.lang.String vmLatest7CustomerAvgCntLiveGetValue = null;
        java.lang.String vmLatest7CustomerCntLiveGetValue = null;
        java.lang.String vmLatest7ReportAvgCntLiveGetValue = null;
        java.lang.String vmLatest7ReportCntLiveGetValue = null;
        boolean vmOwnedLatest7CustomerAbilityGet = false;
        boolean vmOwnedLatest7GuidingAbilityGet = false;
        boolean vmOwnedLatest7ReportAbilityGet = false;
        boolean vmOwnedRankingAbilityGet = false;

        // 0xc20 is 0x800 | 0x400 | 0x20. Example: only channelGuidingCntLive changed, so
        // dirtyFlags is 0x20; 0x20 & 0xc20 is 0x20 and this block runs, while 0x20 & 0xc10 is 0
        // and the company block is skipped.
        if ((dirtyFlags & 0xc20L) != 0) {
            if (vm != null) {
                // read vm.channelGuidingCntLive
                vmChannelGuidingCntLive = vm.getChannelGuidingCntLive();
            }
            // This runs even when vm is null. It moves slot 5's observer to the LiveData just
            // read, or clears it when that is null, so the old model's LiveData stops dirtying
            // this binding.
            updateLiveDataRegistration(5, vmChannelGuidingCntLive);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // The value is read in a separate step so a missing LiveData leaves the text null.
            // getValue may itself be null before the model posts anything.
            if (vmChannelGuidingCntLive != null) {
                // read vm.channelGuidingCntLive.value
                vmChannelGuidingCntLiveGetValue = vmChannelGuidingCntLive.getValue();
            }
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            if (vm != null) {
                // read vm.companyGuidingCntLive
                vmCompanyGuidingCntLive = vm.getCompanyGuidingCntLive();
            }
            updateLiveDataRegistration(4, vmCompanyGuidingCntLive);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            if (vmCompanyGuidingCntLive != null) {
                // read vm.companyGuidingCntLive.value
                vmCompanyGuidingCntLiveGetValue = vmCompanyGuidingCntLive.getValue();
            }
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            if (vm != null) {
                // read vm.latest7CustomerAvgCntLive
                vmLatest7CustomerAvgCntLive = vm.getLatest7CustomerAvgCntLive();
            }
            updateLiveDataRegistration(1, vmLatest7CustomerAvgCntLive);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            if (vmLatest7CustomerAvgCntLive != null) {
                // read vm.latest7CustomerAvgCntLive.value
                vmLatest7CustomerAvgCntLiveGetValue = vmLatest7CustomerAvgCntLive.getValue();
            }
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            if (vm != null) {
                // read vm.latest7CustomerCntLive
                vmLatest7CustomerCntLive = vm.getLatest7CustomerCntLive();
            }
            updateLiveDataRegistration(0, vmLatest7CustomerCntLive);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            if (vmLatest7CustomerCntLive != null) {
                // read vm.latest7CustomerCntLive.value
                vmLatest7CustomerCntLiveGetValue = vmLatest7CustomerCntLive.getValue();
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            if (vm != null) {
                // read vm.latest7ReportAvgCntLive
                vmLatest7ReportAvgCntLive = vm.getLatest7ReportAvgCntLive();
            }
            updateLiveDataRegistration(3, vmLatest7ReportAvgCntLive);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            if (vmLatest7ReportAvgCntLive != null) {
                // read vm.latest7ReportAvgCntLive.value
                vmLatest7ReportAvgCntLiveGetValue = vmLatest7ReportAvgCntLive.getValue();
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            if (vm != null) {
                // read vm.latest7ReportCntLive
                vmLatest7ReportCntLive = vm.getLatest7ReportCntLive();
            }
            updateLiveDataRegistration(2, vmLatest7ReportCntLive);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            if (vmLatest7ReportCntLive != null) {
                // read vm.latest7ReportCntLive.value
                vmLatest7ReportCntLiveGetValue = vmLatest7ReportCntLive.getValue();
            }
        }
        // ObservableBoolean fields use updateRegistration, not the LiveData variant, but keep the
        // same slot-per-field scheme, here slot 6.
        if ((dirtyFlags & 0xc40L) != 0) {
            if (vm != null) {
                // read vm.ownedLatest7CustomerAbility
                vmOwnedLatest7CustomerAbility = vm.getOwnedLatest7CustomerAbility();
            }
            updateRegistration(6, vmOwnedLatest7CustomerAbility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            if (vmOwnedLatest7CustomerAbility != null) {
                // read vm.ownedLatest7CustomerAbility.get
                vmOwnedLatest7CustomerAbilityGet = vmOwnedLatest7CustomerAbility.get();
            }
        }
        // 0xd00 is 0x800 | 0x400 | 0x100, the guiding-ability bit. Slot 8 is registered here even
        // though this block comes before the report-ability block for slot 7; slot numbers, not
        // order, tie each field to its bit.
        if ((dirtyFlags & 0xd00L) != 0) {
            if (vm != null) {
                // read vm.ownedLatest7GuidingAbility
                vmOwnedLatest7GuidingAbility = vm.getOwnedLatest7GuidingAbility();
            }
            updateRegistration(8, vmOwnedLatest7GuidingAbility);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            if (vmOwnedLatest7GuidingAbility != null) {
                // read vm.ownedLatest7GuidingAbility.get
                vmOwnedLatest7GuidingAbilityGet = vmOwnedLatest7GuidingAbility.get();
            }
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            if (vm != null) {
                // read vm.ownedLatest7ReportAbility
                vmOwnedLatest7ReportAbility = vm.getOwnedLatest7ReportAbility();
            }
            updateRegistration(7, vmOwnedLatest7ReportAbility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            if (vmOwnedLatest7ReportAbility != null) {
                // read vm.ownedLatest7ReportAbility.get
                vmOwnedLatest7ReportAbilityGet = vmOwnedLatest7ReportAbility.get();
            }
        }
        // 0xe00 is 0x800 | 0x400 | 0x200. It covers the ranking flag that drives rankEntrance.
        if ((dirtyFlags & 0xe00L) != 0) {
            if (vm != null) {
                // read vm.ownedRankingAbility
                vmOwnedRankingAbility = vm.getOwnedRankingAbility();
            }
            updateRegistration(9, vmOwnedRankingAbility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            if (vmOwnedRankingAbility != null) {
                // read vm.ownedRankingAbility.get
                vmOwnedRankingAbilityGet = vmOwnedRankingAbility.get();
            }
        }
        // Each write below uses the same mask as the read of its source. A view is therefore
        // written only in a pass where its value was reread, and never with the default null left
        // by a skipped read.
        if ((dirtyFlags & 0xc01L) != 0) {

            // The text view gets a fixed label prefix and the current value; the trailing
            // arguments are null and 0. The report counts below use the same two prefixes with
            // count1 and average1.
            edu.ralriria.android.utils.BindingUtil.bindText(this.count, "总数：", vmLatest7CustomerCntLiveGetValue, null, 0);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindText(this.average, "人均：", vmLatest7CustomerAvgCntLiveGetValue, null, 0);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindText(this.count1, "总数：", vmLatest7ReportCntLiveGetValue, null, 0);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindText(this.average1, "人均：", vmLatest7ReportAvgCntLiveGetValue, null, 0);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The company and channel counts use the plain TextViewBindingAdapter.setText with no
            // prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyCount, vmCompanyGuidingCntLiveGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelCount, vmChannelGuidingCntLiveGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The customer container follows ownedLatest7CustomerAbility. A missing flag is passed
            // as false.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.wrapperCustomer, vmOwnedLatest7CustomerAbilityGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.wrapperReport, vmOwnedLatest7ReportAbilityGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // mboundView1 follows the guiding-ability flag (bit 0x100), not a flag named after its
            // own slot.
            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.mboundView1, vmOwnedLatest7GuidingAbilityGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            edu.ralriria.android.utils.BindingUtil.bindVisibleOrGone(this.rankEntrance, vmOwnedRankingAbilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.latest7CustomerCntLive
        flag 1 (0x2L): vm.latest7CustomerAvgCntLive
        flag 2 (0x4L): vm.latest7ReportCntLive
        flag 3 (0x8L): vm.latest7ReportAvgCntLive
        flag 4 (0x10L): vm.companyGuidingCntLive
        flag 5 (0x20L): vm.channelGuidingCntLive
        flag 6 (0x40L): vm.ownedLatest7CustomerAbility
        flag 7 (0x80L): vm.ownedLatest7ReportAbility
        flag 8 (0x100L): vm.ownedLatest7GuidingAbility
        flag 9 (0x200L): vm.ownedRankingAbility
        flag 10 (0x400L): vm
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
