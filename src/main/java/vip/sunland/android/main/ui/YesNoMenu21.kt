/*
 * Adds two fixed menu entries, 是 then 否; toBoolean treats 是 as true and 否 as false.
 */
package vip.sunland.android.main.ui

import android.view.Menu

object YesNoMenu21 : (Menu) -> Unit {
    override fun invoke(menu: Menu) {
        menu.add("是")
        menu.add("否")
    }
}
