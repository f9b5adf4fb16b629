/*
 * Abstract binding for a company guide row with four text views (building, count, daikanDate,
 * name) held as public final fields and one bindable GuideCompanyItem slot. The constructor
 * forwards the root and listener count to ViewDataBinding first, because Java requires the
 * superclass to be built before the final view fields are assigned.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.guide.GuideCompanyItem;

public abstract class ItemGuideCompanyBinding extends ViewDataBinding {
        @NonNull
        public final TextView building;
        @NonNull
        public final TextView count;
        @NonNull
        public final TextView daikanDate;
        @NonNull
        public final TextView name;
    @Bindable
    protected GuideCompanyItem mItem;

    protected ItemGuideCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView building, TextView count, TextView daikanDate, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.building = building;
        this.count = count;
        this.daikanDate = daikanDate;
        this.name = name;
    }

}
