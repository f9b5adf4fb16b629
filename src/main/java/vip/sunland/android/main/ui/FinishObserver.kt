/*
 * Closes the given activity whenever the observed value changes, ignoring the value itself.
 */
package vip.sunland.android.main.ui

import androidx.lifecycle.Observer

class FinishObserver<T> (private val activity: CreateSecProjectActivity) : Observer<T> {
    override fun onChanged(t: T) {
        activity.finish()
    }
}
