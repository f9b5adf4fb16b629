/*
 * Holds the input field, confirm text and result list of a project search screen, plus one
 * bindable ProjectSearchViewModel reference that layout expressions can read. The concrete
 * subclass fills the view fields through the constructor and implements setVm. getVm returns
 * whatever that setter stored, or null before it has run.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vip.sunland.android.main.ui.contract.ProjectSearchViewModel;

public abstract class ActivityContractProjectSearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView okTv;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected ProjectSearchViewModel mVm;

    protected ActivityContractProjectSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   EditText input,
                                                   TextView okTv,
                                                   RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.okTv = okTv;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public ProjectSearchViewModel getVm() {
        return mVm;
    }

    /**
     * The concrete implementation decides whether storing a new view model also schedules a
     * rebind.
     */
    public abstract void setVm(@Nullable ProjectSearchViewModel vm);

}
