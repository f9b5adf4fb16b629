/*
 * Abstract binding for a layout with one MaterialButton, closeBtn, and two bindable String
 * variables, mCooperationDuring and mPerformance. The getters return the stored strings, which are
 * null until assigned. Both setters are abstract, so a concrete binding decides how values are
 * stored and applied.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogFirstPerformanceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MaterialButton closeBtn;
    // variables

    @Bindable
    protected String
            mCooperationDuring;

    @Bindable
    protected String
            mPerformance;

    protected DialogFirstPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton closeBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
    }

    //getters and setters


    @Nullable
    public String getCooperationDuring() {
        return mCooperationDuring;
    }

    /**
     * Abstract; this class never writes mCooperationDuring.
     */
    public abstract void setCooperationDuring(@Nullable String cooperationDuring);


    @Nullable
    public String getPerformance() {
        return mPerformance;
    }

    /**
     * Abstract; this class never writes mPerformance, so getPerformance returns whatever a
     * subclass stored.
     */
    public abstract void setPerformance(@Nullable String performance);
}
