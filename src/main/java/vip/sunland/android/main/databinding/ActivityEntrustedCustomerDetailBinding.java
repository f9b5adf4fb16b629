/*
 * Declares the views of an entrusted-customer detail screen: a header ConstraintLayout with
 * avatar, name and phone, several action icons, a follow-up log RecyclerView inside a
 * StatefulLayout, and an add-log button. It also carries two bindable variables, a customer bean
 * and a view model. ActivityEntrustedCustomerDetailBindingImpl is the concrete subclass. Its
 * constructor locates the views and passes them here, and its setters store the two variables. Its
 * executeBindings then copies the bean's fields onto these views.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import edu.ralriria.android.entity.EntrustableCustomerBean;
import edu.ralriria.android.widget.StatefulLayout;

import vip.sunland.android.main.ui.entrust.EntrustedCustomerDetailVm;

public abstract class ActivityEntrustedCustomerDetailBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton addLogBtn;

    @NonNull
    public final ImageView avatarIv;

    @NonNull
    public final ImageView callPhoneIv;

    @NonNull
    public final ImageView chatIv;

    @NonNull
    public final RecyclerView followUpLogRv;

    @NonNull
    public final ImageView footprintIv;

    @NonNull
    public final AppCompatImageView goBackBtn;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final AppCompatImageView setRemarkIv;

    @NonNull
    public final StatefulLayout statefulLayout;

    /**
     * This bean is the source for the avatar, name, phone and remaining-protection text written by
     * executeBindings in the implementation. When it is null, the header layout's visibility is
     * bound to false.
     */
    @Bindable
    protected EntrustableCustomerBean mCustomerInfo;

    /**
     * The view model is held separately from the bean. Changes to the whole object are routed
     * through onFieldChange as local field 0.
     */
    @Bindable
    protected EntrustedCustomerDetailVm mVm;

    /**
     * The parameter order must match the slot order the implementation's private constructor uses
     * when casting entries of its bindings array.
     */
    protected ActivityEntrustedCustomerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     MaterialButton addLogBtn,
                                                     ImageView avatarIv,
                                                     ImageView callPhoneIv,
                                                     ImageView chatIv,
                                                     RecyclerView followUpLogRv,
                                                     ImageView footprintIv,
                                                     AppCompatImageView goBackBtn,
                                                     ConstraintLayout layout,
                                                     TextView nameTv,
                                                     TextView phoneTv,
                                                     AppCompatImageView setRemarkIv,
                                                     StatefulLayout statefulLayout) {
        // The superclass is set up first, with the local field count that decides how many
        // observable fields can register listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.addLogBtn = addLogBtn;
        this.avatarIv = avatarIv;
        this.callPhoneIv = callPhoneIv;
        this.chatIv = chatIv;
        this.followUpLogRv = followUpLogRv;
        this.footprintIv = footprintIv;
        this.goBackBtn = goBackBtn;
        this.layout = layout;
        this.nameTv = nameTv;
        this.phoneTv = phoneTv;
        this.setRemarkIv = setRemarkIv;
        this.statefulLayout = statefulLayout;
    }

    @Nullable
    public EntrustableCustomerBean getCustomerInfo() {
        return mCustomerInfo;
    }

    /**
     * The implementation stores the bean, raises dirty bit 0x2, notifies BR.customerInfo and
     * requests a rebind.
     */
    public abstract void setCustomerInfo(@Nullable EntrustableCustomerBean customerInfo);

    @Nullable
    public EntrustedCustomerDetailVm getVm() {
        return mVm;
    }

    /**
     * Implemented by ActivityEntrustedCustomerDetailBindingImpl.
     */
    public abstract void setVm(@Nullable EntrustedCustomerDetailVm vm);

}
