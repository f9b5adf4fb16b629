/*
 * Abstract binding that holds three views of one layout, a CommonRecyclerView and two
 * AppCompatTextView fields, as final public fields fixed at construction; it declares no bindable
 * variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;

public abstract class ActivityVerifiedNoListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CommonRecyclerView rv;
    @NonNull
    public final AppCompatTextView sj;
    @NonNull
    public final AppCompatTextView xm;

    protected ActivityVerifiedNoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView rv
        , AppCompatTextView sj
        , AppCompatTextView xm
        ) {
        // The base class receives the component, root and observable field count before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.sj = sj;
        this.xm = xm;
    }
}
