/*
 * Holds three views for a list screen: a query text view, a CommonRecyclerView and a
 * StatefulLayout. It declares no bindable variables, so it has no getter or setter. The class only
 * passes its constructor arguments to ViewDataBinding and keeps the view references in final
 * fields.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;
import edu.ralriria.android.widget.StatefulLayout;

public abstract class ActivityCustomerInProjectBinding extends ViewDataBinding {

    @NonNull
    public final TextView query;

    @NonNull
    public final CommonRecyclerView recyclerView;

    @NonNull
    public final StatefulLayout stateLayout;

    protected ActivityCustomerInProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               TextView query,
                                               CommonRecyclerView recyclerView,
                                               StatefulLayout stateLayout) {
        // The superclass is initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.query = query;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
    }

}
