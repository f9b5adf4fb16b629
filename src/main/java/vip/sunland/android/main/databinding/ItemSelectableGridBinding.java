/*
 * Holds the single selectableTv TextView and the stored SelectableGridItem for a grid cell; the
 * constructor forwards root and observable slot count to ViewDataBinding and keeps the TextView
 * that a concrete subclass passes in.
 */
package vip.sunland.android.main.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectableGridBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView selectableTv;
    // variables
    @Bindable
    protected vip.sunland.android.main.item.SelectableGridItem mItem;


    protected ItemSelectableGridBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView selectableTv
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.selectableTv = selectableTv;
    }
}
