/*
 * Abstract binding for a layout with two RecyclerViews, jylxRv and wylxRv, six text views
 * including the AppCompatTextView draftTv, and two plain View dividers. It also holds two bindable
 * int variables, mJylx and mWylx. The views are final and assigned once in the constructor, while
 * the int fields start at 0 and this class declares no accessors for them.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogPublishHouseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final View divider0;
    @NonNull
    public final View divider1;
    @NonNull
    public final AppCompatTextView draftTv;
    @NonNull
    public final RecyclerView jylxRv;
    @NonNull
    public final TextView okTv;
    @NonNull
    public final TextView tv0;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final RecyclerView wylxRv;
    // variables

    @Bindable
    protected int
            mJylx;

    /**
     * Like mJylx, a protected int that reads 0 until a subclass writes it.
     */
    @Bindable
    protected int
            mWylx;

    protected DialogPublishHouseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTv
        , View divider0
        , View divider1
        , AppCompatTextView draftTv
        , RecyclerView jylxRv
        , TextView okTv
        , TextView tv0
        , TextView tv1
        , TextView tv2
        , RecyclerView wylxRv
        ) {
        // The base constructor runs first; the ten views are then stored in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.draftTv = draftTv;
        this.jylxRv = jylxRv;
        this.okTv = okTv;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.wylxRv = wylxRv;
    }
}
