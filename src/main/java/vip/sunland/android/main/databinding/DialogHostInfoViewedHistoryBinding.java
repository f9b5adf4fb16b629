/*
 * Abstract binding that holds an AppCompatImageView closeIv and a MaxHeightRecyclerView, both
 * final and assigned once in the constructor, with no bindable variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.widget.MaxHeightRecyclerView;

public abstract class DialogHostInfoViewedHistoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView closeIv;
    @NonNull
    public final MaxHeightRecyclerView rv;

    protected DialogHostInfoViewedHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView closeIv
        , MaxHeightRecyclerView rv
        ) {
        // The base constructor receives the component, root and field count before the two views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.rv = rv;
    }
}
