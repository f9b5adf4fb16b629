/*
 * Abstract binding for a denied guide row: five text views, including baobeiDate and phoneTv, are
 * exposed as public final fields, and a bindable GuideDeniedItem slot holds the row model.
 * ItemGuideDeniedBindingImpl fills these fields from its mapped view array and writes the item's
 * values into them.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.guide.GuideDeniedItem;

public abstract class ItemGuideDeniedBinding extends ViewDataBinding {
        @NonNull
        public final TextView baobeiDate;
        @NonNull
        public final TextView building;
        @NonNull
        public final TextView daikanDate;
        @NonNull
        public final TextView name;
        @NonNull
        public final TextView phoneTv;
    /**
     * Written by setItem in ItemGuideDeniedBindingImpl.
     */
    @Bindable
    protected GuideDeniedItem mItem;

    protected ItemGuideDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView baobeiDate, TextView building, TextView daikanDate, TextView name,
          TextView phoneTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baobeiDate = baobeiDate;
        this.building = building;
        this.daikanDate = daikanDate;
        this.name = name;
        this.phoneTv = phoneTv;
    }

}
