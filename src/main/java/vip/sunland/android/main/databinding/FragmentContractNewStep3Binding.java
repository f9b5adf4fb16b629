/*
 * Declares the binding contract for a layout that exposes one text view, cusPhoneTv, and holds a
 * host view model and a step view model as bindable fields, which subclasses set through the
 * abstract setters.
 */
package vip.sunland.android.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentContractNewStep3Binding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cusPhoneTv;

    @Bindable
    protected vip.sunland.android.main.ui.contract.ContactNewViewModel mHostVm;
    @Bindable
    protected vip.sunland.android.main.ui.contract.ContactNewStep3ViewModel mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed slots a
     * subclass may register.
     */
    protected FragmentContractNewStep3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView cusPhoneTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cusPhoneTv = cusPhoneTv;
    }
    @Nullable
    public vip.sunland.android.main.ui.contract.ContactNewViewModel getHostVm() {
        return mHostVm;
    }

    public abstract void setHostVm(@Nullable vip.sunland.android.main.ui.contract.ContactNewViewModel HostVm);
    @Nullable
    public vip.sunland.android.main.ui.contract.ContactNewStep3ViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable vip.sunland.android.main.ui.contract.ContactNewStep3ViewModel Vm);
}
