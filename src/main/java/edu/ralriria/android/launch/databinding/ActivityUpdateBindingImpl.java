/*
 * Binds the app update screen to three values: an observable download state, a release record and
 * an observable remind switch. Each setter and each of the two listeners sets its own bit of
 * mDirtyFlags. executeBindings clears the bits under the lock and recomputes only the views whose
 * inputs changed: the title, the button texts, the progress visibility, the description and the
 * switch icon. The not-now text depends on both the state and the release record, so it is
 * recomputed when either one changes. The release record has no listener, so only a new setVersion
 * call refreshes what it shows.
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
 * state: 0 not started, 1 started, 2 downloading, 3 failed. A required version hides the close
 * button and the "don't remind" switch, and "not now" reads "quit".
 */
public class ActivityUpdateBindingImpl extends ActivityUpdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 9 to 11 are reference-only views. Slots 0 to 8 are the root and the nine views
        // with bound expressions, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrapper, 9);
        sViewsWithIds.put(R.id.anchor, 10);
        sViewsWithIds.put(R.id.main_content_wrapper, 11);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: state at 0 and remindMode at 1.
        super(bindingComponent, root, 2
            , (android.widget.Space) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        );
        this.close.setTag(null);
        this.main.setTag(null);
        this.mainSwitch.setTag(null);
        this.mainTitle.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.notNow.setTag(null);
        this.progress.setTag(null);
        this.progressValue.setTag(null);
        this.rightNow.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit 0x8, which every mask in executeBindings includes, so the
        // first pass fills every bound view from whatever values are set by then.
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
        if (BR.state == variableId) {
            // A value of the wrong type throws ClassCastException; an unknown id returns false and
            // changes nothing.
            setState((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.version == variableId) {
            setVersion((edu.ralriria.android.entity.table.ReleaseVersion) variable);
        }
        else if (BR.remindMode == variableId) {
            setRemindMode((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setState(@Nullable androidx.databinding.ObservableInt State) {
        // Local field 0 must match case 0 in onFieldChange and the 0x1 bit set below.
        updateRegistration(0, State);
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    public void setVersion(@Nullable edu.ralriria.android.entity.table.ReleaseVersion Version) {
        // No listener is registered for the release record, so edits to its fields appear only
        // after setVersion is called again.
        this.mVersion = Version;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.version);
        super.requestRebind();
    }

    public void setRemindMode(@Nullable androidx.databinding.ObservableBoolean RemindMode) {
        // Local field 1 must match case 1 in onFieldChange and the 0x2 bit set below.
        updateRegistration(1, RemindMode);
        this.mRemindMode = RemindMode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.remindMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRemindMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeState(androidx.databinding.ObservableInt State, int fieldId) {
        // Only whole-value changes count; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRemindMode(androidx.databinding.ObservableBoolean RemindMode, int fieldId) {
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
            // Clearing inside the lock lets a change made during the pass set a new bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt state = mState;
        edu.ralriria.android.entity.table.ReleaseVersion version = mVersion;
        androidx.databinding.ObservableBoolean remindMode = mRemindMode;
        int stateGet = 0;
        boolean stateDownloading = false;
        boolean versionRequired = false;
        boolean remindModeGet = false;
        java.lang.String versionDescription = null;
        java.lang.String mainTitleText = null;
        java.lang.String notNowText = null;
        android.graphics.drawable.Drawable remindModeSwitch = null;
        int downloadingVisibility = 0;
        int rightNowVisibility = 0;
        int versionRequiredVisibility = 0;

        // 0xd is state, version or invalidate. A remind change alone (0x2) skips this block, so
        // the texts keep their old values.
        if ((dirtyFlags & 0xdL) != 0) {

            if (state != null) {
                // read state.get()
                stateGet = state.get();
            }
            // A null state reads as 0. For example, state 2 makes downloading true, so the title
            // is update_ing, the progress views show, the right-now button is hidden and not-now
            // reads update_cancel.
            stateDownloading = stateGet == 1 || stateGet == 2;
            if (version != null) {
                // read version.required
                versionRequired = version.required;
            }

            // 0x9 is state or invalidate, because the title and the visibilities depend only on
            // state. For state 3 the title is update_fail and both the progress views and
            // right-now are hidden.
            if ((dirtyFlags & 0x9L) != 0) {
                // read state == 3 ? @string/update_fail : downloading ? @string/update_ing : @string/update_new
                mainTitleText = mainTitle.getResources().getString(stateGet == 3 ? R.string.update_fail
                        : stateDownloading ? R.string.update_ing : R.string.update_new);
                downloadingVisibility = stateDownloading ? View.VISIBLE : View.GONE;
                rightNowVisibility = stateGet == 0 ? View.VISIBLE : View.GONE;
            }
            // read state == 3 ? @string/update_retry : downloading ? @string/update_cancel
            //      : version.required ? @string/update_quit : @string/update_not
            notNowText = notNow.getResources().getString(stateGet == 3 ? R.string.update_retry
                    : stateDownloading ? R.string.update_cancel
                    : versionRequired ? R.string.update_quit : R.string.update_not);

            // 0xc is version or invalidate. A null version leaves the description null and
            // required false, so the close button and the switch stay visible.
            if ((dirtyFlags & 0xcL) != 0) {
                if (version != null) {
                    // read version.description
                    versionDescription = version.description;
                }
                versionRequiredVisibility = versionRequired ? View.GONE : View.VISIBLE;
            }
        }
        // 0xa is remind or invalidate; a null switch value counts as off and loads the off
        // drawable.
        if ((dirtyFlags & 0xaL) != 0) {

            if (remindMode != null) {
                // read remindMode.get()
                remindModeGet = remindMode.get();
            }
            // read remindMode.get() ? @drawable/common_switch_on_rectangle : @drawable/common_switch_off_rectangle
            remindModeSwitch = androidx.appcompat.content.res.AppCompatResources.getDrawable(mainSwitch.getContext(),
                    remindModeGet ? R.drawable.common_switch_on_rectangle : R.drawable.common_switch_off_rectangle);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitle, mainTitleText);
            this.progress.setVisibility(downloadingVisibility);
            this.progressValue.setVisibility(downloadingVisibility);
            this.rightNow.setVisibility(rightNowVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notNow, notNowText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // One visibility value serves both views: a required version hides the close button
            // and the switch together.
            this.close.setVisibility(versionRequiredVisibility);
            this.mainSwitch.setVisibility(versionRequiredVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, versionDescription);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The switch state is shown as the start compound drawable of mainSwitch, not as a
            // separate image.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mainSwitch, remindModeSwitch);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): remindMode
        flag 2 (0x4L): version
        flag 3 (0x8L): null
    flag mapping end*/
}
