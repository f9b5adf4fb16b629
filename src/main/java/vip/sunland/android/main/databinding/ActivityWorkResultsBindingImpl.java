/*
 * Binds a work-results layout where dateTv shows the value of the view model's dateTitleLive. Five
 * text views show the tradeCount, performance, receiveCommission, incomeCommission and
 * unReceiptedCommission of the WorkResultBean inside resultLive. setVm and the two LiveData
 * observers each set one dirty bit and request a rebind. executeBindings snapshots the bits,
 * re-registers observers on the LiveData it reads, walks from vm to LiveData to value to fields
 * with a null check at each step, and writes only the views whose mask matches. The LiveData only
 * drive updates while the binding has a lifecycle owner.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityWorkResultsBindingImpl extends ActivityWorkResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id'd views take slots 7 to 12; slot 0 is the root, slot 1 dateTv and slots 2 to 6 the
        // five text views, all found by their binding tags.
        sViewsWithIds.put(R.id.guide_line, 7);
        sViewsWithIds.put(R.id.go_back_btn, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.layout0, 10);
        sViewsWithIds.put(R.id.layout1, 11);
        sViewsWithIds.put(R.id.crv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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

    public ActivityWorkResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWorkResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 for dateTitleLive and id 1 for
        // resultLive, used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (edu.ralriria.android.widget.CommonRecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // dateTv was cast from slot 1 and handed to the superclass, so only its tag needs clearing
        // here.
        this.dateTv.setTag(null);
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, which sits in both masks 0xd and 0xe so a full
                // pass reads and writes everything.
                mDirtyFlags = 0x8L;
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
            // The cast fails with ClassCastException for any non-null value that is not a
            // WorkResultViewModel.
            setVm((vip.sunland.android.main.ui.WorkResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.WorkResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 marks the view model itself as replaced; it belongs to both masks, so a new vm
            // rereads both LiveData and rewrites all six text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Unchecked cast: the object is whatever was registered under id 0 in
                // executeBindings.
                return onChangeVmDateTitleLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmResultLive((edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.WorkResultBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDateTitleLive(androidx.lifecycle.LiveData<java.lang.String> VmDateTitleLive, int fieldId) {
        // Only a whole-value change (BR._all) counts; the true result makes the base class request
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResultLive(edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.WorkResultBean> VmResultLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls only in mask 0xe, so a new resultLive value rewrites the five
                    // result views and leaves dateTv alone.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means bits set by setters or observers
            // during this pass survive for the next one.
            mDirtyFlags = 0;
        }
        vip.sunland.android.main.ui.WorkResultViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmDateTitleLive = null;
        edu.ralriria.android.mvvm.SimpleLiveData<edu.ralriria.android.entity.WorkResultBean> vmResultLive = null;
        java.lang.String vmDateTitleLiveGetValue = null;
        edu.ralriria.android.pojo.StateData<edu.ralriria.android.entity.WorkResultBean> vmResultLiveGetValue = null;
        edu.ralriria.android.entity.WorkResultBean vmResultLiveGetValueData = null;
        java.lang.String vmResultLiveGetValueDataIncomeCommission = null;
        java.lang.String vmResultLiveGetValueDataPerformance = null;
        java.lang.String vmResultLiveGetValueDataReceiveCommission = null;
        java.lang.String vmResultLiveGetValueDataTradeCount = null;
        java.lang.String vmResultLiveGetValueDataUnReceiptedCommission = null;

        // 0xd = 0x8 | 0x4 | 0x1: full invalidation, a new vm, or a dateTitleLive change. With
        // flags 0x2 the result is 0 and this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vm != null) {
                // read vm.dateTitleLive
                vmDateTitleLive = vm.getDateTitleLive();
            }
            // Registers an observer on the current LiveData under id 0, replacing any earlier one;
            // with a null vm the LiveData stays null and observation stops.
            updateLiveDataRegistration(0, vmDateTitleLive);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (vmDateTitleLive != null) {
                // read vm.dateTitleLive.value
                vmDateTitleLiveGetValue = vmDateTitleLive.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (vm != null) {
                // read vm.resultLive
                vmResultLive = vm.getResultLive();
            }
            // Same for resultLive under id 1, so switching view models moves the observer to the
            // new LiveData.
            updateLiveDataRegistration(1, vmResultLive);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (vmResultLive != null) {
                // read vm.resultLive.value
                vmResultLiveGetValue = vmResultLive.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null StateData leaves data and all five strings null.
            if (vmResultLiveGetValue != null) {
                // read vm.resultLive.value.data
                vmResultLiveGetValueData = vmResultLiveGetValue.data();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Each of the five reads repeats the same null check, so one null WorkResultBean
            // yields five null strings.
            if (vmResultLiveGetValueData != null) {
                // read vm.resultLive.value.data.incomeCommission
                vmResultLiveGetValueDataIncomeCommission = vmResultLiveGetValueData.getIncomeCommission();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (vmResultLiveGetValueData != null) {
                // read vm.resultLive.value.data.performance
                vmResultLiveGetValueDataPerformance = vmResultLiveGetValueData.getPerformance();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (vmResultLiveGetValueData != null) {
                // read vm.resultLive.value.data.receiveCommission
                vmResultLiveGetValueDataReceiveCommission = vmResultLiveGetValueData.getReceiveCommission();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (vmResultLiveGetValueData != null) {
                // read vm.resultLive.value.data.tradeCount
                vmResultLiveGetValueDataTradeCount = vmResultLiveGetValueData.getTradeCount();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (vmResultLiveGetValueData != null) {
                // read vm.resultLive.value.data.unReceiptedCommission
                vmResultLiveGetValueDataUnReceiptedCommission = vmResultLiveGetValueData.getUnReceiptedCommission();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs when 0x1, 0x4 or 0x8 is set; a null title is passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, vmDateTitleLiveGetValue);
        }
        // Example: after setVm the flags are 0x4; 0x4 & 0xd and 0x4 & 0xe are both nonzero, so
        // dateTv and all five views below are rewritten.
        if ((dirtyFlags & 0xeL) != 0) {

            // All five bindText calls run together whenever resultLive, vm or full invalidation is
            // dirty, each with a string that may be null.
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView2, null, vmResultLiveGetValueDataTradeCount, null, "0", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView3, null, vmResultLiveGetValueDataPerformance, null, "0", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView4, null, vmResultLiveGetValueDataReceiveCommission, null, "0", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView5, null, vmResultLiveGetValueDataIncomeCommission, null, "0", false, 0);
            edu.ralriria.android.utils.BindingUtil.bindText(this.mboundView6, null, vmResultLiveGetValueDataUnReceiptedCommission, null, "0", false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dateTitleLive
        flag 1 (0x2L): vm.resultLive
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
