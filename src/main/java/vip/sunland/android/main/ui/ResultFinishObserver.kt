/*
 * On any change, sets the activity's result to RESULT_OK and then finishes it. The result must be
 * set before finish so the caller receives it.
 */
package vip.sunland.android.main.ui

import android.app.Activity
import androidx.lifecycle.Observer

class ResultFinishObserver(private val activity: CreateSecProjectActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
