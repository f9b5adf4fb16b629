/*
 * Shows a project's house types in a refreshable list and reports how many there are to a view
 * model shared with the host Activity. The arguments "one" and "two" give the project ID and deal
 * type, which go to HouseTypeViewModel.setup before any request. Data is requested only through a
 * pull refresh, which onLazyLoad, an OK result from the edit screen and matching bus events can
 * trigger. Each result from houseTypesList sets the state layout, the adapter items and the host's
 * source count. The fragment registers on the event bus in onCreate and unregisters in onDestroy.
 */
package vip.sunland.android.main.ui.first

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vip.sunland.android.main.R
import vip.sunland.android.main.databinding.FragmentFirstHouseTypeBinding
import vip.sunland.android.main.item.HouseTypeShopItem

/**
 *  楼盘详情页面的  房型展示   Fragment
 *  数据加载完成后 通过宿主 Activity 的 viewModel 更新房源数量
 */
class FirstHouseTypeFragment : BaseFragment() {

    private lateinit var binding: FragmentFirstHouseTypeBinding
    private val viewModel by viewModels<HouseTypeViewModel>()
    /**
     * Scoped to the host Activity, so sibling fragments and the Activity read the same source
     * count.
     */
    private val hostViewModel by activityViewModels<FirstHouseTypeSaleCtrlVm>()

    private var projectId: String? = null//楼盘ID
    private var dealType: String? = null //交易类型

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Event.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_first_house_type,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.vm = viewModel
        // Adds a divider with 16dp margins on both sides.
        binding.crv.recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .color(-0x111112)
                .margin(ViewKnife.dip2px(16F), ViewKnife.dip2px(16F)).build()
        )
        binding.crv.setEventListener(object : SimpleEventListener() {
            override fun onRefreshData() {
                viewModel.requestData()
            }

            // There is no paging: a load-more request ends at once, and the full list comes only
            // from refresh.
            override fun onLoadMoreData() {
                //没有更多  结束加载 完毕
                binding.crv.endRefreshOrLoadMore()
            }

            override fun onItemClick(adapter: BaseAdapter, position: Int) {//    跳转到  户型详情页
                // Expects every list item to be a HouseTypeShopItem; any other item type would
                // throw on this cast.
                val item = adapter.getItem(position) as HouseTypeShopItem
                val htBean = item.data
                val intent = Intent(requireActivity(), HouseTypeDetailActivity::class.java).apply {
                    putExtra("one", "Business")
                    putExtra("two", dealType)
                    putExtra("three", projectId)
                    putExtra("four", htBean.id)
                }
                startActivity(intent)
            }

        })

        binding.fab.setOnClickListener {
            val intent = Intent()
            intent.putExtra("one", projectId)
            intent.putExtra("two", dealType)
            intent.setClass(requireActivity(),FirstHouseTypeEditActivity::class.java)
            // The request code is not checked when the result comes back, so any OK result from an
            // Activity started here triggers a refresh.
            startActivityForResult(
                intent,
                1
            )
        }

        viewModel.houseTypesList.observe(viewLifecycleOwner) {
            // Stops the refresh spinner whether the request succeeded or failed.
            binding.crv.endRefreshOrLoadMore()
            if (it.isSucceed) {//请求成功
                binding.stateLayout.toNormal()
                val list = it.data()
                binding.crv.adapter.setItems(list)
                binding.crv.adapter.notifyDataSetChanged()
                //  数据为空时 显示空状态
                if (list.isEmpty()) {
                    binding.stateLayout.toEmpty()
                    RvHelper.handleEmpty(binding.crv, false)
                }
                //  通知  房源总数量的更新
                hostViewModel.setSrcCount(list.size)
            } else {//请求失败
                binding.stateLayout.toError()
                // A failed load resets the host's count to 0 rather than keeping the previous
                // value.
                hostViewModel.setSrcCount(0)
                RvHelper.handleError(binding.crv, false, it.throwableMsg)
            }
        }

        // Setup must run before the first refresh calls requestData; without arguments, projectId
        // and dealType stay null.
        arguments?.also { bundle ->
            projectId = bundle.getString("one")
            dealType = bundle.getString("two")
            viewModel.setup(projectId, dealType)
            binding.dealType = dealType
        }

        return binding.root
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Uses binding, so it relies on the view having been created already.
        binding.crv.requestRefresh() //  这里是 懒加载  用的 去刷新view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //  响应编辑添加 房源的完成 回调结果
        if (resultCode == Activity.RESULT_OK) {
            binding.crv.requestRefresh()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        // Either of the two event codes reloads the list directly, without the refresh spinner.
        if (event.code == EventConst.REFRESH_ON_FAVORITE_UPDATED || event.code == 20) {
            viewModel.requestData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Event.unregister(this)
    }

}
