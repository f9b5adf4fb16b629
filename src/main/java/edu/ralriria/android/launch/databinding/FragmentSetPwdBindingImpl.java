/*
 * Binds the set-password form, where two observable flags each choose the eye icon of one password
 * field. Each flag has its own setter, listener slot and dirty bit. Listener calls are routed by
 * slot through onFieldChange to the handler that sets the matching bit. executeBindings takes and
 * clears the bits under the lock and redraws an eye only when its own bit or the invalidate bit is
 * set.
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
public class FragmentSetPwdBindingImpl extends FragmentSetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are the two text fields and the next button. Slots 1 and 2 are the eye
        // images and slot 0 is the root, all read in the constructor.
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.password_again, 4);
        sViewsWithIds.put(R.id.next, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field per mode, in the order of the flag mapping below.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEyeNew.setTag(null);
        this.passwordEyeAgain.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit 0x4, which both masks contain, so both eyes are drawn on the
        // first pass and show closed while their flags are unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Each id goes to its own setter. A wrong type throws ClassCastException, and an unknown
        // id returns false with nothing changed.
        if (BR.pwdModeNew == variableId) {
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

    public void setPwdModeNew(@Nullable androidx.databinding.ObservableBoolean PwdModeNew) {
        // Slot 0 must match case 0 in onFieldChange and the 0x1 bit below.
        updateRegistration(0, PwdModeNew);
        this.mPwdModeNew = PwdModeNew;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pwdModeNew);
        super.requestRebind();
    }

    public void setPwdModeAgain(@Nullable androidx.databinding.ObservableBoolean PwdModeAgain) {
        // Slot 1 must match case 1 in onFieldChange and the 0x2 bit below.
        updateRegistration(1, PwdModeAgain);
        this.mPwdModeAgain = PwdModeAgain;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pwdModeAgain);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePwdModeNew((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePwdModeAgain((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePwdModeNew(androidx.databinding.ObservableBoolean PwdModeNew, int fieldId) {
        // Only a whole-value change sets the bit; returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePwdModeAgain(androidx.databinding.ObservableBoolean PwdModeAgain, int fieldId) {
        // The same rule applies for the second flag, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            // Taking and clearing the bits in one locked step means a change made during the pass
            // waits for the next pass.
            mDirtyFlags = 0;
        }
        // 0x5 is the new-field bit or invalidate. For example, dirty 0x2 from the again flag alone
        // skips this block and keeps this eye as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.ObservableBoolean pwdModeNew = mPwdModeNew;
            // read pwdModeNew.get() ? @drawable/app_login_eye_open : @drawable/app_login_eye_close
            boolean pwdModeNewGet = pwdModeNew != null && pwdModeNew.get();
            // A null flag reads as false, which selects the closed eye.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.passwordEyeNew,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordEyeNew.getContext(),
                            pwdModeNewGet ? R.drawable.app_login_eye_open : R.drawable.app_login_eye_close));
        }
        // 0x6 is the again-field bit or invalidate; dirty 0x1 alone skips it.
        if ((dirtyFlags & 0x6L) != 0) {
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
        flag 0 (0x1L): pwdModeNew
        flag 1 (0x2L): pwdModeAgain
        flag 2 (0x4L): null
    flag mapping end*/
}
