/*
 * Binds the product edit form, with one ProductViewModel variable. The root is a LinearLayout with
 * seventeen children found by ID: ten EditTexts, two wrapper LinearLayouts, four TextViews and a
 * RecyclerView. The constructor pulls each child from the slot set in sViewsWithIds, hands the
 * children to the superclass and requests a first bind. setViewModel stores the model and raises
 * its dirty bit, but the model is not observed and the bind pass writes nothing into the views.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.BR;
import vip.sunland.android.main.R;

public class ActivityProductEditBindingImpl extends ActivityProductEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.house_type, 1);
        sViewsWithIds.put(R.id.input_house_num, 2);
        sViewsWithIds.put(R.id.input_size, 3);
        sViewsWithIds.put(R.id.input_height, 4);
        sViewsWithIds.put(R.id.input_price_unit, 5);
        sViewsWithIds.put(R.id.input_price, 6);
        sViewsWithIds.put(R.id.pay_type, 7);
        sViewsWithIds.put(R.id.input_pay_wrapper, 8);
        sViewsWithIds.put(R.id.input_pay, 9);
        sViewsWithIds.put(R.id.input_supply_month_wrapper, 10);
        sViewsWithIds.put(R.id.input_supply_month, 11);
        sViewsWithIds.put(R.id.input_rent, 12);
        sViewsWithIds.put(R.id.input_return, 13);
        sViewsWithIds.put(R.id.input_excuse, 14);
        sViewsWithIds.put(R.id.attach, 15);
        sViewsWithIds.put(R.id.preview, 16);
        // Slots run from 1 to 17 with slot 0 kept for the root, hence the 18 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.submit, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityProductEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first, the
        // RecyclerView, comes from slot 15 (attach). Moving an ID to another slot means updating
        // the matching index here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; assigning it overwrites a pending viewModel bit,
                // which a full pass covers anyway.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false so the caller learns the
        // variable was not set. A value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((vip.sunland.android.main.viewmodel.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vip.sunland.android.main.viewmodel.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells anything observing this binding that viewModel changed;
        // requestRebind then schedules the pass that clears the new bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter running during the pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
