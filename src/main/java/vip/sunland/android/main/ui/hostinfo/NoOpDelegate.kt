/*
 * An InvocationHandler that ignores every call, so a proxy backed by it turns each listener method
 * it receives into a no-op.
 */
package vip.sunland.android.main.ui.hostinfo

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

object NoOpDelegate : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<Any>?) {
        //do nothing here
    }
}
