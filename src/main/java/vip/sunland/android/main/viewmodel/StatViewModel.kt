/*
 * Fetches last-week statistics for the current user's organisation and exposes them to the UI.
 * `request` fires three independent calls: customer counts, report counts and guiding counts. The
 * first two pass through `flatDate`, which gives one entry per calendar day so a chart has no
 * gaps. Totals and averages are published as strings in LiveData, and the per-day series go
 * through the `SimpleLiveData` callbacks. The guiding call only fills the two guiding totals and
 * ignores errors.
 */
package vip.sunland.android.main.viewmodel

import androidx.collection.LongSparseArray
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import edu.ralriria.android.entity.StatCount
import edu.ralriria.android.entity.StatCountWrapper
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.SimpleLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers
import edu.ralriria.android.utils.ListUtils
import edu.ralriria.android.utils.TimeConstants
import edu.ralriria.android.utils.TimeUtils
import java.util.Calendar
import tech.ralvevan.log.android.LogUtil

class StatViewModel : AbsViewModel() {


    private val _latest7CustomerCnt = MutableLiveData<String>()
    private val _latest7CustomerAvgCnt = MutableLiveData<String>()
    private val _latest7ReportCnt = MutableLiveData<String>()
    private val _latest7ReportAvgCnt = MutableLiveData<String>()
    private val _companyGuidingCnt = MutableLiveData<String>()
    private val _channelGuidingCnt = MutableLiveData<String>()

    /**
     * These ability flags start as true, and nothing in this class changes them.
     */
    val ownedLatest7CustomerAbility = ObservableBoolean(true)
    val ownedLatest7ReportAbility = ObservableBoolean(true)
    val ownedLatest7GuidingAbility = ObservableBoolean(true)
    val ownedRankingAbility = ObservableBoolean(true)

    val companyGuidingCntLive: LiveData<String> = _companyGuidingCnt
    val channelGuidingCntLive: LiveData<String> = _channelGuidingCnt

    val latest7CustomerCntLive: LiveData<String> = _latest7CustomerCnt
    val latest7ReportCntLive: LiveData<String> = _latest7ReportCnt
    val latest7CustomerAvgCntLive: LiveData<String> = _latest7CustomerAvgCnt
    val latest7ReportAvgCntLive: LiveData<String> = _latest7ReportAvgCnt

    /**
     * Carries the whole day-filled wrapper, including failures, unlike the string LiveData, which
     * only change on success.
     */
    val customerCountCallback = SimpleLiveData<StatCountWrapper>()
    val reportCountCallback = SimpleLiveData<StatCountWrapper>()

    companion object {
        // Converts `wrapper.data` timestamps from seconds to milliseconds and, when a range is
        // given, fills missing days. The list is replaced in place and the same wrapper is
        // returned.
        fun flatDate(wrapper: StatCountWrapper, startMills: Long, endMills: Long): StatCountWrapper {
            if (ListUtils.isEmpty(wrapper.data)) {
                return wrapper
            }

            // If either bound is 0, no gap filling happens; only the unit conversion is applied.
            if (startMills == 0L || endMills == 0L) {
                wrapper.data.forEach {
                    it.timestamp = it.timestamp * 1000
                }
                return wrapper
            }

            // Entries are keyed by timestamp in seconds. `LongSparseArray` keeps keys in ascending
            // order, so the rebuilt list comes out sorted by time. An input entry overwrites an
            // earlier one with the same timestamp.
            val statMap = LongSparseArray<StatCount>()
            wrapper.data.forEach {
                statMap.put(it.timestamp, it)
            }

            // Both ends are truncated to local midnight, so the loop steps over whole days. A
            // server entry only matches a day if its timestamp is that local midnight in seconds.
            val endCalendar: Calendar = Calendar.getInstance()
            endCalendar.timeInMillis = endMills
            endCalendar.set(Calendar.HOUR_OF_DAY, 0)
            endCalendar.set(Calendar.MINUTE, 0)
            endCalendar.set(Calendar.SECOND, 0)
            endCalendar.set(Calendar.MILLISECOND, 0)

            val curCalendar: Calendar = Calendar.getInstance()
            curCalendar.timeInMillis = startMills
            curCalendar.set(Calendar.HOUR_OF_DAY, 0)
            curCalendar.set(Calendar.MINUTE, 0)
            curCalendar.set(Calendar.SECOND, 0)
            curCalendar.set(Calendar.MILLISECOND, 0)

            // The range is inclusive of the end day. With `start` six days before `end`, this
            // visits 7 midnights and inserts a `StatCount(ts)` for each day the server left out.
            while (!curCalendar.after(endCalendar)) {
                val ts = curCalendar.timeInMillis / 1000
                LogUtil.d("Stat", "time: $ts")
                if (!statMap.containsKey(ts)) {
                    statMap.put(ts, StatCount(ts))
                }
                curCalendar.add(Calendar.DAY_OF_MONTH, 1)
            }

            val newTotal = java.util.ArrayList<StatCount>()

            for (i in 0 until statMap.size()) {
                // The conversion to milliseconds happens after the loop, because the keys had to
                // stay in seconds to match server data.
                statMap.valueAt(i).timestamp = (statMap.valueAt(i).timestamp * 1000)
                newTotal.add(statMap.valueAt(i))
            }

            wrapper.data.clear()
            wrapper.data.addAll(newTotal)

            return wrapper
        }
    }

    fun request() {
        // Six days, not seven, because both ends are inclusive days: today plus the six days
        // before it gives 7 daily points.
        val millisWeek: Long = 6 * 24 * 60 * 60 * 1000L

        // 获取起始时间
        val start = System.currentTimeMillis() - millisWeek
        val endDate = System.currentTimeMillis()

        // 请求统计
        ApiClient
            .getCommonApi()
            .statCustomerCount(
                TimeUtils.millis2String(start, TimeConstants.YYYY_MM_DD),
                TimeUtils.millis2String(endDate, TimeConstants.YYYY_MM_DD),
                UserManager.get().user.orgId
            )
            .map {
                // The same `start` and `endDate` drive both the request dates and the gap filling,
                // so the filled days cover exactly the requested range.
                flatDate(it, start, endDate)
            }
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<StatCountWrapper>() {
                override fun onSucceed(wrapper: StatCountWrapper) {
                    customerCountCallback.setData(wrapper)
                    // `count` and `avgCount` are taken from the wrapper as the server sent them;
                    // `flatDate` only changes `data`.
                    _latest7CustomerCnt.value = wrapper.count.toString()
                    _latest7CustomerAvgCnt.value = wrapper.avgCount.toString()
                }

                override fun onFailure(t: Throwable) {
                    customerCountCallback.setError(t)
                }
            })


        // 请求报备
        ApiClient
            .getCommonApi()
            .statReportCount(
                TimeUtils.millis2String(start, TimeConstants.YYYY_MM_DD),
                TimeUtils.millis2String(endDate, TimeConstants.YYYY_MM_DD),
                UserManager.get().user.orgId,
                null
            )
            .map {
                // Same day filling as for customer counts, so both charts line up on the same 7
                // days.
                flatDate(it, start, endDate)
            }
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<StatCountWrapper>() {
                override fun onSucceed(wrapper: StatCountWrapper) {
                    reportCountCallback.setData(wrapper)
                    _latest7ReportCnt.value = wrapper.count.toString()
                    _latest7ReportAvgCnt.value = wrapper.avgCount.toString()
                }

                override fun onFailure(t: Throwable) {
                    reportCountCallback.setError(t)
                }
            })

        // 请求指导
        ApiClient
            .getCommonApi()
            .statGuidingCount(
                TimeUtils.millis2String(start, TimeConstants.YYYY_MM_DD),
                TimeUtils.millis2String(endDate, TimeConstants.YYYY_MM_DD),
                UserManager.get().user.orgId
            )
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<StatCountWrapper>() {
                // No `flatDate` here, because only `orgCount` and `channelCount` are read, not a
                // per-day series.
                override fun onSucceed(wrapper: StatCountWrapper) {
                    _companyGuidingCnt.value = wrapper.orgCount.toString()
                    _channelGuidingCnt.value = wrapper.channelCount.toString()
                }

                // Errors are swallowed, so the guiding totals keep their previous values, or stay
                // unset, on failure.
                override fun onFailure(t: Throwable) {
                }
            })
    }


}
