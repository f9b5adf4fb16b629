/*
 * Binds a form screen made of a text input, three selectable text views, a submit MaterialButton
 * and a label, with one bindable ObservableInt. The views are handed in once through the
 * constructor and kept in final fields. The concrete subclass implements setSelectedIndex, so
 * getSelectedIndex returns null until that setter has run.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityCorrectBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputEt;

    @NonNull
    public final TextView selectableTv1;

    @NonNull
    public final TextView selectableTv2;

    @NonNull
    public final TextView selectableTv3;

    @NonNull
    public final MaterialButton submitBtn;

    @NonNull
    public final AppCompatTextView tv1;

    /**
     * As an ObservableInt, the value can change in place and bound observers are notified, with no
     * need to replace the holder through the setter.
     */
    @Bindable
    protected ObservableInt mSelectedIndex;

    protected ActivityCorrectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     EditText inputEt,
                                     TextView selectableTv1,
                                     TextView selectableTv2,
                                     TextView selectableTv3,
                                     MaterialButton submitBtn,
                                     AppCompatTextView tv1) {
        // _localFieldCount is passed on unchanged and sizes the superclass's per-field listener
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEt = inputEt;
        this.selectableTv1 = selectableTv1;
        this.selectableTv2 = selectableTv2;
        this.selectableTv3 = selectableTv3;
        this.submitBtn = submitBtn;
        this.tv1 = tv1;
    }

    @Nullable
    public ObservableInt getSelectedIndex() {
        return mSelectedIndex;
    }

    public abstract void setSelectedIndex(@Nullable ObservableInt selectedIndex);

}
