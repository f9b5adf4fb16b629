/*
 * Shows a paged list of traded contracts with a right-side drawer of filters and date presets.
 * Pressing OK in the drawer turns the grid selections and the date choice into a CjReqParam and
 * hands it to the view model. Each result on vm.listCallback then fills or extends the list.
 * mDateIndex holds the date choice, 0 to 5 for presets and -1 for a custom range, and is bound to
 * the layout. Pull-to-refresh and a RESULT_OK return from ContactNewActivity call vm.load without
 * a param.
 */
package vip.sunland.android.main.ui.contract

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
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
import vip.sunland.android.main.constant.ContractStatus
import vip.sunland.android.main.constant.SearchType
import vip.sunland.android.main.databinding.ActivityContractOkListBinding
import vip.sunland.android.main.item.ContractQueryItem
import vip.sunland.android.main.item.DrawerFilterUtil
import vip.sunland.android.main.item.DrawerGridItem
import vip.sunland.android.main.item.FilterType
import vip.sunland.android.main.item.assembleContractCommitFilterItems
import vip.sunland.android.main.ui.SearchActivity
import vip.sunland.android.main.ui.dialog.CustomDateDialog

class ContractOkListActivity : BaseTitleActivity() {

    private val vm by lazy { bindViewModel(ContractCjListVm::class.java) }
    private val binding by lazy {
        // The binding is built on first access. That first access happens in bindDateUI during
        // onCreate, so that call must stay before any other use of binding.
        setDataBindingLayout(R.layout.activity_contract_ok_list) as ActivityContractOkListBinding
    }

    // -1 means a custom start/end date; any preset resets the date labels
    private val mDateIndex = object : ObservableInt(0) {
        // The override runs on every set, even when the value is unchanged. Choosing a preset
        // after picking custom dates wipes the picked labels. Setting -1 keeps them.
        override fun set(value: Int) {
            super.set(value)
            if (value != -1) {
                binding.dateStart.text = "开始时间"
                binding.dateEnd.text = "结束时间"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindDateUI()

        (binding.drawerLayout.layoutParams as ViewGroup.MarginLayoutParams).run {
            // Subtracts the status bar height from the drawer's current top margin, so this has to
            // run only once per layout.
            topMargin -= ViewKnife.getStatusHeight()
        }

        binding.search.setOnClickListener {
            // The scene transition pairs the tapped view with a view using the same transition
            // name in SearchActivity.
            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, it, "sharedElementName")
            val intent = Intent(this, SearchActivity::class.java).putExtra("one", SearchType.TRADED)
            startActivity(intent, compat.toBundle())
        }

        binding.filter.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }

        binding.contractFilterRv.adapter = BaseAdapter()
        binding.ok.setOnClickListener {
            // In custom mode, a label still showing its placeholder means that end was never
            // picked, so the filter is not applied and the drawer stays open.
            if (mDateIndex.get() == -1) {
                if (binding.dateStart.text == "开始时间" || binding.dateEnd.text == "结束时间") {
                    QMUtil.failHint("请选择开始和结束时间").observe(this, Observer<Boolean> {

                    })
                    return@setOnClickListener
                }
            }
            // extractFilters shows loading and starts a filtered first-page load before the drawer
            // closes.
            extractFilters()
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        }
        binding.reset.setOnClickListener {
            // Resets the date choice and every grid item to their defaults. Nothing reloads until
            // OK is pressed again.
            mDateIndex.set(0)
            binding.dateStart.text = "开始时间"
            binding.dateEnd.text = "结束时间"
            (binding.contractFilterRv.adapter as BaseAdapter).run {
                this.items.filterIsInstance<DrawerGridItem>().forEach(DrawerGridItem::reset)
                this.notifyDataSetChanged()
            }
        }

        (binding.contractFilterRv.adapter as BaseAdapter).run {
            // The filter grid is filled once, and its items keep their selection state between
            // drawer openings.
            setItems(assembleContractCommitFilterItems())
            notifyDataSetChanged()
        }


        vm.listCallback.observe(this, Observer<ComplexData<List<ContractInfo>>> {
            // Hides the loading indicator on every result, including refreshes that never showed
            // it.
            hideLoading()
            if (it.isSucceed) {
                // Each ContractInfo in the result is wrapped in a ContractQueryItem.
                val items = (it.data() as Iterable<ContractInfo>).map(::ContractQueryItem)
                if (items.isEmpty()) {
                    RvHelper.handleEmpty(binding.content, it.isLoadMore)
                } else {
                    // isLoadMore tells the list whether this page follows earlier items or starts
                    // a new list.
                    binding.content.addItems(it.isLoadMore, items)
                    binding.content.endRefreshOrLoadMore()
                }
            } else {
                RvHelper.handleError(binding.content, it.isLoadMore, it.throwableMsg)
            }
        })
        binding.content.setEventListener(object : SimpleEventListener() {
            override fun onRefreshData() {
                // No filter param is passed here, unlike the load started by extractFilters.
                vm.load(false)
            }

            override fun onLoadMoreData() {
                vm.load(true)
            }

            override fun onItemClick(adapter: BaseAdapter, position: Int) {
                adapter.getItem(position).run {
                    if (this is ContractQueryItem)
                        // Opens the detail screen with extras: "one" holds a list with the CJXX
                        // ordinal, "two" holds the contract id, "four" holds the traded status and
                        // "five" is true.
                        startActivity(Intent(mThis, ContractDetailActivity::class.java)
                                .putExtra("one", arrayListOf(ContractAttr.CJXX.ordinal))
                                .putExtra("two", this.data.id)
                                .putExtra("four", ContractStatus.Traded.status)
                                .putExtra("five", true))
                }
            }
        })
        // Load-more is switched off, so only refresh requests reach the view model from the list.
        // requestRefresh starts the first load.
        binding.content.setEnableLoadMore(false)
        binding.content.requestRefresh()
    }

    private fun bindDateUI() = binding.apply {
        // Gives the layout the observable index so the selected preset can be shown from the
        // binding.
        dateIndex = mDateIndex
        dateAll.setOnClickListener {
            mDateIndex.set(0)
        }
        dateToday.setOnClickListener {
            mDateIndex.set(1)
        }
        dateWeek.setOnClickListener {
            mDateIndex.set(2)
        }
        dateWeekLast.setOnClickListener {
            mDateIndex.set(3)
        }
        dateMonth.setOnClickListener {
            mDateIndex.set(4)
        }
        dateMonthLast.setOnClickListener {
            mDateIndex.set(5)
        }
        // The index becomes -1 before the dialog opens, so cancelling the picker leaves the
        // placeholder, and OK then rejects it. The picker's month is 0-based, hence month + 1:
        // picker month 0 is written as 1.
        dateStart.setOnClickListener {
            mDateIndex.set(-1)
            CustomDateDialog.showPicker(mThis, DatePickerDialog.OnDateSetListener { picker, year, month, dayOfMonth ->
                dateStart.text = "$year-${month + 1}-$dayOfMonth"
            })
        }
        dateEnd.setOnClickListener {
            mDateIndex.set(-1)
            CustomDateDialog.showPicker(mThis, DatePickerDialog.OnDateSetListener { picker, year, month, dayOfMonth ->
                dateEnd.text = "$year-${month + 1}-$dayOfMonth"
            })
        }
        add.setOnClickListener {
            // The request code is 1, but onActivityResult does not check it.
            startActivityForResult(Intent(mThis, ContactNewActivity::class.java), 1)
        }
    }

    private fun extractFilters() {
        val param = CjReqParam()
        (binding.contractFilterRv.adapter as BaseAdapter).items.asSequence()
                .filterIsInstance<DrawerGridItem>()
                .forEach {
                    val strList = DrawerFilterUtil.filterSelectedStr(it.drawerBeans)
                    // Each grid item's selected strings go to one param field chosen by its type.
                    // WYLX allows several values. Other types are skipped.
                    when (it.type) {
                        FilterType.HTJB -> param.level = DrawerFilterUtil.getSingleStr(strList)
                        FilterType.JYXZ -> param.dealProperty = DrawerFilterUtil.getSingleStr(strList)
                        FilterType.JYLX -> param.dealType = DrawerFilterUtil.getSingleStr(strList)
                        FilterType.WYLX -> param.propertyTypes = DrawerFilterUtil.getMultiStr(strList)
                        FilterType.SHZT -> param.wfState = DrawerFilterUtil.getSingleStr(strList)
                        else -> {
                        }
                    }
                }
        // Turns the date choice into a start and end string pair. 0 means no date bounds.
        val date = when (mDateIndex.get()) {
            -1 -> Pair(binding.dateStart.text.toString(), binding.dateEnd.text.toString())
            0 -> Pair(null, null)
            1 -> Pair(intArrayOf(TimeUtils.getNowYear(), TimeUtils.getNowMonth(), TimeUtils.getNowDay()).YYYY_MM_DD,
                    intArrayOf(TimeUtils.getNowYear(), TimeUtils.getNowMonth(), TimeUtils.getNowDay()).YYYY_MM_DD)
            // From the Monday of the current week up to today.
            2 -> Pair(TimeUtils.getMondayOfNowWeek().YYYY_MM_DD,
                    intArrayOf(TimeUtils.getNowYear(), TimeUtils.getNowMonth(), TimeUtils.getNowDay()).YYYY_MM_DD)
            3 -> {
                val time1 = Calendar.getInstance()
                val time2 = Calendar.getInstance()
                // time1 moves back getDayOfWeek + 6 days and time2 moves back getDayOfWeek days,
                // so the two ends are always 6 days apart. If getDayOfWeek returns 3, the range
                // runs from 9 days ago to 3 days ago.
                time1.add(Calendar.DAY_OF_MONTH, -(TimeUtils.getDayOfWeek(time1) + 6))
                time2.add(Calendar.DAY_OF_MONTH, -TimeUtils.getDayOfWeek(time2))
                Pair(intArrayOf(time1.get(Calendar.YEAR), time1.get(Calendar.MONTH) + 1, time1.get(Calendar.DAY_OF_MONTH)).YYYY_MM_DD,
                        intArrayOf(time2.get(Calendar.YEAR), time2.get(Calendar.MONTH) + 1, time2.get(Calendar.DAY_OF_MONTH)).YYYY_MM_DD)
            }
            // From the first of the current month up to today.
            4 -> Pair(intArrayOf(TimeUtils.getNowYear(), TimeUtils.getNowMonth(), 1).YYYY_MM_DD,
                    intArrayOf(TimeUtils.getNowYear(), TimeUtils.getNowMonth(), TimeUtils.getNowDay()).YYYY_MM_DD)
            5 -> {
                val lastMonth = Calendar.getInstance()
                // Going back as many days as today's day-of-month lands on the last day of the
                // previous month. On the 15th, going back 15 days reaches that day. Calendar
                // handles the year change in January.
                lastMonth.add(Calendar.DAY_OF_MONTH, -TimeUtils.getNowDay())
                Pair(intArrayOf(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH) + 1, 1).YYYY_MM_DD,
                        intArrayOf(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH) + 1, lastMonth.get(Calendar.DAY_OF_MONTH)).YYYY_MM_DD)
            }
            else -> Pair("", "")
        }
        param.date = date
        showLoading()
        vm.load(false, param)
    }

    /**
     * Joins the first three values with dashes and no zero padding, so the array 7, 3, 9 gives
     * "7-3-9".
     */
    private val IntArray.YYYY_MM_DD: String
        get() = "${get(0)}-${get(1)}-${get(2)}"

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The draft entry is added to the toolbar's menu rather than to the menu passed in.
        getToolbar<Toolbar>().menu.add(1, 0, 0, "草稿箱")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item id is not checked. The draft entry is the only item added in this activity.
        startActivity(Intent(this, ContractDraftListActivity::class.java))
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK leaves the list as it is, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        vm.load(false)
    }

    private companion object
}
