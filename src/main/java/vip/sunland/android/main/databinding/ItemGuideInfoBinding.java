/*
 * Abstract binding for a guide info block exposing five text views (titleBm, titleSqr, titleXm,
 * conentSqr and contentXm) plus a bindable GuideInfoItem slot. The constructor passes the root and
 * listener count to ViewDataBinding, then stores each view.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.guide.GuideInfoItem;

public abstract class ItemGuideInfoBinding extends ViewDataBinding {
        @NonNull
        public final TextView conentSqr;
        @NonNull
        public final TextView contentXm;
        @NonNull
        public final TextView titleBm;
        @NonNull
        public final TextView titleSqr;
        @NonNull
        public final TextView titleXm;
    /**
     * Row model, null until a subclass assigns it.
     */
    @Bindable
    protected GuideInfoItem mItem;

    protected ItemGuideInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView conentSqr, TextView contentXm, TextView titleBm, TextView titleSqr,
          TextView titleXm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conentSqr = conentSqr;
        this.contentXm = contentXm;
        this.titleBm = titleBm;
        this.titleSqr = titleSqr;
        this.titleXm = titleXm;
    }

}
