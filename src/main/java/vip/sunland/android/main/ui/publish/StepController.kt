/*
 * Holds the footer state of one step: its number, the back and forward texts, whether back is
 * shown, and two optional hooks. Changes reach the notifier only when notifyPropertyChanged is
 * called, and that call does nothing until notifier is set.
 */
package vip.sunland.android.main.ui.publish

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class StepController @JvmOverloads constructor(
    val step: Int,
    val backwardText: String = "上一步",
    var forwardText: String = "下一步",
    var backwardVisible: Boolean = true
) {
    interface OnStepControlChangedNotifier {
        fun onPropertyChanged()
    }

    interface OnStepControlListener {
        fun onForwardIntercepted(): Boolean
    }

    var notifier: OnStepControlChangedNotifier? = null
    var onStepControlListener: OnStepControlListener? = null
        /**
         * Only setOnStepControlListener can assign this, which ties the listener to a lifecycle.
         */
        private set

    fun setOnStepControlListener(
        lifecycleOwner: LifecycleOwner,
        listener: OnStepControlListener
    ) {
        this.onStepControlListener = listener

        // The controller lives in the activity-scoped view model, so clearing the listener on
        // ON_DESTROY keeps it from holding a destroyed owner's listener.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onStepControlListener = null
                }
            }
        })
    }

    fun notifyPropertyChanged() {
        notifier?.let { it.onPropertyChanged() }
    }

}
