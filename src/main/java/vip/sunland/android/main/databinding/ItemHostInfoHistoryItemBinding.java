/*
 * Host-info history row binding that holds only the bound HistoryItemItem and exposes no views;
 * its subclass keeps the views privately.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.hostinfo.HistoryItemItem;

public abstract class ItemHostInfoHistoryItemBinding extends ViewDataBinding {
    protected ItemHostInfoHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Bindable
    protected HistoryItemItem mItem;
}
