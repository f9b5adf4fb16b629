/*
 * Runs a second publishing form step whose items come from Step2ViewModel, shown through one
 * RecyclerView adapter. Moving forward is blocked until each required item has content, except in
 * photo-only editing, where the back button is also hidden. Unlike the first step, the list
 * observer is registered in initView, and this step launches no other screens.
 */
package vip.sunland.android.main.ui.publish

import androidx.fragment.app.viewModels
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.databinding.FragmentPublishStep1Or2Binding
import vip.sunland.android.main.item.FormItemWithValue

class Step2Fragment : StepBaseFragment<FragmentPublishStep1Or2Binding>() {
    private lateinit var adapter: BaseAdapter
    private val viewModel by viewModels<Step2ViewModel>()

    override fun getLayoutRes(): Int = R.layout.fragment_publish_step1_or_2

    override fun initView() {
        adapter = object : BaseAdapter() {}
        binding.publishStep12Rv.adapter = adapter

        // 初始化 RecyclerView 数据
        viewModel.formList.observe(viewLifecycleOwner) {
            // The whole list is replaced and redrawn on each emission.
            adapter.setItems(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initStepController(stepController: StepController) {
        stepController.setOnStepControlListener(viewLifecycleOwner,
            object : StepController.OnStepControlListener {
                // Stops at the first required FormItemWithValue whose content is null or empty,
                // toasts its title and returns true to block the step. Otherwise it returns false.
                override fun onForwardIntercepted(): Boolean {
                    // 如果是编辑图片模式 不拦截
                    if (hostViewModel.isEditPhotoOnly.value == true) {
                        return false
                    }
                    val iterator = adapter.items.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item is FormItemWithValue && item.required) {
                            if (item.observableContent.get().isNullOrEmpty()) {
                                ToastUtils.shortToast("${item.title}为必填项")
                                return true
                            }
                        }
                    }
                    return false
                }
            })

        // 仅编辑图片时 隐藏后退按钮
        hostViewModel.isEditPhotoOnly.observe(viewLifecycleOwner) {
            // Only true hides the back button; it is never restored here.
            if (it == true) {
                stepController.backwardVisible = false
                stepController.notifyPropertyChanged()
            }
        }
    }

    override fun onLazyLoad() {
        // 初始化默认属性
        viewModel.setupPostData(hostViewModel.postData)
        // 初始化表单数据
        val type = DealType.LEASE
        // Falls back to DealType.LEASE when arguments or the "two" entry are missing.
        val dealType = arguments?.getString("two") ?: type.type
        // setupPostData is called on the line above, so the host's post data is already in the
        // view model when the form is requested.
        viewModel.getFormList(dealType)
    }
}
