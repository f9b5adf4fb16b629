/*
 * Fills a menu with one entry per name returned by existNames, in order.
 */
package vip.sunland.android.main.ui

import android.view.Menu
import vip.sunland.android.main.constant.existNames

object ExistTypeMenu : (Menu) -> Unit {
    override fun invoke(menu: Menu) {
        existNames().forEach { menu.add(it) }
    }
}
