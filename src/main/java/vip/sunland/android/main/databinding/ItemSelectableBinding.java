/*
 * Holds only the stored SelectableItem and exposes no views; the constructor forwards root and
 * slot count, and ItemSelectableBindingImpl supplies the views and binding logic.
 */
package vip.sunland.android.main.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectableBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected vip.sunland.android.main.item.SelectableItem mItem;


    protected ItemSelectableBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        ) {
        super(bindingComponent, root_, localFieldCount);
    }
}
