/*
 * Adds two fixed menu entries, 有 then 无; toBoolean treats 有 as true and 无 as false.
 */
package vip.sunland.android.main.ui

import android.view.Menu

object HasNoneMenu10 : (Menu) -> Unit {
    override fun invoke(menu: Menu) {
        menu.add("有")
        menu.add("无")
    }
}
