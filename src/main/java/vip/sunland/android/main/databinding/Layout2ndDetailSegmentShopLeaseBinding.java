/*
 * Abstract binding for a shop-lease detail layout. It holds public references to that layout's
 * views and the bindable SecProjectDetail that a subclass renders. A subclass passes the views to
 * the constructor once, and callers supply the entity through setDetail.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.SecProjectDetail;

public abstract class Layout2ndDetailSegmentShopLeaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView addressTv;
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final TextView tv0;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv12;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextView tv8;
    @NonNull
    public final TextView tv9;
    @NonNull
    public final TextView tv91;
    @NonNull
    public final TextView tv92;
    /**
     * Holds the most recently set entity. It is protected so the implementing subclass can read it
     * when binding.
     */
    @Bindable
    protected SecProjectDetail mDetail;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Each view is stored in a final field, so
     * the references never change after construction.
     */
    protected Layout2ndDetailSegmentShopLeaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addressTv, Guideline guideLine, TextView tv0, TextView tv1, TextView tv11, TextView tv12, TextView tv2, TextView tv3, TextView tv5, TextView tv8, TextView tv9, TextView tv91, TextView tv92) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.guideLine = guideLine;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv5 = tv5;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tv91 = tv91;
        this.tv92 = tv92;
    }

    /**
     * Left to the subclass, which stores the entity and schedules a rebind.
     */
    public abstract void setDetail(@Nullable SecProjectDetail detail);

}
