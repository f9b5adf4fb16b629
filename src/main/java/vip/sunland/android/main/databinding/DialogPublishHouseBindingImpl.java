/*
 * Binds a LinearLayout-rooted dialog with two RecyclerViews and eight other views, and holds two
 * int variables, jylx and wylx. Each setter stores its value, ORs its own dirty bit (0x1 or 0x2),
 * notifies listeners and requests a rebind; invalidateAll instead sets 0x4, the full-rebind bit.
 * executeBindings takes and clears the flags but writes no view, so the two ints are only stored
 * and reported through notifyPropertyChanged.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class DialogPublishHouseBindingImpl extends DialogPublishHouseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ten ids take slots 1 to 10; the RecyclerViews jylx_rv and
        // wylx_rv are slots 4 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv0, 1);
        sViewsWithIds.put(R.id.draft_tv, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.jylx_rv, 4);
        sViewsWithIds.put(R.id.tv2, 5);
        sViewsWithIds.put(R.id.wylx_rv, 6);
        sViewsWithIds.put(R.id.divider0, 7);
        sViewsWithIds.put(R.id.cancel_tv, 8);
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.ok_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPublishHouseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPublishHouseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is not slot order: cancel_tv in slot 8 is passed first and wylx_rv
        // in slot 6 last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the third flag, the full-rebind bit; bits 0x1 and 0x2 belong to the two
                // variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits, or the all-ones start value, is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each matching id routes to its typed setter; a value that is not an Integer fails the
        // cast with ClassCastException.
        if (BR.jylx == variableId) {
            // safeUnbox turns a null Integer into 0, so setting null stores 0 rather than
            // throwing.
            setJylx(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else if (BR.wylx == variableId) {
            setWylx(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else {
            // Ids other than jylx and wylx fall through here, so the caller learns the value was
            // not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setJylx(int Jylx) {
        // The field is written before the flag is set, so a pass triggered by the flag sees the
        // new value.
        this.mJylx = Jylx;
        synchronized(this) {
            // OR keeps any other pending bits, for example 0x2 from setWylx, rather than
            // overwriting them.
            mDirtyFlags |= 0x1L;
        }
        // Tells any listener on this binding that the jylx property changed, then schedules a
        // pass.
        notifyPropertyChanged(BR.jylx);
        super.requestRebind();
    }

    public void setWylx(int Wylx) {
        this.mWylx = Wylx;
        synchronized(this) {
            // Sets wylx's own bit, 0x2, so a pass can tell which of the two ints moved.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wylx);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither int is observable, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The taken flags are not examined, since no view depends on jylx or wylx.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jylx
        flag 1 (0x2L): wylx
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
