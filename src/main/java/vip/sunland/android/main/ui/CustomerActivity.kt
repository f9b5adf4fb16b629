/*
 * Shows one customer's details in two swipeable tabs with a tab strip, and offers edit and delete
 * from the options menu. The customer comes from the "customer" parcelable extra. If that is
 * absent, it is fetched by the id in extra "one" through CustomerDetailViewModel, whose
 * customerCallback then builds the UI. The activity registers on the event bus in onCreate and
 * unregisters in onDestroy, and it swaps in a new customer on REFRESH_CUSTOMER_DETAIL events.
 * Delete goes through a confirmation dialog whose positive button calls viewModel.delete(), and
 * deleteCallback reports the outcome.
 */
package vip.sunland.android.main.ui

import android.content.DialogInterface
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.common.dialog.GeneralDialog
import edu.ralriria.android.constant.EventConst
import edu.ralriria.android.entity.Customer
import edu.ralriria.android.ktx.dp
import edu.ralriria.android.pojo.Event
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.ToastUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import org.greenrobot.eventbus.Subscribe
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.customerTab2Enum
import vip.sunland.android.main.databinding.ActivityCustomerBinding
import vip.sunland.android.main.viewmodel.CustomerDetailViewModel

class CustomerActivity : BaseTitleActivity(), GeneralDialog.DialogEvent {
    /**
     * Null until filled from the intent extra, the fetch or a refresh event, and copied into the
     * view model whenever it is set from the intent or an event.
     */
    private var customer: Customer? = null
    internal val binding: ActivityCustomerBinding by lazy { setDataBindingLayout(R.layout.activity_customer) as ActivityCustomerBinding }
    private val viewModel: CustomerDetailViewModel by lazy { bindViewModel(CustomerDetailViewModel::class.java) }

    /**
     * onCreate calls this before reqCustomer, so both observers are registered before any fetch
     * starts.
     */
    private fun initVm() {
        viewModel.customer = customer
        viewModel.deleteCallback.observe(this, Observer<String> { errMsg ->
            if (TextUtils.isEmpty(errMsg)) {
                hideLoading()
                Event.create(EventConst.REFRESH_CUSTOMER_LIST).post()
                QMUtil.successHint("删除成功")
                    .observe(this@CustomerActivity, Observer { finish() })
            } else {
                hideLoading()
                ToastUtils.shortToast(errMsg)
            }
        })

        viewModel.customerCallback.observe(this,
            Observer<Customer?> {
                hideLoading()
                // A null customer means the fetch failed, so only a toast appears and the tabs are
                // never built.
                if (it != null) {
                    customer = it
                    initUI()
                } else {
                    ToastUtils.shortToast("获取客户资料失败")
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Event.register(this)
        customer = intent.getParcelableExtra("customer")
        initVm()
        // Without a parcelable customer, the screen waits for the fetch, and initUI then runs from
        // customerCallback instead of here.
        if (customer == null) {
            showLoading()
            val customerId = intent.getStringExtra("one")
            viewModel.reqCustomer(customerId)
        } else {
            initUI()
        }
    }

    private fun initUI() {
        binding.customer = customer
        ViewCompat.setElevation(getToolbar<Toolbar>(), 0f)
        // With only two pages, a limit of 2 keeps the other page's fragment alive instead of
        // destroying it.
        binding.viewPager.offscreenPageLimit = 2
        // With this behavior only the visible page reaches the resumed state, and the other page
        // stays started.
        val pagerAdapter = object:FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getItem(position: Int): CustomerDetailUI {
                val ui = CustomerDetailUI()
                val argument = Bundle()
                // Each page learns its tab type under key "one", taken from
                // position.customerTab2Enum().
                argument.putInt("one", position.customerTab2Enum().type)
                ui.arguments = argument
                return ui
            }

            // Fixed at 2, so only positions 0 and 1 ever reach customerTab2Enum.
            override fun getCount(): Int {
                return 2
            }

            override fun getPageTitle(position: Int): CharSequence {
                return position.customerTab2Enum().title
            }
        }
        binding.viewPager.adapter = pagerAdapter
        val navigator = CommonNavigator(this)
        navigator.setAdjustMode(true)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reads the pager adapter's count so the strip always has exactly one title per
                // page.
                return pagerAdapter.count
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ClipPagerTitleView(context)
                titleView.setTextColor(-0xdfdfe0)
                titleView.setClipColor(ContextCompat.getColor(mThis, R.color.colorPrimary))
                titleView.setTextSize(18.dp.toFloat())
                titleView.setText(pagerAdapter.getPageTitle(index))
                // Tapping a title switches pages, and ViewPagerHelper.bind below makes pager
                // scrolling move the indicator.
                titleView.setOnClickListener { binding.viewPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return WrapPagerIndicator(context)
            }
        }
        binding.indicator.navigator = navigator
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)
    }

    override fun onDestroy() {
        // Pairs with Event.register in onCreate.
        Event.unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: Event) {
        when (event.code) {
            // Events with a null obj are ignored, and obj is cast to Customer without a check.
            // Only the binding and the view model get the new customer; the pager and its pages
            // are not rebuilt.
            EventConst.REFRESH_CUSTOMER_DETAIL -> if (event.obj != null) {
                customer = event.obj as Customer
                binding.customer = customer
                viewModel.customer = binding.customer
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu items are told apart by their order value, 0 or 1, in onOptionsItemSelected.
        menu.add(0, 0, 0, "编辑资料")
        menu.add(0, 1, 1, "删除客户")
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Order 0 opens AddCustomerActivity with the current customer, and order 1 shows a
        // confirmation dialog built with code 1.
        if (item.order == 0) {
            startActivity(Intent(this, AddCustomerActivity::class.java)
                .putExtra("customer", customer))
        } else if (item.order == 1) {
            GeneralDialog.build(1)
                .title("删除确认")
                .message("确认删除该客户吗？")
                .negativeButton("取消")
                .positiveButton("确定")
                .show(this)
        }
        // Returns true for every item without calling super.
        return true
    }

    /**
     * The dialog code is not checked, so any positive click here starts a delete. Both branches of
     * the deleteCallback observer hide the loading view.
     */
    override fun onPositive(code: Int, dialog: DialogInterface) {
        showLoading()
        viewModel.delete()
    }
}
