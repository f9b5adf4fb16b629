/*
 * Abstract binding that pairs a plain RecyclerView with a StatefulLayout stateLayout, both final
 * and assigned once in the constructor; it declares no bindable variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.widget.StatefulLayout;

public abstract class BaseStatedListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final StatefulLayout stateLayout;

    protected BaseStatedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
        , StatefulLayout stateLayout
        ) {
        // The base constructor runs before either view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.stateLayout = stateLayout;
    }
}
