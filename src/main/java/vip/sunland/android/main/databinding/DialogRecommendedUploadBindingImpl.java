/*
 * Binds an upload dialog to a RecommendedUploadVm. The image view shows the url held in the vm's
 * urlLiveData, and the EditText forwards each text change to vm.onContentInput. setVm sets bit
 * 0x2, a new LiveData value sets 0x1 through onChangeVmUrlLiveData, and invalidateAll sets 0x4.
 * executeBindings then re-reads the LiveData chain when any bit is set, but only reinstalls the
 * text watcher when vm or the full-rebind bit is set. The LiveData is tracked as local field 0 and
 * re-registered on every pass that reads it, so swapping vm moves the observer to the new vm's
 * LiveData.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class DialogRecommendedUploadBindingImpl extends DialogRecommendedUploadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are not listed; mapBindings fills them for imageView and et from the
        // layout's binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider0, 3);
        sViewsWithIds.put(R.id.cancel_tv, 4);
        sViewsWithIds.put(R.id.divider1, 5);
        sViewsWithIds.put(R.id.ok_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRecommendedUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root, imageView, et and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRecommendedUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed local field, id 0 for vm.urlLiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two views carry bound expressions; their tags are reset after mapBindings has used
        // them.
        this.imageView.setTag(null);
        this.et.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it overlaps both masks in executeBindings (0x7 and
                // 0x6), so the first pass sets both the image and the watcher.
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
        // A value that is not a RecommendedUploadVm, or null, is handed to setVm as is; a wrong
        // type fails the cast.
        if (BR.vm == variableId) {
            setVm((vip.sunland.android.main.ui.fragment.RecommendedUploadVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vip.sunland.android.main.ui.fragment.RecommendedUploadVm Vm) {
        // Stores vm without registering it; only its urlLiveData is observed, and only once
        // executeBindings runs.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read urlLiveData from the new vm and rebuild the text
            // watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeVmUrlLiveData((edu.ralriria.android.mvvm.SimpleLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUrlLiveData(edu.ralriria.android.mvvm.SimpleLiveData<java.lang.String> VmUrlLiveData, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding; any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is the urlLiveData bit, which triggers only the image rebind.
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
        // The vm field is copied once so the whole pass, including the lambda, uses the same vm.
        vip.sunland.android.main.ui.fragment.RecommendedUploadVm vm = mVm;
        edu.ralriria.android.mvvm.SimpleLiveData<java.lang.String> vmUrlLiveData = null;
        edu.ralriria.android.pojo.StateData<java.lang.String> vmUrlLiveDataGetValue = null;
        java.lang.String vmUrlLiveDataGetValueData = null;

        // 0x7 is all three bits, so any change re-reads the chain.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.urlLiveData
                vmUrlLiveData = vm.getUrlLiveData();
            }
            // Moves the observer to the current vm's LiveData; with vm null this passes null and
            // drops the old registration.
            updateLiveDataRegistration(0, vmUrlLiveData);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Each step of vm.urlLiveData.value.data is null-guarded, so a missing vm, LiveData or
            // value leaves the url null.
            if (vmUrlLiveData != null) {
                // read vm.urlLiveData.value
                vmUrlLiveDataGetValue = vmUrlLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (vmUrlLiveDataGetValue != null) {
                // read vm.urlLiveData.value.data
                vmUrlLiveDataGetValueData = vmUrlLiveDataGetValue.data();
            }
        }
        // 0x6 covers vm and full rebind but not the url bit. For example, dirtyFlags 0x1 after a
        // url update gives 0x1 & 0x6 = 0, so the watcher is left alone while the image rebinds.
        if ((dirtyFlags & 0x6L) != 0) {

            // With vm null, null is passed in place of the callback; otherwise each text change
            // calls vm.onContentInput with the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, null, vm == null ? null : (s, start, before, count) -> vm.onContentInput(s), null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null url is passed through as null whenever any link in the chain was missing.
            vip.sunland.android.main.util.AppBindingAdapters.bindImageUrl(this.imageView, vmUrlLiveDataGetValueData, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.urlLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
