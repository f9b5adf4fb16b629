/*
 * Row for one Report entry, with helpers that format its content and date for the
 * item_customer_report layout.
 */
package vip.sunland.android.main.item;

import android.text.Html;
import android.text.Spanned;

import edu.ralriria.android.entity.Report;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class ReportItem extends BaseItem {

    public Report data;
    /**
     * The constructor leaves isFirst and isLast false; whoever builds the list sets them.
     */
    public boolean isLast;
    public boolean isFirst;

    public ReportItem(Report data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_customer_report;
    }

    public Spanned formatContent() {
        // data.projects is inserted as-is inside a colored font tag, and Html.fromHtml then turns
        // the markup into styled text.
        return Html.fromHtml(String.format("报备至 <font color=\"#439CEC\">%s</font>", data.projects));
    }

    public String formatDate() {
        return String.format("时间：%s", data.date);
    }
}
