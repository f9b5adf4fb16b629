/*
 * Gives typed, non-null handles to a screen's fragment container, back button and title text, so
 * code using this binding reaches them without looking up views by id.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivitySecondDiscountManageBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final AppCompatImageView goBackBtn;

    @NonNull
    public final TextView titleTv;

    /**
     * Protected, so only a subclass builds it; the base class receives the root and the local
     * field count, and the three views are stored unchanged.
     */
    protected ActivitySecondDiscountManageBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainerView, AppCompatImageView goBackBtn, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerView = fragmentContainerView;
        this.goBackBtn = goBackBtn;
        this.titleTv = titleTv;
    }
}
