/*
 * Wraps one Product, fixed at construction, as a row for the item_product_list layout.
 */
package vip.sunland.android.main.item;

import edu.ralriria.android.entity.Product;
import edu.ralriria.android.widget.recyclerview.item.BaseItem;

import vip.sunland.android.main.R;

public class ProductItem extends BaseItem {

    public final Product data;

    public ProductItem(Product data) {
        this.data = data;
    }

    @Override
    public int getLayout() {
        return R.layout.item_product_list;
    }
}
