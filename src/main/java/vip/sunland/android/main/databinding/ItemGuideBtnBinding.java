/*
 * Abstract binding for a guide button row whose only exposed view is a CardView named target, with
 * a bindable GuideBtnItem slot that a subclass fills; the constructor forwards the root to
 * ViewDataBinding and then stores the card.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.guide.GuideBtnItem;

public abstract class ItemGuideBtnBinding extends ViewDataBinding {
        @NonNull
        public final CardView target;
    @Bindable
    protected GuideBtnItem mItem;

    protected ItemGuideBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
          CardView target) {
        super(_bindingComponent, _root, _localFieldCount);
        this.target = target;
    }

}
