/*
 * Drives the first step of a contract application form. It inflates a data-bound layout and binds
 * both a step view model and an activity-scoped host view model, whose req object collects the
 * request being built. Four click listeners open pickers through startActivityForResult with
 * request codes 1 to 4. onActivityResult routes each result by its code: codes 1 and 2 hand the
 * picked parcelable to the step view model, while codes 3 and 4 write codes into hostViewModel.req
 * and display text into the step view model. Project names load separately on lazy load.
 */
package vip.sunland.android.main.ui.contract

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.entity.SecProjectDetail
import edu.ralriria.android.entity.Selectable
import edu.ralriria.android.entity.SimpleProject
import vip.sunland.android.main.util.AreaManager
import edu.ralriria.android.utils.ToastUtils

import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealProperty2
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.databinding.FragmentContractNewStep1Binding
import vip.sunland.android.main.ui.SearchActivity
import vip.sunland.android.main.ui.SelectableActivity
import vip.sunland.android.main.util.PropertyUtil
import vip.sunland.android.main.viewmodel.SelectProjectViewModel

/**
 * 签约申请
 * 第一步
 */
class ContractNewStep1Fragment : BaseFragment() {
    private lateinit var binding: FragmentContractNewStep1Binding

    private val viewModel: ContactNewStep1ViewModel by viewModels()

    /**
     * Scoped to the host activity, so changes to req made here are seen by every fragment that
     * shares that activity.
     */
    private val hostViewModel: ContactNewViewModel by activityViewModels()

    //单独创建专用于加载项目
    private val projectViewModel: SelectProjectViewModel by viewModels()
    /**
     * Gathers the project names from each successful load of projectViewModel.
     */
    private val projects: MutableList<String?> by lazy {
        mutableListOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_contract_new_step1,
            container,
            false
        )

        setupEvents()

        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.hostVm = hostViewModel
        // Gives the step view model the same shared req instance that the pickers below write
        // into.
        viewModel.setupContractNewReq(hostViewModel.req)

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        projectViewModel.loadCallback.observe(viewLifecycleOwner, { state ->
            if (state.isSucceed) {
                state.data().forEach { prj ->
                    projects.add(prj.name)
                }
            }
        })

        return binding.root
    }

    private fun setupEvents() {
        //二手房项目编号（索引）
        binding.let {
            it.sourceCodeTv.setOnClickListener { _ ->
                val intent = Intent(requireActivity(), SearchActivity::class.java)
                intent.putExtra("one", SearchType.SECOND_SOURCE_CODE)
                intent.putExtra("three", true)
                startActivityForResult(intent, 1)
            }

            //项目
            it.projectTv.setOnClickListener { _ ->
                val intent = Intent(requireActivity(), ContractProjectSearchActivity::class.java)
                intent.putExtra("one", it.projectTv.text.toString())
                startActivityForResult(intent, 2)
            }

            //物业性质
            it.propertyTypeTv.setOnClickListener { _ ->
                //先选择交易性质
                if (hostViewModel.req.dealProperty == null) {
                    ToastUtils.shortToast("请选择交易性质")
                    return@setOnClickListener
                }
                // Each code becomes a Selectable showing its name. It is pre-selected when
                // req.propertyTypes already holds that code, so earlier picks reappear as checked.
                val items = getPropertyTypes().map { s ->
                    val target = PropertyUtil.toName(s, "")
                    val item = Selectable<Any>(target)
                    hostViewModel.req.propertyTypes?.forEach { p ->
                        if (p == s) {
                            item.selected = true
                        }
                    }
                    item
                }
                startActivityForResult(
                    SelectableActivity.paramIntent(requireActivity(), "物业性质", items, true),
                    3
                )
            }

            //区域
            it.regionTv.setOnClickListener { _ ->
                val areas = AreaManager.get().data
                // An area is pre-selected only when its code, turned into a string, equals
                // req.areaCode.
                val regions = areas.map { a ->
                    Selectable<Any>(
                        hostViewModel.req.areaCode == a.code.toString(),
                        a.name
                    )
                }
                startActivityForResult(
                    SelectableActivity.paramIntent(requireActivity(), "区域", regions, true),
                    4
                )
            }
        }
    }

    override fun onLazyLoad() {
        // Project loading waits until the lazy-load hook runs rather than happening in
        // onCreateView.
        projectViewModel.load()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and results with no data leave the form unchanged.
        if (resultCode != FragmentActivity.RESULT_OK || data == null) {
            return
        }

        //小区自动搜索事件回调
        if (requestCode == 1) {
            val project = data.getParcelableExtra<SecProjectDetail>("one")
            if (project != null) {
                viewModel.on2ndProjectPicked(project)
            }
            return
        }
        //项目自动搜索回调
        if (requestCode == 2) {
            val project = data.getParcelableExtra<SimpleProject>("one")
            project?.let {
                viewModel.onProjectedPicked(it)
            }
            return
        }

        //剩下的单选/多选框都是同样的逻辑
        val positions = data.getIntegerArrayListExtra("one")
        if (positions.isNullOrEmpty()) {
            return
        }

        when (requestCode) {
            //物业性质
            3 -> {
                // For example, positions [0, 2] over the list [a, b, c] give codes [a, c] and the
                // text "name(a)，name(c)" once the trailing comma is removed.
                val desc = StringBuilder()
                val codes = mutableListOf<String>()
                val list = getPropertyTypes()
                positions.forEach {
                    val property = list[it]
                    codes.add(property)
                    desc.append(PropertyUtil.toName(property, ""))
                    desc.append("，")
                }
                var target = desc.toString()
                target = target.removeSuffix("，")
                // Replaces the whole selection rather than adding to it.
                hostViewModel.req.propertyTypes = codes
                viewModel.propertiesDesc.set(target)
            }

            // 地区选择
            4 -> {
                // Only the first position is read, and it indexes AreaManager data, the same list
                // the region picker showed.
                val area = AreaManager.get().data[positions[0]]
                hostViewModel.req.areaCode = area.code.toString()
                viewModel.regionDesc.set(area.name)
            }
        }
    }

    //获取物业性质
    private fun getPropertyTypes(): List<String> {
        // Only the FIRST deal type gives the first-hand list. Any other value, including null,
        // gives the second-hand list.
        return if (hostViewModel.req.dealProperty == DealProperty2.FIRST.type)
            PropertyUtil.get1stProperties("All")
        else
            PropertyUtil.get2ndProperties("All")
    }
}
