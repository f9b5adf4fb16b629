/*
 * Shows one tab of a customer's record as a list. The customer comes from the activity-level
 * CustomerDetailViewModel, and the tab comes from the fragment's "one" argument. On a lazy load
 * the list refreshes, and its refresh callback calls the CustomerDetailVm load for this tab with
 * the customer's id. The loadCallback observer then fills the list or shows the empty or error
 * state. The bottom button's label and click action also depend on the tab.
 */
package vip.sunland.android.main.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import edu.ralriria.android.base.BaseFragment
import edu.ralriria.android.ktx.toGone
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.ListUtils
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.CustomerTab
import vip.sunland.android.main.constant.customerTab2Enum
import vip.sunland.android.main.databinding.LayoutCustomerDetailBinding
import vip.sunland.android.main.item.CustomerGuideItem
import vip.sunland.android.main.ui.guide.Guide1stReqActivity
import vip.sunland.android.main.ui.guide.GuideDetailActivity
import vip.sunland.android.main.viewmodel.CustomerDetailViewModel

class CustomerDetailUI : BaseFragment() {
    private val parentVm by lazy { bindActivityViewModel(CustomerDetailViewModel::class.java) }
    private val vm by lazy { bindViewModel(CustomerDetailVm::class.java) }
    private lateinit var binding: LayoutCustomerDetailBinding
    /**
     * This is lazy, so the argument is read on first use inside onViewCreated, and
     * requireArguments throws if the fragment was created without arguments.
     */
    private val tabType: CustomerTab by lazy {
        requireArguments().getInt("one").customerTab2Enum()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_customer_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One observer serves both tabs, because loadBaoBei and loadDaiKan both publish into the
        // same loadCallback.
        vm.loadCallback.observe(this, Observer {
            if (it!!.isSucceed) {
                if (ListUtils.isNotEmpty(it.data())) {
                    binding.recyclerView.addItems(false, it.data())
                    // Each load delivers the whole list in one response, so load-more is turned
                    // off as soon as items arrive.
                    binding.recyclerView.setEnableLoadMore(false)
                } else RvHelper.handleEmpty(binding.recyclerView, false)
            } else RvHelper.handleError(binding.recyclerView, false, it.throwableMsg)
        })
        // The loading indicator is hidden on either outcome, and a success reloads the guide list
        // for the same customer so the list reflects the request.
        vm.reqDaiKanCallback.observe(this, Observer {
            hideLoading()
            if (it!!.isSucceed) {
                vm.loadDaiKan(parentVm.customer.id)
                QMUtil.successHint("申请成功，等待审核").observe(this, Observer {  })
            }
            else QMUtil.failHint(it.throwableMsg).observe(this, Observer {  })
        })
        binding.report.setOnClickListener {
            when (tabType) {
                CustomerTab.BAOBEI -> {
                    val intent = Intent(requireContext(), SelectProjectActivity::class.java)
                    // The customer is sent as a one-element list under "selectedCustomer".
                    intent.putExtra("selectedCustomer", arrayListOf(parentVm.customer))
                    startActivity(intent)
                }
                CustomerTab.DAIKAN -> startActivity(Intent(requireContext(), Guide1stReqActivity::class.java))
                CustomerTab.CHENGJIAO -> binding.recyclerView.endRefreshOrLoadMore()
                else -> {
                }
            }
        }
        binding.recyclerView.setEventListener(object : SimpleEventListener() {
            override fun onRefreshData() {
                when (tabType) {
                    CustomerTab.BAOBEI -> vm.loadBaoBei(parentVm.customer.id)
                    CustomerTab.DAIKAN -> vm.loadDaiKan(parentVm.customer.id)
                    // The CHENGJIAO tab has nothing to load, so the refresh started by onLazyLoad
                    // is ended at once.
                    CustomerTab.CHENGJIAO -> binding.recyclerView.endRefreshOrLoadMore()
                    else -> {
                    }
                }
            }

            override fun onItemClick(adapter: BaseAdapter, position: Int) {
                // Only CustomerGuideItem rows open a detail screen, so taps on ReportItem rows
                // from the BAOBEI tab do nothing.
                when (val item = adapter.items[position]) {
                    is CustomerGuideItem -> {
                        val intent = Intent(context, GuideDetailActivity::class.java)
                        intent.putExtra("one", item.data.id)
                        intent.putExtra("three", true)
                        startActivity(intent)
                    }
                }
            }
        })
        // Labels the button for BAOBEI and DAIKAN, hides it for CHENGJIAO, and leaves it as laid
        // out for any other tab.
        when(tabType) {
            CustomerTab.BAOBEI -> binding.report.text = "报备客户"
            CustomerTab.DAIKAN -> binding.report.text = "发起带看"
            CustomerTab.CHENGJIAO-> binding.report.toGone()
            else -> {}
        }
    }

    override fun onLazyLoad() {
        // Triggers onRefreshData, which issues this tab's first load.
        binding.recyclerView.requestRefresh()
    }
}
