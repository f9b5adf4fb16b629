/*
 * Shows a contract list that the user can refresh and narrow through a right-side filter drawer.
 * The drawer's date choice lives in mDateIndex, which is shared by the date buttons, the data
 * binding and the OK handler, while the filter grid items sit in contractRv's adapter. On OK,
 * extractFilters turns that state into a ReqParam, shows loading and calls vm.load. Results come
 * back through vm.listCallback, which hides loading and fills, appends to or marks empty or failed
 * the content list. Tapping a contract opens ContractDetailActivity with its id.
 */
package vip.sunland.android.main.ui.contract

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.GravityCompat
import androidx.databinding.ObservableInt
import androidx.lifecycle.Observer
import edu.ralriria.android.base.BaseTitleActivity
import edu.ralriria.android.entity.ContractInfo
import edu.ralriria.android.pojo.ComplexData
import edu.ralriria.android.qmui.QMUtil
import edu.ralriria.android.utils.RvHelper
import edu.ralriria.android.utils.TimeUtils
import edu.ralriria.android.utils.ViewKnife
import edu.ralriria.android.widget.recyclerview.BaseAdapter
import edu.ralriria.android.widget.recyclerview.listener.SimpleEventListener
import java.util.Calendar
import vip.sunland.android.main.R
import vip.sunland.android.main.constant.ContractAttr
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.databinding.ActivityContractListBinding
import vip.sunland.android.main.item.ContractQueryItem
import vip.sunland.android.main.item.DrawerGridItem
import vip.sunland.android.main.item.assembleContractQueryFilterItems
import vip.sunland.android.main.ui.SearchActivity
import vip.sunland.android.main.ui.dialog.CustomDateDialog

class ContractListActivity : BaseTitleActivity() {

    private val vm by lazy {
        bindViewModel(ContractListVm::class.java)
    }

    private val binding by lazy {
        setDataBindingLayout(R.layout.activity_contract_list) as ActivityContractListBinding
    }

    /**
     * 时间索引下标, 用于标识选中了哪个日期, 若是选取自定义的日期区间, 则时间索引下标为-1
     */
    private val mDateIndex = object : ObservableInt(0) {
        // Picking any preset (every index except -1) puts the custom start and end labels back to
        // their placeholder text, so an earlier custom range cannot still show beside a preset;
        // the OK handler later treats that placeholder text as "not chosen".
        override fun set(newValue: Int) {
            super.set(newValue)
            if (newValue != -1) {
                binding.dateStart.text = "开始时间"
                binding.dateEnd.text = "结束时间"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindDateUI()

        // 抽屉顶部边距减去状态栏高度
        binding.drawerLayout.run {
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin -= ViewKnife.getStatusHeight()
        }

        binding.search.setOnClickListener {
            // The tapped search view is passed as the shared element for the scene transition into
            // SearchActivity.
            val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    it,
                    "sharedElementName"
            )
            startActivity(
                    Intent(this, SearchActivity::class.java)
                        .putExtra("one", SearchType.CONTACT),
                    activityOptions.toBundle()
            )
        }

        binding.filter.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }

        // This adapter holds the drawer's filter items, not contracts; contracts go into
        // binding.content, and extractFilters reads its DrawerGridItem back from here.
        binding.contractRv.adapter = BaseAdapter()
        binding.ok.setOnClickListener {
            // A custom range (-1) needs both ends picked, and an unpicked end still shows its
            // placeholder. For example, with only the start picked the end reads "结束时间", so a hint
            // is shown and the drawer stays open.
            if (mDateIndex.get() == -1 && (binding.dateStart.text == "开始时间" || binding.dateEnd.text == "结束时间")) {
                QMUtil.failHint("请选择开始和结束时间").observe(this, Observer {})
                return@setOnClickListener
            }
            extractFilters()
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
        binding.reset.setOnClickListener {
            // Setting 0 already restores both placeholders through the overridden set, before the
            // grid items are reset.
            mDateIndex.set(0)
            binding.dateStart.text = "开始时间"
            binding.dateEnd.text = "结束时间"
            val adapter = binding.contractRv.adapter as BaseAdapter
            for (item in adapter.items) {
                if (item is DrawerGridItem) {
                    item.reset()
                }
            }

            // Redraws the grid so the selections cleared by reset() show on screen.
            adapter.notifyDataSetChanged()
        }

        (binding.contractRv.adapter as BaseAdapter).run {
            items = assembleContractQueryFilterItems()
            notifyDataSetChanged()
        }

        // Each result carries isLoadMore, which decides whether items replace or extend the list;
        // hideLoading balances the showLoading called in extractFilters.
        vm.listCallback.observe(this, Observer {
            it as ComplexData<*>
            hideLoading()

            if (it.isSucceed()) {
                val contractInfoList = (it.data() as List<ContractInfo>)
                val contractQueryItems = contractInfoList.map { contractInfo ->
                    ContractQueryItem(contractInfo)
                }

                // An empty page goes to handleEmpty and returns before addItems and
                // endRefreshOrLoadMore are reached.
                if (contractQueryItems.isEmpty()) {
                    RvHelper.handleEmpty(binding.content, it.isLoadMore)
                    return@Observer
                }

                binding.content.addItems(it.isLoadMore, contractQueryItems)
                binding.content.endRefreshOrLoadMore()
            } else {
                RvHelper.handleError(binding.content, it.isLoadMore, it.throwableMsg)
            }
        })

        binding.content.setEventListener(object : SimpleEventListener() {
            override fun onRefreshData() {
                vm.load(false)
            }

            override fun onLoadMoreData() {
                vm.load(true)
            }

            override fun onItemClick(adapter: BaseAdapter, position: Int) {
                when (val item = adapter.getItem(position)) {
                    is ContractQueryItem -> {
                        startActivity(Intent(mThis, ContractDetailActivity::class.java).apply {
                            // The contract id goes under "two", and the ordinals of the two
                            // ContractAttr values go under "one" as an ArrayList.
                            putExtra("two", item.data.id)
                            putExtra("one", arrayListOf(
                                    ContractAttr.CJXX.ordinal,
                                    ContractAttr.HTJL.ordinal
                            ))
                        })
                    }
                }
            }
        })
        // With load-more off, only the refresh path calls vm.load, always with false;
        // requestRefresh starts the first load without filters.
        binding.content.setEnableLoadMore(false)
        binding.content.requestRefresh()
    }

    /**
     * 绑定日期索引并设置各日期选项的点击事件
     */
    private fun bindDateUI() = binding.also {
        it.dateIndex = mDateIndex
        it.dateAll.setOnClickListener { mDateIndex.set(0) }
        it.dateToday.setOnClickListener { mDateIndex.set(1) }
        it.dateWeek.setOnClickListener { mDateIndex.set(2) }
        it.dateWeekLast.setOnClickListener { mDateIndex.set(3) }
        it.dateMonth.setOnClickListener { mDateIndex.set(4) }
        it.dateMonthLast.setOnClickListener { mDateIndex.set(5) }
        it.dateStart.setOnClickListener {
            // The index becomes -1 before the dialog opens, so a dismissed picker still leaves
            // custom mode with placeholder text. The picker month is zero-based, hence +1, and
            // nothing is zero-padded: month index 2, day 5 gives "year-3-5".
            mDateIndex.set(-1)
            CustomDateDialog.showPicker(mThis) { _, year, month, dayOfMonth ->
                "$year-${month + 1}-$dayOfMonth".run { binding.dateStart.text = this }
            }
        }

        it.dateEnd.setOnClickListener {
            mDateIndex.set(-1)
            CustomDateDialog.showPicker(mThis) { _, year, month, dayOfMonth ->
                "$year-${month + 1}-$dayOfMonth".run { binding.dateEnd.text = this }
            }
        }
    }

    /**
     * 从当前筛选条目中, 将区间时间及合同类型等条件拼装出来
     */
    private fun extractFilters() {
        val adapter = binding.contractRv.adapter as BaseAdapter
        // first() throws NoSuchElementException if assembleContractQueryFilterItems produced no
        // DrawerGridItem.
        val drawerGridItem = adapter.items.asSequence().filterIsInstance<DrawerGridItem>().first()

        // Takes the first selected bean's extra as the contract type. It is null when that extra
        // is not a String, and first() throws if no bean is selected.
        val contractType = drawerGridItem.drawerBeans
                .filter { it.selected }
                .map { it.extra as? String }
                .first()

        // Maps the index to a start/end pair: -1 uses the picked labels, 0 and unknown values give
        // empty strings, 1 is today to today, 2 this week's Monday to today, 3 last week, 4 the
        // first of this month to today, and 5 the whole previous month.
        val timeDurationPair: Pair<String, String> = when(mDateIndex.get()) {
            -1 -> (binding.dateStart.text.toString() to binding.dateEnd.text.toString())
            0 -> ("" to "")
            1 -> YYYY_MM_DD(intArrayOf(
                TimeUtils.getNowYear(),
                TimeUtils.getNowMonth(),
                TimeUtils.getNowDay()
            )) to YYYY_MM_DD(intArrayOf(
                TimeUtils.getNowYear(),
                TimeUtils.getNowMonth(),
                TimeUtils.getNowDay()
            ))
            2 -> YYYY_MM_DD(TimeUtils.getMondayOfNowWeek()) to YYYY_MM_DD(intArrayOf(
                TimeUtils.getNowYear(),
                TimeUtils.getNowMonth(),
                TimeUtils.getNowDay()
            ))
            3 -> {
                val lastWeekMonday = Calendar.getInstance()
                val lastWeekSunday = Calendar.getInstance()

                // The Monday is moved back by the getDayOfWeek value plus 6 and the Sunday by that
                // value alone, so the two ends are always 6 days apart.
                lastWeekMonday.add(Calendar.DATE, -(TimeUtils.getDayOfWeek(lastWeekMonday) + 6))
                lastWeekSunday.add(Calendar.DATE, -(TimeUtils.getDayOfWeek(lastWeekSunday)))

                YYYY_MM_DD(intArrayOf(
                    lastWeekMonday[Calendar.YEAR],
                    lastWeekMonday[Calendar.MONTH] + 1,
                    lastWeekMonday[Calendar.DATE]
                )) to YYYY_MM_DD(intArrayOf(
                    lastWeekSunday[Calendar.YEAR],
                    lastWeekSunday[Calendar.MONTH] + 1,
                    lastWeekSunday[Calendar.DATE]
                ))
            }
            4 -> YYYY_MM_DD(intArrayOf(
                TimeUtils.getNowYear(),
                TimeUtils.getNowMonth(),
                1
            )) to YYYY_MM_DD(intArrayOf(
                TimeUtils.getNowYear(),
                TimeUtils.getNowMonth(),
                TimeUtils.getNowDay()
            ))
            5 -> {
                // 将当前date往前推目前为一个月的天数就是上个月的最后一天
                val calendar = Calendar.getInstance()
                // Going back as many days as today's day of month lands on the previous month's
                // last day. For example, on the 15th, moving back 15 days gives the last day of
                // the month before, and in January the year rolls back too. The range then runs
                // from day 1 to that date.
                calendar.add(Calendar.DAY_OF_MONTH, -TimeUtils.getNowDay())

                YYYY_MM_DD(intArrayOf(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH] + 1,
                    1
                )) to YYYY_MM_DD(intArrayOf(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH] + 1,
                    calendar[Calendar.DATE]
                ))
            }
            else -> ("" to "")
        }

        // The first field is left null, and the contract type and date pair come from the drawer.
        val reqParam = ReqParam(null, contractType, timeDurationPair)
        // Loading stays shown until listCallback calls hideLoading; the load uses false, so the
        // filtered page replaces the list.
        showLoading()
        vm.load(false, reqParam)
    }

    /**
     * 日期格式转换 为 yyyy-MM-dd
     */
    private fun YYYY_MM_DD(date: IntArray) = "${date[0]}-${date[1]}-${date[2]}"
}
