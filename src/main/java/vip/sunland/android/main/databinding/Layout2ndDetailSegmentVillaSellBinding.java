/*
 * Declares the views and bindable variables of a villa sale detail segment layout as a
 * data-binding base class. The constructor only stores the views it is given. The protected
 * mDetail and mDescClickListener fields start null and are left for subclasses to set and read
 * when they bind, since this class has no binding logic of its own.
 */
package vip.sunland.android.main.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.SecProjectDetail;

public abstract class Layout2ndDetailSegmentVillaSellBinding extends ViewDataBinding {

    @Bindable
    protected android.view.View.OnLongClickListener mDescClickListener;
    @Bindable
    protected SecProjectDetail mDetail;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressTv;
    @NonNull
    public final android.widget.TextView descTv;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLine;
    @NonNull
    public final android.widget.TextView tv0;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv10;
    @NonNull
    public final android.widget.TextView tv3;
    @NonNull
    public final android.widget.TextView tv4;
    @NonNull
    public final android.widget.TextView tv5;
    @NonNull
    public final android.widget.TextView tv52;
    @NonNull
    public final android.widget.TextView tv53;
    @NonNull
    public final android.widget.TextView tv8;
    @NonNull
    public final android.widget.TextView tv9;

    protected Layout2ndDetailSegmentVillaSellBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView addressTv
        , android.widget.TextView descTv
        , androidx.constraintlayout.widget.Guideline guideLine
        , android.widget.TextView tv0
        , android.widget.TextView tv1
        , android.widget.TextView tv10
        , android.widget.TextView tv3
        , android.widget.TextView tv4
        , android.widget.TextView tv5
        , android.widget.TextView tv52
        , android.widget.TextView tv53
        , android.widget.TextView tv8
        , android.widget.TextView tv9
    ) {
        // localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        // Each view handle is assigned once here and is final, so code holding the binding can
        // reach the views directly without lookups.
        this.addressTv = addressTv;
        this.descTv = descTv;
        this.guideLine = guideLine;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv52 = tv52;
        this.tv53 = tv53;
        this.tv8 = tv8;
        this.tv9 = tv9;
    }
}
