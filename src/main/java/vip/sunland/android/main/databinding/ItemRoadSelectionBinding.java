/*
 * Holds only the stored RoadSelectionItem for a row, with no public view references; the
 * constructor just forwards the slot count to ViewDataBinding.
 */
package vip.sunland.android.main.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRoadSelectionBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected vip.sunland.android.main.item.RoadSelectionItem mItem;


    protected ItemRoadSelectionBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        ) {
        super(bindingComponent, root_, localFieldCount);
    }
}
