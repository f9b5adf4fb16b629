/*
 * Fills a menu with one entry per name from dealTypeNamesAll, in that list's order.
 */
package vip.sunland.android.main.ui

import android.view.Menu
import vip.sunland.android.main.constant.dealTypeNamesAll

object DealTypeMenu : (Menu) -> Unit {
    override fun invoke(menu: Menu) {
        dealTypeNamesAll().forEach { menu.add(it) }
    }
}
