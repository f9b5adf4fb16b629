/*
 * Holds the rank-list filter state behind a data-bound filter panel and turns each choice into
 * fields of one shared RankReq. Click handlers only set observable indexes or open the date
 * picker. Callbacks registered in init translate each index into request strings, so they must
 * exist before any index is set. The department list is fetched once at creation and shown as a
 * pickable list whose first entry means all departments. Pressing OK publishes that same req
 * object through filterTriggerWithRankReqLive, once its dates pass a start-and-end pairing check.
 * reset restores the labels, the date fields and req.
 */
package vip.sunland.android.main.ui.rank

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import edu.ralriria.android.databinding.ObservableString
import edu.ralriria.android.entity.RankReq
import edu.ralriria.android.entity.Selectable
import edu.ralriria.android.entity.table.Department
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.utils.TimeUtils
import edu.ralriria.android.utils.ToastUtils
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import vip.sunland.android.main.ui.SelectableActivity
import vip.sunland.android.main.ui.dialog.CustomDateDialog

open class RankFilterViewModel() : ViewModel() {

    @Volatile
    private var departmentList: List<Department>? = null
    /**
     * Picker entries built from departmentList: entry 0 is the all-departments item and entry i is
     * departmentList[i - 1]. Null until the request succeeds.
     */
    @Volatile
    private var deptSelectableList: ArrayList<Selectable<Any>>? = null

    /**
     * 选中的部门
     */
    val groupName = ObservableString("请选择")
    /**
     * 是否选择了组
     */
    val hasGroupPicked = ObservableBoolean(false)

    /**
     * Quick date range, per the branch comments in init: 0 all, 1 today, 2 this week, 3 last week,
     * 4 this month, 5 last month. -1 means a custom range chosen with the date picker.
     */
    val dateIndex = ObservableInt(-1)

    /**
     * Labels for the custom range buttons. They show the picked date, or fall back to the
     * placeholder text whenever a quick range is chosen.
     */
    val startDateStr = ObservableString("开始时间")
    val endDateStr = ObservableString("结束时间")

    /**
     *  业绩类型，合同资金类型（0=收入合同金额，1=代收合同金额
     */
    val yjlxIndex = ObservableInt(-1)
    /**
     * 提成类型：Personal - 个人，Manager - 管理
     */
    val tclxIndex = ObservableInt(-1)

    /**
     * 在职状态
     */
    val zzztIndex = ObservableInt(-1)

    /**
     * 记录开始时间
     */
    private var startYear = -1
    /**
     * Month is kept as the picker passes it, zero-based like Calendar, which is why formatting
     * adds 1.
     */
    private var startMonth = -1
    private var startDay = -1

    /**
     * 记录结束时间
     */
    private var endYear = -1
    private var endMonth = -1
    private var endDay = -1

    /**
     * Time-only pattern with a leading space, so appending it to a toDatePattern date gives e.g.
     * Y-3-5 14:07:09.
     */
    private val sdf: SimpleDateFormat by lazy { SimpleDateFormat(" HH:mm:ss", Locale.CHINA) }

    /**
     * 记录一分排行榜的条件信息
     */
    private val req = RankReq()



    // ================= 数据请求 ================
    private val _rankReq = MutableLiveData<RankReq>()

    /**
     * 数据请求的LiveData
     */
    val filterTriggerWithRankReqLive: LiveData<RankReq> = _rankReq

    /**
     * 挂起即将到来的【首次】排行榜数据请求
     */
    open fun prepareFirstRequestingAfterInit() {
        // setValue needs the main thread. Observers receive the req instance itself, so later
        // filter edits change the object they already hold.
        _rankReq.value = req
    }



    init {
        // ObservableInt notifies only when the value actually changes, so picking the same quick
        // range twice does not rerun this block.
        dateIndex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                when (dateIndex.get()) {
                    0 -> {//全部
                        req.startDate = null
                        req.endDate = null
                    }
                    1 -> {//今天
                        // Formats now once and cuts the first 10 characters (yyyy-MM-dd), so start
                        // and end share one date. The end is the current second.
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        val today = sdf.format(Date())
                        val day = today.substring(0, 10)
                        req.startDate = "$day 00:00:00"
                        req.endDate = today
                    }
                    2 -> {//本周一到当前时分秒
                        // Start is this week's Monday from TimeUtils. End is today's date plus the
                        // current time from the shared sdf.
                        req.startDate = "${toDatePattern(TimeUtils.getMondayOfNowWeek())} 00:00:00"
                        req.endDate = toDatePattern(
                            intArrayOf(
                                TimeUtils.getNowYear(),
                                TimeUtils.getNowMonth(), TimeUtils.getNowDay()
                            )
                        ) + sdf.format(
                            Date()
                        )
                    }
                    3 -> {//上周一到上周日
                        // Both calendars start at now and Monday moves back 6 days more than
                        // Sunday, so the range spans seven days, ending 23:59:59 on that Sunday.
                        val lastWeekMondayDate = Calendar.getInstance()
                        val lastWeekSundayDate = Calendar.getInstance()
                        lastWeekMondayDate.add(
                            Calendar.DAY_OF_MONTH,
                            -6 - TimeUtils.getDayOfWeek(lastWeekMondayDate)
                        )
                        lastWeekSundayDate.add(
                            Calendar.DAY_OF_MONTH,
                            -TimeUtils.getDayOfWeek(lastWeekSundayDate)
                        )

                        // Calendar.MONTH is zero-based, hence the + 1 before formatting.
                        req.startDate = "${toDatePattern(
                            intArrayOf(
                                lastWeekMondayDate.get(Calendar.YEAR),
                                lastWeekMondayDate.get(Calendar.MONTH) + 1,
                                lastWeekMondayDate.get(Calendar.DAY_OF_MONTH)
                            )
                        )} 00:00:00"

                        req.endDate = "${toDatePattern(
                            intArrayOf(
                                lastWeekSundayDate.get(Calendar.YEAR),
                                lastWeekSundayDate.get(Calendar.MONTH) + 1,
                                lastWeekSundayDate.get(Calendar.DAY_OF_MONTH)
                            )
                        )} 23:59:59"
                    }
                    4 -> {//本月1号到今天

                        req.startDate = "${toDatePattern(
                            intArrayOf(
                                TimeUtils.getNowYear(),
                                TimeUtils.getNowMonth(), 1
                            )
                        )} 00:00:00"
                        // Unlike this week's range, this month ends at 23:59:59 of today, not at
                        // the current time.
                        req.endDate = "${toDatePattern(
                            intArrayOf(
                                TimeUtils.getNowYear(),
                                TimeUtils.getNowMonth(),
                                TimeUtils.getNowDay()
                            )
                        )} 23:59:59"
                    }
                    5 -> {//上月1日到上月最后一天
                        val lastMonthDate = Calendar.getInstance()
                        // Stepping back by today's day number lands on the last day of the
                        // previous month. On the 15th, moving 15 days back reaches that month's
                        // final day, which then supplies the year and month for day 1 and also the
                        // end day.
                        lastMonthDate.add(Calendar.DAY_OF_MONTH, -TimeUtils.getNowDay())
                        req.startDate = "${toDatePattern(
                            intArrayOf(
                                lastMonthDate.get(Calendar.YEAR),
                                lastMonthDate.get(Calendar.MONTH) + 1, 1
                            )
                        )} 00:00:00"
                        req.endDate = "${toDatePattern(
                            intArrayOf(
                                lastMonthDate.get(Calendar.YEAR),
                                lastMonthDate.get(Calendar.MONTH) + 1,
                                lastMonthDate.get(Calendar.DAY_OF_MONTH)
                            )
                        )} 23:59:59"
                    }
                }
                //当时间快速选择不为-1时，需要重置自定义的时间日期
                if (dateIndex.get() >= 0) {
                    startDateStr.set("开始时间")
                    endDateStr.set("结束时间")
                    // Only the years are cleared. A year of -1 is enough for handleStartDatePicked
                    // and handleEndDatePicked to skip comparing against the other bound, so stale
                    // month and day values are ignored.
                    startYear = -1
                    endYear = -1
                }
            }

        })

        yjlxIndex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Index 0 gives Income; every other value, including -1, gives Receive. Until the
                // index first changes, contractFundType keeps RankReq's own value.
                req.contractFundType = if (yjlxIndex.get() == 0) {
                    "Income"
                } else {
                    "Receive"
                }
            }

        })

        tclxIndex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Only 1 and 2 are mapped; any other index writes an empty string.
                val selected = when (tclxIndex.get()) {
                    1 -> {
                        "Personal"
                    }
                    2 -> {
                        "Manager"
                    }
                    else -> {
                        ""
                    }
                }
                req.commissionType = selected
            }

        })

        zzztIndex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Indexes 1 to 4 map to the four status strings; any other value writes an empty
                // string.
                val selected = when (zzztIndex.get()) {
                    1 -> {
                        "OffJob"
                    }
                    2 -> {
                        "OnJob"
                    }
                    3 -> {
                        "External"
                    }
                    4 -> {
                        "Trial"
                    }
                    else -> {
                        ""
                    }
                }
                req.employeeStatus = selected
            }

        })
        // Runs after the listeners are registered, so moving from -1 to 0 fires the callback and
        // clears both dates.
        dateIndex.set(0)
        // Fetched at construction, so the list is usually ready before the first click on the
        // department button.
        loadDepartment()
    }

    //点击选择部门
    fun onDepartmentClicked(v: View) {
        // While the list is missing, a click only starts another fetch and opens nothing. The user
        // must click again after the list arrives.
        if (deptSelectableList.isNullOrEmpty()) {
            loadDepartment()
            return
        }
        goPickDept(v.context)

    }

    private fun goPickDept(context: Context) {
        deptSelectableList?.apply {
            // The context must be an Activity, because the picker is started for a result with
            // request code 5.
            SelectableActivity.startForResult(
                (context as Activity),
                5,
                "选择部门",
                this,
                true
            )
        }
    }

    //点击时间快速选择
    fun onDateClick(index: Int) {
        dateIndex.set(index)
    }

    fun onDateRangeClick(v: View, isStart: Boolean) {
        // A picked date is checked against the other bound before it is stored. A rejected pick
        // leaves req and dateIndex unchanged.
        CustomDateDialog.showPicker(v.context) { _, year, month, day ->
            if (isStart) {
                val handled = handleStartDatePicked(year, month, day)
                if (handled) {
                    // Checked before dateIndex.set(-1), while the old quick index is still
                    // readable; blanking the other bound makes OK demand a matching custom bound.
                    if (dateIndex.get() >= 0) {
                        //    自定义的时间和快速筛选的时间互相排斥了
                        req.endDate = ""
                    }
                    // Setting -1 runs the listener, which matches no branch and resets nothing.
                    dateIndex.set(-1)
                }
            } else {
                val handled = handleEndDatePicked(year, month, day)
                if (handled) {
                    if (dateIndex.get() >= 0) {
                        //    自定义的时间和快速筛选的时间互相排斥了
                        req.startDate = ""
                    }
                    dateIndex.set(-1)
                }
            }
        }
    }

    //点击合同类型
    fun onYjlxClick(index: Int) {
        yjlxIndex.set(index)
    }

    //点击提成类型
    fun onTclxClick(index: Int) {
        tclxIndex.set(index)
    }

    fun onZzztClick(index: Int) {
        zzztIndex.set(index)
    }

    /**
     * 重置按钮点击
     */
    fun onFilterResetClick() {
        reset()
    }

    /**
     * 过滤按钮点击
     */
    fun onFilterOkClick() {
        // Both dates must be set, or both must be null or empty (no date limit). Otherwise a toast
        // names the missing bound and nothing is published. Example: a custom start picked while a
        // quick range was active leaves endDate blank, so the first check stops here.
        if (!req.startDate.isNullOrEmpty()) {
            if (req.endDate.isNullOrEmpty()) {
                ToastUtils.shortToast("请选择结束时间")
                return
            }
        }
        if (!req.endDate.isNullOrEmpty()) {
            if (req.startDate.isNullOrEmpty()) {
                ToastUtils.shortToast("请选择开始时间")
                return
            }
        }

        // Publishes the same req instance even when nothing changed, so each OK press reaches
        // observers again.
        _rankReq.value = req
    }

    open fun reset() {
        groupName.set("请选择")
        hasGroupPicked.set(false)

        // Notifies only if the index was not already 0. req.reset() runs last, so its values
        // override whatever that callback just wrote.
        dateIndex.set(0)

        startDateStr.set("开始时间")
        endDateStr.set("结束时间")

        startYear = -1
        startMonth = -1
        startDay = -1
        endYear = -1
        endMonth = -1
        endDay = -1

        req.reset()
    }





    /**
     * 处理开始时间的选取结果，校验不晚于结束时间，
     * 且在出问题时 toast，并返回false。
     */
    private fun handleStartDatePicked(year: Int, month: Int, day: Int): Boolean {
        // endYear > 0 means an end date has been picked. The checks compare year, then month, then
        // day, so an equal date passes. E.g. with an end on day 10 of month index 2 in the same
        // year, a start on day 12 of that month is rejected.
        if (this.endYear > 0) {
            if (year > this.endYear) {
                ToastUtils.shortToast("开始时间不能晚于结束时间")
                return false
            }
            if (year == this.endYear && month > this.endMonth) {
                ToastUtils.shortToast("开始时间不能晚于结束时间")
                return false
            }
            if (year == this.endYear && month == this.endMonth && day > this.endDay) {
                ToastUtils.shortToast("开始时间不能晚于结束时间")
                return false
            }
        }
        startYear = year
        startMonth = month
        startDay = day

        // No zero padding: year Y, month index 2 and day 5 become Y-3-5.
        val dateStr = toDatePattern(intArrayOf(year, month + 1, day))
        startDateStr.set(dateStr)

        req.startDate = "$dateStr 00:00:00"
        return true
    }

    /**
     * 处理结束时间的选取结果，校验不早于开始时间，
     * 且在出问题时 toast，并返回false。
     */
    private fun handleEndDatePicked(year: Int, month: Int, day: Int): Boolean {
        if (this.startYear > 0) {
            if (year < this.startYear) {
                ToastUtils.shortToast("结束时间不能早于开始时间")
                return false
            }
            if (year == this.startYear && month < this.startMonth) {
                ToastUtils.shortToast("结束时间不能早于开始时间")
                return false
            }
            if (year == this.startYear && month == this.startMonth && day < this.startDay) {
                ToastUtils.shortToast("结束时间不能早于开始时间")
                return false
            }
        }

        // Now is read only to tell whether the picked end is today.
        val calendar = Calendar.getInstance()
        val nowYear = calendar[Calendar.YEAR]
        val nowMonth = calendar[Calendar.MONTH]
        val nowDay = calendar[Calendar.DAY_OF_MONTH]

        endYear = year
        endMonth = month
        endDay = day

        val dateStr = toDatePattern(intArrayOf(year, month + 1, day))
        endDateStr.set(dateStr)

        // An end of today stops at the current time (e.g. Y-3-5 14:07:09); any other day ends at
        // 23:59:59.
        if (nowYear == year && nowMonth == month && nowDay == day) {
            req.endDate = "$dateStr${sdf.format(Date())}"
        } else {
            req.endDate = "$dateStr 23:59:59"
        }

        return true
    }

    /**
     * 部门选择的弹窗结果回调
     */
    fun onDepartmentPicked(index: Int) {
        hasGroupPicked.set(true)

        // Clears every earlier selection so only the picked entry stays marked. Expects
        // deptSelectableList to be loaded, which the click handler requires before it opens the
        // picker.
        deptSelectableList!!.forEach {
            if (it.selected) {
                it.selected = false
            }
        }
        val selectable = deptSelectableList!![index]
        selectable.selected = true
        groupName.set(selectable.displayText)
        // Entry 0 is the all-departments item, so it clears the filter. Entry i maps to
        // departmentList[i - 1], e.g. index 3 takes the id of the third department. If
        // departmentList is null or empty, the previous departmentId stays.
        if (index == 0) {
            req.departmentId = null
        } else {
            if (!departmentList.isNullOrEmpty()) {
                req.departmentId = departmentList!![index - 1].id
            }
        }
    }

    private fun loadDepartment() {
        // Subscribed on the io scheduler with no observeOn, so map runs off the main thread.
        ApiClient
            .getCommonApi()
            .departmentList()
            .map {
                this.departmentList = it
                val list = ArrayList<Selectable<Any>>()
                // The leading all-departments entry shifts every department by one position, which
                // onDepartmentPicked undoes with index - 1.
                list.add(Selectable(true, "全部"))

                it.forEach { dept ->
                    list.add(Selectable(false, dept.name))
                }
                return@map list
            }
            .subscribeOn(Schedulers.io())
            .subscribe(object : SimpleObserver<ArrayList<Selectable<Any>>>() {
                override fun onSucceed(t: ArrayList<Selectable<Any>>) {
                    this@RankFilterViewModel.deptSelectableList = t
                }
            })
    }

    private fun toDatePattern(ymd: IntArray): String {
        // Joins the three numbers with dashes as given, with no padding or range check.
        return "${ymd[0]}-${ymd[1]}-${ymd[2]}"
    }
}
