/*
 * Main-table tool row binding that holds only the bound ToolItem and exposes no views to callers.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.fragment.ToolItem;

public abstract class ItemMainTableToolsBinding extends ViewDataBinding {
    protected ItemMainTableToolsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected ToolItem mItem;
}
