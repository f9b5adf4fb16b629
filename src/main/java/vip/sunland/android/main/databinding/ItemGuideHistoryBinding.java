/*
 * Abstract binding for a guide history section whose single exposed view is the RecyclerView
 * guideHisRv; it declares no bindable item, so the rows come from whatever adapter is attached to
 * that list.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGuideHistoryBinding extends ViewDataBinding {
        @NonNull
        public final RecyclerView guideHisRv;

    protected ItemGuideHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RecyclerView guideHisRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideHisRv = guideHisRv;
    }

}
