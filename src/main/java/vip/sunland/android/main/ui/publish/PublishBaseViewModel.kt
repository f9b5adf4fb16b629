/*
 * Holds the step controllers of a multi-page form and the current step index, exposed as read-only
 * LiveData. changeStep moves the index by one and publishes the controller at that index.
 */
package vip.sunland.android.main.ui.publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.mvvm.AbsViewModel

abstract class PublishBaseViewModel : AbsViewModel() {

    private val stepControllers = arrayListOf<StepController>()

    private val _currentStepController = MutableLiveData<StepController>()

    val currentStepController: LiveData<StepController>
        get() = _currentStepController

    private val _currentStep: MutableLiveData<Int> = MutableLiveData(0)

    val currentStep: LiveData<Int>
        get() = _currentStep

    fun createStepController(step: Int) {
        val stepController = StepController(step)
        stepController.notifier = object : StepController.OnStepControlChangedNotifier {
            override fun onPropertyChanged() {
                // Reposting the same controller makes observers re-check it after one of its
                // properties changes.
                _currentStepController.postValue(_currentStepController.value)
            }
        }
        stepControllers.add(stepController)
        // The first controller created becomes the current one.
        if (_currentStepController.value == null) {
            _currentStepController.value = stepController
        }
    }

    fun getStepControllerByStep(step: Int): StepController {
        return stepControllers[step]
    }

    fun changeStep(forward: Boolean) {
        var step = _currentStep.value!!
        step = if (forward) step + 1 else step - 1
        _currentStep.value = step
        // This assumes a controller already exists at the new index; otherwise the list access
        // throws.
        _currentStepController.value = stepControllers[step]
    }

}
