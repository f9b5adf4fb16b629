/*
 * Holds the views of a host-info verify row (layout1, statusTv, tv1, tv2 and tv3) and the
 * HostInfoVerifyItem they show, all supplied by a subclass through the constructor.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.hostinfo.HostInfoVerifyItem;

public abstract class ItemHostInfoVerifyBinding extends ViewDataBinding {
    /**
     * layout1 is a ConstraintLayout, the only non-text view passed in; the other four are
     * TextViews.
     */
    @NonNull
    public final ConstraintLayout layout1;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;

    protected ItemHostInfoVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ConstraintLayout layout1, TextView statusTv, TextView tv1, TextView tv2, TextView tv3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout1 = layout1;
        this.statusTv = statusTv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }
    /**
     * Bindable and protected, so a subclass assigns the item and can announce its change under the
     * item property id.
     */
    @Bindable
    protected HostInfoVerifyItem mItem;
}
