/*
 * Accepts Boolean changes and does nothing with them, for callers that need an observer.
 */
package vip.sunland.android.main.ui

import androidx.lifecycle.Observer

object NoopObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {}
}
