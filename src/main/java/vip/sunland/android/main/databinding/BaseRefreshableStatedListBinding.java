/*
 * Abstract binding for a list layout holding a CommonRecyclerView crv and a StatefulLayout
 * stateLayout, both final and set once by the constructor; it declares no bindable variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;
import edu.ralriria.android.widget.StatefulLayout;

public abstract class BaseRefreshableStatedListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CommonRecyclerView crv;
    @NonNull
    public final StatefulLayout stateLayout;

    protected BaseRefreshableStatedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView crv
        , StatefulLayout stateLayout
        ) {
        // The base constructor runs before either view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.crv = crv;
        this.stateLayout = stateLayout;
    }
}
