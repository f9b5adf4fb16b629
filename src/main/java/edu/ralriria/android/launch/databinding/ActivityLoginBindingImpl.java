/*
 * Binds the login layout, where the one bound value is an observable password-visibility flag that
 * picks the eye icon of the passwordEye image. setPwdMode, or setVariable with its id, registers a
 * listener on the flag and sets a dirty bit. A later change of the flag comes back through
 * onFieldChange and sets the same bit. executeBindings takes and clears the bits under the
 * instance lock and reloads the icon when the flag bit or the invalidate bit is set. mDirtyFlags
 * is the only state shared by the setter, the listener and the binding pass.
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

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings fills: slots 2 to 6 are
        // reference-only views, slot 1 is the eye image and slot 0 is the root layout, both read
        // directly in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.login, 4);
        sViewsWithIds.put(R.id.login_oneKey, 5);
        sViewsWithIds.put(R.id.agree_cb, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one entry per slot from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: pwdMode, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordEye.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate bit 0x2, so the
        // first pass draws the eye even if no flag has been set by then, in which case it shows
        // the closed eye.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.pwdMode == variableId) {
            setPwdMode((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPwdMode(@Nullable androidx.databinding.ObservableBoolean PwdMode) {
        // Moves the listener for local field 0 to the new flag so its later changes reach
        // onFieldChange; a null argument leaves the field unobserved.
        updateRegistration(0, PwdMode);
        this.mPwdMode = PwdMode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pwdMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePwdMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePwdMode(androidx.databinding.ObservableBoolean PwdMode, int fieldId) {
        // Only a whole-value change marks the flag dirty; returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
            // Copying and clearing inside the lock means a change made during this pass sets a
            // fresh bit and is bound on the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean pwdMode = mPwdMode;
        boolean pwdModeGet = false;
        android.graphics.drawable.Drawable pwdModeEyeOpenEyeClose = null;

        // 0x3 covers the flag bit and the invalidate bit; a flag change alone gives 0x1 & 0x3 =
        // 0x1, so the icon is reloaded, and a null flag counts as false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (pwdMode != null) {
                // read pwdMode.get()
                pwdModeGet = pwdMode.get();
            }

            // read pwdMode.get() ? @drawable/app_login_eye_open : @drawable/app_login_eye_close
            pwdModeEyeOpenEyeClose = androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordEye.getContext(),
                    pwdModeGet ? R.drawable.app_login_eye_open : R.drawable.app_login_eye_close);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.passwordEye, pwdModeEyeOpenEyeClose);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pwdMode
        flag 1 (0x2L): null
    flag mapping end*/
}
