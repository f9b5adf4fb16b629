/*
 * Holds a host-info history section: the bound HistorySectionItem and the hostInfoHisRv
 * RecyclerView handed in by a subclass through the constructor.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.ui.hostinfo.HistorySectionItem;

public abstract class ItemHostInfoHistorySectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView hostInfoHisRv;

    protected ItemHostInfoHistorySectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 RecyclerView hostInfoHisRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hostInfoHisRv = hostInfoHisRv;
    }
    /**
     * Protected and bindable so a subclass can assign the section item and announce changes to it
     * under its property id.
     */
    @Bindable
    protected HistorySectionItem mItem;
}
