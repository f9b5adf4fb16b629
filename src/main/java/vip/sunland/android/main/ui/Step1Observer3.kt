/*
 * Ignores every change it observes, because onChanged has an empty body.
 */
package vip.sunland.android.main.ui

import androidx.lifecycle.Observer

class Step1Observer3<T> : Observer<T> {
    override fun onChanged(t: T) {
    }
}
