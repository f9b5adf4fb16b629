/*
 * Holds the views of a list screen: a bind text, a back button, and a RecyclerView with its
 * StatefulLayout. It declares no bindable variables, so the class only forwards its constructor
 * arguments to ViewDataBinding and keeps the four view references in final fields for screen code
 * to use.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.widget.StatefulLayout;

public abstract class ActivityEntrustedListBinding extends ViewDataBinding {

    @NonNull
    public final TextView bindTv;

    @NonNull
    public final AppCompatImageView goBackBtn;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final StatefulLayout statefulLayout;

    protected ActivityEntrustedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView bindTv,
                                           AppCompatImageView goBackBtn,
                                           RecyclerView rv,
                                           StatefulLayout statefulLayout) {
        // The superclass is initialised before the view fields are assigned. Each field is set
        // once and cannot be reassigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.bindTv = bindTv;
        this.goBackBtn = goBackBtn;
        this.rv = rv;
        this.statefulLayout = statefulLayout;
    }

}
