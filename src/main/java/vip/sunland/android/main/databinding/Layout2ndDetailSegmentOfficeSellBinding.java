/*
 * Holds the views and bindable variables for an office sale detail segment, as an abstract
 * ViewDataBinding base. It keeps thirteen views, including tv12 and tv52, along with a
 * SecProjectDetail record and a description long-click listener. A subclass passes in the located
 * views and writes the record into them.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.entity.SecProjectDetail;

public abstract class Layout2ndDetailSegmentOfficeSellBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView addressTv;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final TextView tv0;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv10;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv12;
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
     * Record whose fields are shown in the views. It is protected so a subclass setter and binding
     * pass can use it.
     */
    @Bindable
    protected SecProjectDetail mDetail;
    /**
     * Listener that a subclass can forward long presses to. It is settable through its bindable
     * variable id.
     */
    @Bindable
    protected android.view.View.OnLongClickListener mDescClickListener;

    /**
     * Assigns each supplied view as given. _localFieldCount tells the base how many observable
     * fields it tracks.
     */
    protected Layout2ndDetailSegmentOfficeSellBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addressTv, TextView descTv, Guideline guideLine, TextView tv0, TextView tv1, TextView tv10, TextView tv11, TextView tv12, TextView tv3, TextView tv4, TextView tv5, TextView tv52, TextView tv8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.descTv = descTv;
        this.guideLine = guideLine;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv52 = tv52;
        this.tv8 = tv8;
    }

}
