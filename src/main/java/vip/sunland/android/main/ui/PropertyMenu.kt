/*
 * Fills a menu with the display name of each property that PropertyUtil returns for the key "All".
 */
package vip.sunland.android.main.ui

import android.view.Menu
import vip.sunland.android.main.util.PropertyUtil

object PropertyMenu : (Menu) -> Unit {
    override fun invoke(menu: Menu) {
        PropertyUtil.getProperties("All").forEach { menu.add(PropertyUtil.toName(it, "")) }
    }
}
