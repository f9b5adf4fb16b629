/*
 * Abstract binding that exposes three TextViews, pyqTv, tv1 and wxTv, as final fields set once in
 * the constructor; it declares no bindable variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareWxBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView pyqTv;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView wxTv;

    protected DialogShareWxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView pyqTv
        , TextView tv1
        , TextView wxTv
        ) {
        // The base constructor runs before the three views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.pyqTv = pyqTv;
        this.tv1 = tv1;
        this.wxTv = wxTv;
    }
}
