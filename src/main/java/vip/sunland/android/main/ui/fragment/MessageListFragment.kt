/*
 * Shows one category of messages, chosen by the "one" argument, as a paged list in a
 * CommonRecyclerView built in code. Pull-to-refresh and load-more both call the view model's
 * requestData, and the pages come back through dataListLive as MessageItem rows. Tapping a row
 * asks the view model to mark that message read and opens a detail screen picked by the message's
 * type string. The row is only flagged as read once messageReadPosLive reports its position back.
 */
package vip.sunland.android.main.ui.fragment

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.entity.Project1stExtraParam
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.widget.CommonRecyclerView
import edu.ralriria.android.widget.recyclerview.divider.HorizontalDividerItemDecoration
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener

import vip.sunland.android.main.R
import vip.sunland.android.main.constant.DealType
import vip.sunland.android.main.item.MessageItem
import vip.sunland.android.main.ui.entrust.EntrustmentDetailActivity
import vip.sunland.android.main.ui.first.FirstDetailActivity
import vip.sunland.android.main.ui.first.HouseTypeDetailActivity
import vip.sunland.android.main.ui.guide.GuideDetailActivity
import vip.sunland.android.main.ui.hostinfo.HostInfoVerifyActivity
import vip.sunland.android.main.ui.second.SecondDetailActivity

class MessageListFragment : BaseFragment() {

    /**
     * Category read from arguments in onViewCreated and passed to the view model, which maps it to
     * message type strings.
     */
    private var type: Int = 0
    /**
     * Assigned at the end of the view setup in onCreateView; the observers and onLazyLoad use it
     * afterwards.
     */
    private lateinit var crv: CommonRecyclerView

    private val viewModel: MessageListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        CommonRecyclerView(requireContext()).also { crv ->
            crv.setEventListener(object : SimpleEventListener() {
                override fun onRefreshData() {
                    // false asks for page 1.
                    viewModel.requestData(false)
                }

                override fun onLoadMoreData() {
                    // true asks for the page after the last one loaded.
                    viewModel.requestData(true)
                }
            })
            // The divider uses the background color, so rows look separated by gaps rather than
            // lines.
            val bgColor = ContextCompat.getColor(requireContext(), R.color.colorAppBackgroundGray)
            crv.background = ColorDrawable(bgColor)
            crv.recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(crv.context)
                    .color(bgColor).build()
            )
            this.crv = crv

            // it is the adapter position of the tapped row; it is passed through the read request
            // and comes back in messageReadPosLive.
            crv.adapter.setOnItemClickListener {
                val msg = (crv.adapter.getItem(it) as MessageItem).data

                // Sent for every tap, including messages that open nothing because they have no
                // bId or their type matches no branch.
                viewModel.requestReadMessage(it, msg.id)

                val bId = msg.bId ?: return@setOnItemClickListener
                when (msg.type) {
                    "NewHouse_Type" -> {//户型详情
                        val bId = msg.bId
                        // Falls back to SELL when the extension or its dealType is missing; the
                        // "NewHouse" branch falls back to LEASE instead.
                        val dealType = msg.extension?.dealType ?: DealType.SELL.type
                        val projectId = msg.link

                        val intent = Intent(requireActivity(), HouseTypeDetailActivity::class.java).apply {
                            putExtra("one", "Business")
                            putExtra("two", dealType)
                            putExtra("three", projectId)
                            putExtra("four", bId)
                        }
                        startActivity(intent)
                    }

                    "View2ndHostInfo_Check" -> {
                        val intent = Intent(requireActivity(), HostInfoVerifyActivity::class.java).apply {
                            putExtra("one", msg.bId)
                        }
                        startActivity(intent)
                    }
                    "Customer_Entrust", "Assigned_Entrust" -> {
                        val intent = Intent(requireActivity(), EntrustmentDetailActivity::class.java).apply {
                            putExtra("one", msg.bId)
                            // true for "Customer_Entrust", false for "Assigned_Entrust".
                            putExtra("two", msg.type == "Customer_Entrust")
                        }
                        startActivity(intent)
                    }
                    "View" -> {
                        val intent = Intent(requireContext(), GuideDetailActivity::class.java).apply {
                            putExtra("one", msg.bId)
                            putExtra("three", true)
                        }
                        startActivity(intent)
                    }
                    "SecondHandHouse" -> {//二手房详情
                        val intent = Intent(requireContext(), SecondDetailActivity::class.java).apply {
                            putExtra("one", msg.bId)
                        }
                        startActivity(intent)
                    }
                    "NewHouse" -> {
                        val bId = msg.bId
                        val dealType = msg.extension?.dealType ?: DealType.LEASE.type
                        // Takes the first property type, for example "Office" from ["Office",
                        // "Shop"], and uses "Business" when the list is null or empty.
                        val propertyType = msg.extension?.propertyTypes?.takeIf { it.isNotEmpty() }?.get(0) ?: "Business"
                        val param = Project1stExtraParam(bId, dealType, propertyType, 0, 0, 0)
                        val intent = Intent(requireContext(), FirstDetailActivity::class.java).apply {
                            putExtra("extra_params", param)
                        }
                        startActivity(intent)
                    }
                }
            }
        }

        return crv
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            // A success with rows hands them to crv; an empty success or a failure is passed to
            // RvHelper together with the load-more flag.
            dataListLive.observe(viewLifecycleOwner) { result ->
                if (result.isSucceed) {
                    if (result.data().isNullOrEmpty())
                        // An empty page adds no rows, and the empty case is left to handleEmpty,
                        // for example a load-more past the last page.
                        RvHelper.handleEmpty(crv, result.isLoadMore)
                    else {
                        result.data().map {
                            MessageItem(it)
                        }.also {
                            // isLoadMore tells addItems whether this page follows the rows already
                            // shown.
                            crv.addItems(result.isLoadMore, it)
                        }
                        crv.endRefreshOrLoadMore()
                    }
                } else {
                    RvHelper.handleError(crv, result.isLoadMore, result.throwableMsg)
                }
            }
            messageReadPosLive.observe(viewLifecycleOwner) { pos ->
                pos?.let {
                    (crv.adapter.getItem(it) as MessageItem).apply {
                        // Changes the bound MessageBean in place, so the rebind from
                        // notifyItemChanged shows the read state.
                        data.isRead = true
                    }
                    crv.adapter.notifyItemChanged(it)

                    // LiveData replays its latest value to new observers, so resetting it to null
                    // stops the same position from being flagged again after the view is
                    // recreated.
                    viewModel.clearMessageReadPos()
                }
            }
        }

        // A missing argument or missing arguments both give 0, the "NewHouse" category.
        type = arguments?.getInt("one") ?: 0
        viewModel.initType(type)

    }

    override fun onLazyLoad() {
        // Starts the first load through the list's own refresh.
        crv.requestRefresh()
    }
}
