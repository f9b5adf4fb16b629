/*
 * Abstract binding that exposes a single AppCompatTextView, tipsTv, fixed by the constructor, with
 * no bindable variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHostInfoTipsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView tipsTv;

    protected DialogHostInfoTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tipsTv
        ) {
        // The root view and field count go to ViewDataBinding before tipsTv is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsTv = tipsTv;
    }
}
