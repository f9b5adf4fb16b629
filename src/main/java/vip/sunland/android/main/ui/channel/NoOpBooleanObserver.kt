/*
 * Observer for hint LiveData whose emitted value is ignored.
 */
package vip.sunland.android.main.ui.channel

import androidx.lifecycle.Observer

/**
 * @Description 无实现类
 */
class NoOpBooleanObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
    }
}
