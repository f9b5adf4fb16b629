/*
 * Answers every method call made on a dynamic proxy by doing nothing and returning Unit.
 */
package vip.sunland.android.main.ui.guide

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

internal object NoOpInvocationHandler : InvocationHandler {
    fun noOp(o: Any?, method: Method?, os: Array<out Any?>?) = Unit
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?) = noOp(proxy, method, args)
}
