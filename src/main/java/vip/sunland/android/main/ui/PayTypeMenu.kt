/*
 * Fills a menu with one entry per name returned by payNames, in order.
 */
package vip.sunland.android.main.ui

import android.view.Menu
import vip.sunland.android.main.constant.payNames

object PayTypeMenu : (Menu) -> Unit {
    override fun invoke(menu: Menu) {
        payNames().forEach { menu.add(it) }
    }
}
