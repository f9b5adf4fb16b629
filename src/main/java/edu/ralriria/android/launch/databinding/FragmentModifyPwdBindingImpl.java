/*
 * Binds the change-password form, where three observable flags each choose the eye icon of one
 * password field. Each flag has its own setter, listener slot and dirty bit. onFieldChange routes
 * a listener call by its slot to the handler that sets that field's bit. executeBindings takes and
 * clears the bits under the lock and redraws only the eyes whose bit, or the shared invalidate
 * bit, is set, so changing one flag leaves the other two icons alone.
 */
package edu.ralriria.android.launch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.launch.BR;
import edu.ralriria.android.launch.R;

/**
 * Each eye shows open while its field's mode is true (the text is shown), closed otherwise.
 */
public class FragmentModifyPwdBindingImpl extends FragmentModifyPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 hold the three text fields and the next button. Slots 1 to 3 are the eye
        // images and slot 0 is the root, all read directly in the constructor.
        sViewsWithIds.put(R.id.password_old, 4);
        sViewsWithIds.put(R.id.password_new, 5);
        sViewsWithIds.put(R.id.password_again, 6);
        sViewsWithIds.put(R.id.next, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentModifyPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentModifyPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field per mode, in the order of the flag mapping below.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEyeOld.setTag(null);
        this.passwordEyeNew.setTag(null);
        this.passwordEyeAgain.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the invalidate bit 0x8, which is in all three
        // masks, so the first pass draws every eye; each eye is closed while its flag is unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.pwdModeOld == variableId) {
            // Each id goes to its own setter. A wrong type throws ClassCastException, and an
            // unknown id returns false.
            setPwdModeOld((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.pwdModeNew == variableId) {
            setPwdModeNew((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.pwdModeAgain == variableId) {
            setPwdModeAgain((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPwdModeOld(@Nullable androidx.databinding.ObservableBoolean PwdModeOld) {
        // Slot 0 here and slots 1 and 2 in the other setters; each slot must match its case in
        // onFieldChange and the bit set just after.
        updateRegistration(0, PwdModeOld);
        this.mPwdModeOld = PwdModeOld;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pwdModeOld);
        super.requestRebind();
    }

    public void setPwdModeNew(@Nullable androidx.databinding.ObservableBoolean PwdModeNew) {
        updateRegistration(1, PwdModeNew);
        this.mPwdModeNew = PwdModeNew;
        synchronized (this) {
            // Bit 0x2 is the one the 0xa mask tests in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pwdModeNew);
        super.requestRebind();
    }

    public void setPwdModeAgain(@Nullable androidx.databinding.ObservableBoolean PwdModeAgain) {
        updateRegistration(2, PwdModeAgain);
        this.mPwdModeAgain = PwdModeAgain;
        synchronized (this) {
            // Bit 0x4 is the one the 0xc mask tests in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pwdModeAgain);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots come from the updateRegistration calls; any other slot is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePwdModeOld((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePwdModeNew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePwdModeAgain((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePwdModeOld(androidx.databinding.ObservableBoolean PwdModeOld, int fieldId) {
        // Only a whole-value change marks the field dirty; returning true asks the base class for
        // a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePwdModeNew(androidx.databinding.ObservableBoolean PwdModeNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePwdModeAgain(androidx.databinding.ObservableBoolean PwdModeAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a flag changed during this pass set a new bit for the
            // next one.
            mDirtyFlags = 0;
        }
        // 0x9 is the old-field bit or invalidate. For example, a change to only the new-field flag
        // gives dirty 0x2, so only the 0xa block runs and the other two eyes keep their drawables.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.ObservableBoolean pwdModeOld = mPwdModeOld;
            // read pwdModeOld.get() ? @drawable/app_login_eye_open : @drawable/app_login_eye_close
            boolean pwdModeOldGet = pwdModeOld != null && pwdModeOld.get();
            // A null flag counts as false and shows the closed eye; the drawable is loaded through
            // the image's own context each time the block runs.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.passwordEyeOld,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordEyeOld.getContext(),
                            pwdModeOldGet ? R.drawable.app_login_eye_open : R.drawable.app_login_eye_close));
        }
        // 0xa is the new-field bit or invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.ObservableBoolean pwdModeNew = mPwdModeNew;
            // read pwdModeNew.get() ? @drawable/app_login_eye_open : @drawable/app_login_eye_close
            boolean pwdModeNewGet = pwdModeNew != null && pwdModeNew.get();
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.passwordEyeNew,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordEyeNew.getContext(),
                            pwdModeNewGet ? R.drawable.app_login_eye_open : R.drawable.app_login_eye_close));
        }
        // 0xc is the again-field bit or invalidate.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.ObservableBoolean pwdModeAgain = mPwdModeAgain;
            // read pwdModeAgain.get() ? @drawable/app_login_eye_open : @drawable/app_login_eye_close
            boolean pwdModeAgainGet = pwdModeAgain != null && pwdModeAgain.get();
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.passwordEyeAgain,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordEyeAgain.getContext(),
                            pwdModeAgainGet ? R.drawable.app_login_eye_open : R.drawable.app_login_eye_close));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pwdModeOld
        flag 1 (0x2L): pwdModeNew
        flag 2 (0x4L): pwdModeAgain
        flag 3 (0x8L): null
    flag mapping end*/
}
