/*
 * Abstract view holder for a guide list row. It exposes seven child views, six text views and a
 * divider, as public final fields, and declares one bindable GuideItem slot. Subclasses pass the
 * views they locate into the constructor, which hands the root and listener count to
 * ViewDataBinding before storing each view.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.guide.GuideItem;

public abstract class ItemGuideBinding extends ViewDataBinding {
        @NonNull
        public final TextView applierTv;
        @NonNull
        public final TextView building;
        @NonNull
        public final TextView daikanDate;
        @NonNull
        public final View divider;
        @NonNull
        public final TextView name;
        @NonNull
        public final AppCompatTextView picsTv;
        @NonNull
        public final TextView timeOrDoorNumTv;
    /**
     * Row model bound to the views; it is null until a subclass assigns it.
     */
    @Bindable
    protected GuideItem mItem;

    protected ItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applierTv,
          TextView building, TextView daikanDate, View divider, TextView name,
          AppCompatTextView picsTv, TextView timeOrDoorNumTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applierTv = applierTv;
        this.building = building;
        this.daikanDate = daikanDate;
        this.divider = divider;
        this.name = name;
        this.picsTv = picsTv;
        this.timeOrDoorNumTv = timeOrDoorNumTv;
    }

}
