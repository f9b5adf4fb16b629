/*
 * Abstract binding for a layout with an EditText, an ImageView, the TextViews cancelTv and okTv,
 * two View dividers, and one bindable RecommendedUploadVm held in mVm. The views are fixed in the
 * constructor. getVm reads mVm, while setVm is abstract and left to a concrete binding.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vip.sunland.android.main.ui.fragment.RecommendedUploadVm;

public abstract class DialogRecommendedUploadBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final View divider0;
    @NonNull
    public final View divider1;
    @NonNull
    public final EditText et;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView okTv;
    // variables

    @Bindable
    protected RecommendedUploadVm
            mVm;

    protected DialogRecommendedUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTv
        , View divider0
        , View divider1
        , EditText et
        , ImageView imageView
        , TextView okTv
        ) {
        // The base class receives the component, root and observable field count before the six
        // views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.et = et;
        this.imageView = imageView;
        this.okTv = okTv;
    }

    //getters and setters


    @Nullable
    public RecommendedUploadVm getVm() {
        // Null until mVm is assigned, since the field has no initial value.
        return mVm;
    }

    /**
     * Abstract; this class never writes mVm itself.
     */
    public abstract void setVm(@Nullable RecommendedUploadVm vm);
}
