/*
 * Base for one page of a multi-step publish flow: it inflates a data-binding layout, then reads
 * its step number from the arguments and passes the matching StepController from the shared
 * PublishViewModel to initStepController. initView runs inside onCreateView, before the arguments
 * are read, so step is still 0 there.
 */
package vip.sunland.android.main.ui.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels

import edu.ralriria.android.base.BaseFragment

abstract class
StepBaseFragment<VB : ViewDataBinding> : BaseFragment() {
    private var step: Int = 0
    protected lateinit var binding: VB
    // Scoped to the host activity, so all step fragments share one instance.
    protected val hostViewModel by activityViewModels<PublishViewModel>()
    abstract fun getLayoutRes(): Int
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        binding.lifecycleOwner = this
        initView()
        return binding.root
    }

    open fun initView() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Without arguments, step stays 0 and initStepController is never called.
            step = it.getInt("one", 0)
            initStepController(getMyStepController())
        }
    }

    open fun initStepController(stepController: StepController) {}

    open fun getMyStepController(): StepController {
        return hostViewModel.getStepControllerByStep(step)
    }
}
