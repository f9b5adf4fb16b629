/*
 * Abstract binding for a screen with a CommonRecyclerView, the AppCompatTextView dateTv, the
 * AppCompatImageView goBackBtn, a Guideline, two LinearLayouts and a TextView, plus one bindable
 * WorkResultViewModel held in mVm. The views are fixed in the constructor. The model is read
 * through getVm, and setVm must be supplied by a concrete subclass.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import edu.ralriria.android.widget.CommonRecyclerView;

import vip.sunland.android.main.ui.WorkResultViewModel;

public abstract class ActivityWorkResultsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CommonRecyclerView crv;
    @NonNull
    public final AppCompatTextView dateTv;
    @NonNull
    public final AppCompatImageView goBackBtn;
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final LinearLayout layout0;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final TextView tv1;
    // variables
    @Bindable
    protected WorkResultViewModel mVm;

    protected ActivityWorkResultsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonRecyclerView crv
        , AppCompatTextView dateTv
        , AppCompatImageView goBackBtn
        , Guideline guideLine
        , LinearLayout layout0
        , LinearLayout layout1
        , TextView tv1
        ) {
        // The base class gets the component, root and count of observable fields; the view fields
        // are assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.crv = crv;
        this.dateTv = dateTv;
        this.goBackBtn = goBackBtn;
        this.guideLine = guideLine;
        this.layout0 = layout0;
        this.layout1 = layout1;
        this.tv1 = tv1;
    }

    //getters and setters


    @Nullable
    public WorkResultViewModel getVm() {
        // Returns null until mVm is assigned, since the field has no initial value.
        return mVm;
    }

    /**
     * Abstract, so every concrete binding must provide it; this class never writes mVm itself.
     */
    public abstract void setVm(@Nullable WorkResultViewModel vm);
}
