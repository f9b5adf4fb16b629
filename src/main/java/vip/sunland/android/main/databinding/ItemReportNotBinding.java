/*
 * Holds the anchor View, the report and title TextViews and the stored ReportNotItem for a report
 * row. The constructor forwards the observable slot count to ViewDataBinding and keeps the views
 * that a concrete subclass passes in from its mapped layout.
 */
package vip.sunland.android.main.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReportNotBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.view.View anchor;
    @NonNull
    public final android.widget.TextView report;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected vip.sunland.android.main.item.ReportNotItem mItem;


    protected ItemReportNotBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.view.View anchor
        , android.widget.TextView report
        , android.widget.TextView title
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.anchor = anchor;
        this.report = report;
        this.title = title;
    }
}
