/*
 * Wraps one HouseTypeBean as a list item and builds its price and loan text lines from the bean's
 * string fields.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.Project
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

class ShopSaleHouseTypeItem(
    val data: edu.ralriria.android.entity.HouseTypeBean
) : BaseItem() {
    override fun getLayout() = R.layout.item_1st_shop_sale_house_type

    /**
     * Adds each labelled part only when its field is non-null and non-empty, so two missing fields
     * give an empty string; the first part ends with two spaces as a separator, which stays
     * trailing when only it is present.
     */
    fun priceDesc(): String {
        var desc = ""
        if (data.price?.isNotEmpty() == true) {
            desc += "单价：${data.price}元/㎡  "
        }
        if (data.totalPrice?.isNotEmpty() == true) {
            desc += "总价：${data.totalPrice}元"
        }
        return desc
    }

    /**
     * Same rule as priceDesc, applied to down payment and monthly payment.
     */
    fun loanDesc(): String {
        var desc = ""
        if (data.downPayment?.isNotEmpty() == true) {
            desc += "首付：${data.downPayment}元  "
        }
        if (data.monthlyPayment?.isNotEmpty() == true) {
            desc += "月供：${data.monthlyPayment}元"
        }
        return desc
    }
}
