/*
 * Abstract binding for a channel-style guide row: six child views, five text views and one
 * AppCompatTextView, are held as public final fields beside a bindable GuideChannelItem slot.
 * Compared with ItemGuideBinding it has customerInfoTv in place of divider and timeOrDoorNumTv.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.guide.GuideChannelItem;

public abstract class ItemGuideChannelBinding extends ViewDataBinding {
        @NonNull
        public final TextView applierTv;
        @NonNull
        public final TextView building;
        @NonNull
        public final TextView customerInfoTv;
        @NonNull
        public final TextView daikanDate;
        @NonNull
        public final TextView name;
        @NonNull
        public final AppCompatTextView picsTv;
    /**
     * Bound row model, null until a subclass sets it.
     */
    @Bindable
    protected GuideChannelItem mItem;

    protected ItemGuideChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView applierTv, TextView building, TextView customerInfoTv, TextView daikanDate,
          TextView name, AppCompatTextView picsTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applierTv = applierTv;
        this.building = building;
        this.customerInfoTv = customerInfoTv;
        this.daikanDate = daikanDate;
        this.name = name;
        this.picsTv = picsTv;
    }

}
