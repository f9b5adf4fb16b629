/*
 * Reuses the house type item and its text helpers, shown with the sale layout instead.
 */
package vip.sunland.android.main.item

import edu.ralriria.android.entity.HouseTypeBean

import vip.sunland.android.main.R

open class HouseTypeShopSaleItem(data: HouseTypeBean) : HouseTypeShopItem(data) {

    override fun getLayout() = R.layout.item_1st_house_type_shop_sale

}
