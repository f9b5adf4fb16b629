/*
 * Declares the view references and the stored ReportInfoItem for a report-info row; a concrete
 * subclass maps the views and fills them from the item. The constructor only passes the observable
 * slot count to ViewDataBinding and keeps the five TextViews it is given, which the subclass
 * supplies from its mapped bindings array.
 */
package vip.sunland.android.main.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReportInfoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView associate;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.TextView sex;
    // variables
    @Bindable
    protected vip.sunland.android.main.item.ReportInfoItem mItem;


    protected ItemReportInfoBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView associate
        , android.widget.TextView date
        , android.widget.TextView name
        , android.widget.TextView phone
        , android.widget.TextView sex
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.associate = associate;
        this.date = date;
        this.name = name;
        this.phone = phone;
        this.sex = sex;
    }
}
