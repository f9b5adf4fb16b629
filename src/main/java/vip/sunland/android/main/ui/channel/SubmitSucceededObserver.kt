/*
 * When the success hint emits, sets the add screen's result to RESULT_OK and closes it.
 */
package vip.sunland.android.main.ui.channel

import android.app.Activity
import androidx.lifecycle.Observer

/**
 * @Description  提交成功
 */
class SubmitSucceededObserver(private val activity: AddChannelActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
