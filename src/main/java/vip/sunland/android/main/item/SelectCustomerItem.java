/*
 * A list row that holds one Customer and is drawn with the item_customer layout. It adds no
 * binding logic of its own.
 */
package vip.sunland.android.main.item;

import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class SelectCustomerItem extends BaseItem {

    public Customer data;

    public SelectCustomerItem(Customer data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_customer;
    }
}
