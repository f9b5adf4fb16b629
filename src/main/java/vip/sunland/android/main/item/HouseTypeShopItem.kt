/*
 * List item for one house type. Its two methods build the price line and the loan line from the
 * bean, leaving out any field that is null or empty.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.HouseTypeBean
import edu.ralriria.android.widget.recyclerview.item.BaseItem

import vip.sunland.android.main.R

open class HouseTypeShopItem(
    val data: HouseTypeBean
) : BaseItem() {

    override fun getLayout() = R.layout.item_1st_house_type_shop

    fun priceDesc(): String {
        var desc = ""
        // Each part is added only when non-empty. A price of "100" with a null total gives
        // "单价：100元/㎡  " with its two trailing spaces; both missing gives an empty string.
        data.price?.takeIf { it.isNotEmpty() }?.let { desc += "单价：${it}元/㎡  " }
        data.totalPrice?.takeIf { it.isNotEmpty() }?.let { desc += "总价：${it}元" }
        return desc
    }

    /**
     * Follows the same rules as priceDesc, built from the down payment and monthly payment.
     */
    fun loanDesc(): String {
        var desc = ""
        data.downPayment?.takeIf { it.isNotEmpty() }?.let { desc += "首付：${it}元  " }
        data.monthlyPayment?.takeIf { it.isNotEmpty() }?.let { desc += "月供：${it}元" }
        return desc
    }

}
