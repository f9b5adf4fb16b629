/*
 * Wraps one Customer as a row for the item_customer layout, with an observable selection flag that
 * the bound view can follow.
 */
package vip.sunland.android.main.item;

import androidx.databinding.ObservableBoolean;

import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class CustomerItem extends BaseItem {
    public Customer data;
    /**
     * Starts false. changeSelectState flips it, and layout bindings that observe it refresh
     * without rebinding the row.
     */
    public final ObservableBoolean selectState = new ObservableBoolean();
    public boolean selectMode;

    public CustomerItem(Customer data, boolean selectMode) {
        this.data = data;
        this.selectMode = selectMode;
    }

    public void changeSelectState() {
        selectState.set(!selectState.get());
    }

    @Override
    public int getLayout() {
        return R.layout.item_customer;
    }
}
