/*
 * Base for data-bound list items: the item is bound under the BR.item variable, item ids equal
 * adapter positions, and attach and detach are no-ops. The binding handed to beforeBinding is kept
 * so subclasses can reach their generated binding in later callbacks.
 */
package edu.ralriria.android.widget.recyclerview.item;

import androidx.annotation.CallSuper;
import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.common.BR;
import edu.ralriria.android.widget.recyclerview.BaseAdapter;

public abstract class BaseItem extends BaseObservable implements BaseAdapter.IItem {
    protected final static String TAG = BaseItem.class.getSimpleName();
    private ViewDataBinding viewDataBinding;

    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public void onAttachToView(ViewDataBinding viewBinding) {
    }

    @Override
    public void onDetachFromView(ViewDataBinding viewBinding) {
    }

    @Override
    @CallSuper
    public void beforeBinding(ViewDataBinding viewBinding, int position) {
        // Overrides must call super, or getViewDataBinding will return a stale or null binding.
        viewDataBinding = viewBinding;
    }

    /**
     * Unchecked cast: the caller's target type decides it, and a mismatch fails with
     * ClassCastException where the result is assigned.
     */
    public <T extends ViewDataBinding> T getViewDataBinding() {
        return (T) viewDataBinding;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
