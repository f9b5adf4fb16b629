/*
 * Holds the building, daikanDate, name, phoneTv and who text views of a verified guide row, plus
 * the GuideVerifiedItem they show. ItemGuideVerifiedMainBindingImpl supplies the views and fills
 * them in executeBindings.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.guide.GuideVerifiedItem;

public abstract class ItemGuideVerifiedMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView building;
    @NonNull
    public final TextView daikanDate;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final TextView who;

    protected ItemGuideVerifiedMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView building, TextView daikanDate, TextView name, TextView phoneTv, TextView who) {
        super(_bindingComponent, _root, _localFieldCount);
        this.building = building;
        this.daikanDate = daikanDate;
        this.name = name;
        this.phoneTv = phoneTv;
        this.who = who;
    }
    /**
     * Assigned only through setItem in ItemGuideVerifiedMainBindingImpl, which also registers it
     * as observed local field 0; it is null until then.
     */
    @Bindable
    protected GuideVerifiedItem mItem;
}
