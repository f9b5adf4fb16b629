/*
 * Abstract binding for a layout with an EditText inputEt, three TextViews cancelTv, okTv and
 * titleTv, and two plain View dividers. Each is a final field set once in the constructor, and
 * there are no bindable variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInputBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final View divider0;
    @NonNull
    public final View divider1;
    @NonNull
    public final EditText inputEt;
    @NonNull
    public final TextView okTv;
    @NonNull
    public final TextView titleTv;

    protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTv
        , View divider0
        , View divider1
        , EditText inputEt
        , TextView okTv
        , TextView titleTv
        ) {
        // The base constructor runs first; the six views are then stored in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.inputEt = inputEt;
        this.okTv = okTv;
        this.titleTv = titleTv;
    }
}
