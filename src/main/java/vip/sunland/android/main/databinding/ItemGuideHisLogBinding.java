/*
 * Abstract binding for a guide history log row exposing an ImageView iv and two text views, tv0
 * and tv1, with a bindable GuideHisLogItem slot. ItemGuideHisLogBindingImpl passes mapped slots 5,
 * 1 and 2 into these three fields through the constructor.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.guide.GuideHisLogItem;

public abstract class ItemGuideHisLogBinding extends ViewDataBinding {
        @NonNull
        public final ImageView iv;
        @NonNull
        public final TextView tv0;
        @NonNull
        public final TextView tv1;
    @Bindable
    protected GuideHisLogItem mItem;

    protected ItemGuideHisLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageView iv, TextView tv0, TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tv0 = tv0;
        this.tv1 = tv1;
    }

}
