/*
 * Abstract binding for a dialog layout with two MaterialButtons, applyBtn and cancelBtn, a plain
 * View divider, an AppCompatTextView tv1 and a TextView tv2. All five are final fields set once in
 * the constructor, and there are no bindable variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogHostInfoViewOverLimitBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton applyBtn;
    @NonNull
    public final MaterialButton cancelBtn;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView tv1;
    @NonNull
    public final TextView tv2;

    protected DialogHostInfoViewOverLimitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton applyBtn
        , MaterialButton cancelBtn
        , View divider
        , AppCompatTextView tv1
        , TextView tv2
        ) {
        // The views arrive from the subclass in parameter order and are stored after the base
        // constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyBtn = applyBtn;
        this.cancelBtn = cancelBtn;
        this.divider = divider;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }
}
