/*
 * Declares the typed view holder for a screen built around a DrawerLayout: a top bar with add,
 * search and filter controls, a CommonRecyclerView, a filter RecyclerView, two date TextViews,
 * several FrameLayout date options, and ok and reset texts. It also carries one bindable value
 * held in an ObservableInt. A concrete subclass locates the views and passes them to the
 * constructor, and it implements setDateIndex, where mDateIndex is stored. Callers reach views
 * through the public final fields and read the current holder through getDateIndex.
 */
package vip.sunland.android.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import edu.ralriria.android.widget.CommonRecyclerView;

public abstract class ActivityContractOkListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView add;

    @NonNull
    public final CommonRecyclerView content;

    @NonNull
    public final RecyclerView contractFilterRv;

    @NonNull
    public final FrameLayout dateAll;

    @NonNull
    public final TextView dateEnd;

    @NonNull
    public final FrameLayout dateMonth;

    @NonNull
    public final FrameLayout dateMonthLast;

    @NonNull
    public final TextView dateStart;

    @NonNull
    public final FrameLayout dateToday;

    @NonNull
    public final FrameLayout dateWeek;

    @NonNull
    public final FrameLayout dateWeekLast;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final AppCompatTextView filter;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView reset;

    @NonNull
    public final AppCompatTextView search;

    @NonNull
    public final LinearLayout topBar;

    @Bindable
    protected ObservableInt mDateIndex;

    /**
     * Every view must already be resolved when this runs. Each one is assigned exactly once to a
     * final field, so the same view objects serve for the binding's whole life.
     */
    protected ActivityContractOkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView add,
                                            CommonRecyclerView content,
                                            RecyclerView contractFilterRv,
                                            FrameLayout dateAll,
                                            TextView dateEnd,
                                            FrameLayout dateMonth,
                                            FrameLayout dateMonthLast,
                                            TextView dateStart,
                                            FrameLayout dateToday,
                                            FrameLayout dateWeek,
                                            FrameLayout dateWeekLast,
                                            DrawerLayout drawerLayout,
                                            AppCompatTextView filter,
                                            TextView ok,
                                            TextView reset,
                                            AppCompatTextView search,
                                            LinearLayout topBar) {
        // The superclass must be set up first. _localFieldCount tells ViewDataBinding how many
        // observable local fields it must keep listener slots for.
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.content = content;
        this.contractFilterRv = contractFilterRv;
        this.dateAll = dateAll;
        this.dateEnd = dateEnd;
        this.dateMonth = dateMonth;
        this.dateMonthLast = dateMonthLast;
        this.dateStart = dateStart;
        this.dateToday = dateToday;
        this.dateWeek = dateWeek;
        this.dateWeekLast = dateWeekLast;
        this.drawerLayout = drawerLayout;
        this.filter = filter;
        this.ok = ok;
        this.reset = reset;
        this.search = search;
        this.topBar = topBar;
    }

    @Nullable
    public ObservableInt getDateIndex() {
        return mDateIndex;
    }

    /**
     * Left abstract so the concrete binding decides which dirty bits to raise and whether to
     * rebind when a new holder arrives.
     */
    public abstract void setDateIndex(@Nullable ObservableInt dateIndex);

}
