/*
 * Declares the bound views and the two bindable variables, a description long-click listener and a
 * SecProjectDetail, for a lease detail layout. A concrete subclass supplies the views to the
 * constructor and stores the variables.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class Layout2ndDetailSegmentPlantLeaseBinding extends ViewDataBinding {
    /**
     * Protected so subclass setters can store these values and the binding pass can read them
     * directly.
     */
    @Bindable
    protected android.view.View.OnLongClickListener mDescClickListener;
    @Bindable
    protected edu.ralriria.android.entity.SecProjectDetail mDetail;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressTv;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine;
    @NonNull
    public final TextView tv0;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv52;
    @NonNull
    public final TextView tv8;

    /**
     * Assigns the views in the order given, so a subclass must pass them in exactly this order.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected Layout2ndDetailSegmentPlantLeaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView addressTv
        , TextView descTv
        , androidx.constraintlayout.widget.Guideline guideLine
        , TextView tv0
        , TextView tv1
        , TextView tv11
        , TextView tv3
        , TextView tv4
        , TextView tv5
        , TextView tv52
        , TextView tv8
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.descTv = descTv;
        this.guideLine = guideLine;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv52 = tv52;
        this.tv8 = tv8;
    }
}
