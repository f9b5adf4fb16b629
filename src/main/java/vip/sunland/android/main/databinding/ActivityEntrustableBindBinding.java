/*
 * Declares the views of a bind screen: a back button, an input EditText, a scan icon, search and
 * bind MaterialButtons, two images and a text view, together with one bindable
 * EntrustmentViewModel. The concrete subclass finds these views, hands them to the constructor in
 * field order, and implements setVm to store the model. getVm returns it, or null before the first
 * set.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import vip.sunland.android.main.ui.entrust.EntrustmentViewModel;

public abstract class ActivityEntrustableBindBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton bindBtn;

    @NonNull
    public final AppCompatImageView goBackBtn;

    @NonNull
    public final EditText inputEt;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final AppCompatImageView scanIv;

    @NonNull
    public final MaterialButton searchBtn;

    @NonNull
    public final TextView tv;

    @Bindable
    protected EntrustmentViewModel mVm;

    /**
     * Every argument is stored once in a final field. Passing views in a different order than the
     * parameters would put the wrong view behind a field name.
     */
    protected ActivityEntrustableBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             MaterialButton bindBtn,
                                             AppCompatImageView goBackBtn,
                                             EditText inputEt,
                                             ImageView iv,
                                             ImageView iv1,
                                             AppCompatImageView scanIv,
                                             MaterialButton searchBtn,
                                             TextView tv) {
        // The ViewDataBinding state must exist before the fields are used.
        super(_bindingComponent, _root, _localFieldCount);
        this.bindBtn = bindBtn;
        this.goBackBtn = goBackBtn;
        this.inputEt = inputEt;
        this.iv = iv;
        this.iv1 = iv1;
        this.scanIv = scanIv;
        this.searchBtn = searchBtn;
        this.tv = tv;
    }

    @Nullable
    public EntrustmentViewModel getVm() {
        return mVm;
    }

    /**
     * Implemented by the concrete binding, which chooses how storing a model affects pending
     * bindings.
     */
    public abstract void setVm(@Nullable EntrustmentViewModel vm);

}
