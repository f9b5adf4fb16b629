/*
 * Runs a publishing form step whose items come from Step1ViewModel and are shown in one
 * RecyclerView adapter. Forward navigation is blocked until every required item has content,
 * unless the host is in photo-only editing. The view model signals when the address, community or
 * road item needs input. The fragment then checks location permission before opening MapActivity,
 * or opens SearchActivity. Each launch uses its own request code, and onActivityResult uses that
 * code to send the returned value back to the matching view-model method.
 */
package vip.sunland.android.main.ui.publish

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.viewModels
import edu.ralriria.android.entity.CommunityBean
import edu.ralriria.android.entity.RoadBean
import edu.ralriria.android.permission.PermResult
import edu.ralriria.android.permission.PermissionChecker
import edu.ralriria.android.utils.ToastUtils
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.databinding.FragmentPublishStep1Or2Binding
import vip.sunland.android.main.item.FormItemWithValue
import vip.sunland.android.main.ui.MapActivity
import vip.sunland.android.main.ui.SearchActivity

class Step1Fragment : StepBaseFragment<FragmentPublishStep1Or2Binding>(), PermResult {

    companion object

    /**
     * Assigned in initView; the forward interceptor and the formList observer both read it, so
     * initView must run before either of them fires.
     */
    private lateinit var adapter: BaseAdapter
    private val viewModel by viewModels<Step1ViewModel>()

    override fun getLayoutRes(): Int = R.layout.fragment_publish_step1_or_2

    override fun initView() {
        adapter = object : BaseAdapter() {}
        binding.publishStep12Rv.adapter = adapter
    }

    override fun initStepController(stepController: StepController) {
        stepController.setOnStepControlListener(viewLifecycleOwner,
            object : StepController.OnStepControlListener {
                // Returning true stops the step from moving forward; false lets it proceed.
                override fun onForwardIntercepted(): Boolean {
                    // 如果是编辑图片模式 不拦截
                    if (hostViewModel.isEditPhotoOnly.value == true) {
                        return false
                    }
                    val iterator = adapter.items.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        // Items that are not FormItemWithValue, or are optional, are skipped. A
                        // null or empty value fails the check, and only the first failing item is
                        // reported.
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
            // Only a true value hides the back button. False or null leave it untouched, and
            // nothing here shows it again.
            if (it == true) {
                stepController.backwardVisible = false
                stepController.notifyPropertyChanged()
            }
        }
    }

    override fun onLazyLoad() {
        // 初始化 RecyclerView 数据
        viewModel.formList.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.addressItemLive.observe(viewLifecycleOwner) {
            // Each emission starts a permission check with this fragment as the PermResult
            // receiver. Once the check passes, onPermissionNext opens the map picker.
            PermissionChecker.create(99)
                .with(Manifest.permission.ACCESS_FINE_LOCATION, true)
                .rationale("我们需「定位权限」来自动获取位置信息。")
                .check(this)
        }
        viewModel.communityItemLive.observe(viewLifecycleOwner) {
            // Request code 38 routes the picked result to onCommunityResult.
            startActivityForResult(Intent(requireActivity(), SearchActivity::class.java).apply {
                putExtra("one", 25)
                putExtra("three", true)
            }, 38)
        }
        viewModel.roadItemLive.observe(viewLifecycleOwner) {
            // Request code 39 routes the picked result to onRoadResult.
            startActivityForResult(Intent(requireActivity(), SearchActivity::class.java).apply {
                putExtra("one", 26)
                putExtra("three", true)
            }, 39)
        }
        // 初始化默认属性
        viewModel.setupPostData(hostViewModel.postData)
        // 初始化表单数据
        val type = DealType.LEASE
        // With no arguments or no "two" entry, the form is loaded for DealType.LEASE.
        val dealType = arguments?.getString("two") ?: type.type
        viewModel.getFormList(this, dealType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or a null intent is ignored for every request code.
        if (resultCode == Activity.RESULT_OK && null != data) {
            when (requestCode) {
                37 -> {
                    val lat = data.getDoubleExtra("one", 0.0)
                    val lon = data.getDoubleExtra("two", 0.0)
                    val address = data.getStringExtra("three")
                    // Missing coordinate extras default to 0.0, so a result with lat 0.0 and lon
                    // 0.0 sums to 0.0 and is rejected. A null or empty address is rejected too.
                    if (lat + lon == 0.0 || address.isNullOrEmpty()) {
                        ToastUtils.shortToast("取地址获取失败")
                        return
                    }
                    viewModel.onAddressResult(lat, lon, address)
                }
                38 -> {
                    // A missing extra reaches the view model as null.
                    viewModel.onCommunityResult(data.getParcelableExtra<CommunityBean>("one"))
                }
                39 -> {
                    viewModel.onRoadResult(data.getParcelableExtra<RoadBean>("one"))
                }
            }
        }
    }

    /**
     * The code argument is not checked, so any granted request opens the map under request code
     * 37.
     */
    override fun onPermissionNext(code: Int) {
        startActivityForResult(Intent(requireContext(), MapActivity::class.java), 37)
    }
}
