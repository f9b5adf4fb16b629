/*
 * Fills a menu with one entry per name returned by termNames, in order.
 */
package vip.sunland.android.main.ui

import android.view.Menu
import vip.sunland.android.main.constant.termNames

object TermTypeMenu : (Menu) -> Unit {
    override fun invoke(menu: Menu) {
        termNames().forEach { menu.add(it) }
    }
}
