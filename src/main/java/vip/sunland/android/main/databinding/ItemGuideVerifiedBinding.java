/*
 * Holds the four text views of a verified-channel guide row and the GuideVerifiedChannelItem they
 * show. A subclass hands in the views through the constructor and does the binding work.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.guide.GuideVerifiedChannelItem;

public abstract class ItemGuideVerifiedBinding extends ViewDataBinding {
    @NonNull
    public final TextView baobeiDate;
    @NonNull
    public final TextView building;
    @NonNull
    public final TextView daikanDate;
    @NonNull
    public final TextView name;

    protected ItemGuideVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView baobeiDate, TextView building, TextView daikanDate, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baobeiDate = baobeiDate;
        this.building = building;
        this.daikanDate = daikanDate;
        this.name = name;
    }
    /**
     * Protected so a subclass can assign it, and bindable so changes to it can be announced under
     * its own property id; it is null until assigned.
     */
    @Bindable
    protected GuideVerifiedChannelItem mItem;
}
