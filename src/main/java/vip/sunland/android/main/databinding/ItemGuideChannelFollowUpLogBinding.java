/*
 * Abstract binding for a follow-up log section exposing two text views and a RecyclerView. Unlike
 * its sibling bindings it declares no bindable item, so callers work with these view fields
 * directly, for example by giving rv an adapter.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGuideChannelFollowUpLogBinding extends ViewDataBinding {
        @NonNull
        public final TextView addTv;
        @NonNull
        public final RecyclerView rv;
        @NonNull
        public final TextView tv1;

    protected ItemGuideChannelFollowUpLogBinding(Object _bindingComponent, View _root,
          int _localFieldCount, TextView addTv, RecyclerView rv, TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTv = addTv;
        this.rv = rv;
        this.tv1 = tv1;
    }

}
