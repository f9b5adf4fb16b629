/*
 * Drives a ranking screen through a single mutable request object. setupRankDataType records the
 * data type, switches between personal, team and channel mode, and updates the labels. request
 * then picks an endpoint from orgRank and rankDataType, sets the page, and posts the rows to
 * rankListLive together with the page number and an append flag. Types 10 and above are channel
 * rankings: they force orgRank to true and clear the org ids.
 */
package vip.sunland.android.main.ui.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import edu.ralriria.android.entity.RankBean2
import edu.ralriria.android.entity.RankReq2
import edu.ralriria.android.manager.UserManager
import edu.ralriria.android.mvvm.AbsViewModel
import edu.ralriria.android.mvvm.ComplexLiveData
import edu.ralriria.android.network.ApiClient
import edu.ralriria.android.rx.SimpleObserver
import edu.ralriria.android.rx.SwitchSchedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RankViewModel2 : AbsViewModel() {

    /**
     * False means the personal ranking and true means the team ranking. Channel types also force
     * it to true.
     */
    private val _orgRank = MutableLiveData(false)
    val orgRank: LiveData<Boolean> = _orgRank

    private val _orgRankDesc = MutableLiveData("个人榜")
    val orgRankDesc: LiveData<String> = _orgRankDesc

    /* 0 - 报备数
       1 - 1级带看
       2 - 2级带看
       3 - 新客数
       4 - 总带看 */
    private val _rankDataType = MutableLiveData(0)
    val rankDataType: LiveData<Int> = _rankDataType

    private val _numDesc = MutableLiveData<String>()
    val numDesc: LiveData<String> = _numDesc

    val rankListLive = ComplexLiveData<List<RankBean2>>()

    /**
     * The date strings are formatted once, at construction. The start pattern's literal 01 and
     * zero time fix it to the first day of the current month. Later calls change this same object
     * in place.
     */
    val req = RankReq2().apply {
        orgIds = mutableListOf(UserManager.get().user.orgId)
        startDate = SimpleDateFormat("yyyy-MM-01 00:00:00", Locale.CHINA).format(Date())
        endDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
        pageIndex = 1    /* 第一页开始 */
        pageSize = 20
    }

    /**
     * The last page that loaded successfully. Only onSucceed advances it.
     */
    private var index = 1

    /**
     * True only while the data type is 10 or above and orgRank is true.
     */
    var channelRequesting = false
        private set

    private fun updateOrgRankDesc(rdt: Int) {
        // Below 10 the label follows orgRank. Types 10 and above force team mode with the channel
        // label.
        if (rdt < 10)
            _orgRankDesc.value = if (_orgRank.value!!) "团队榜" else "个人榜"
        else {
            _orgRank.value = true
            _orgRankDesc.value = "渠道公司"
        }

        // Channel mode sends an empty org list. Leaving channel mode restores the user's org id
        // only when the list is null or empty.
        channelRequesting = rdt >= 10 && _orgRank.value!!
        if (channelRequesting)
            req.orgIds?.clear()
        else if (req.orgIds.isNullOrEmpty())
            req.orgIds = mutableListOf(UserManager.get().user.orgId)
    }

    private fun updateNumDesc(rdt: Int) {
        // Values not listed here (5–9, above 13, or negative) leave the previous label in place.
        when (rdt) {
            0 -> _numDesc.value = "报备数"
            1, 2, 4, 10 -> _numDesc.value = "带看数"
            3 -> _numDesc.value = "新客数"
            11 -> _numDesc.value = "应收业绩"
            12 -> _numDesc.value = "实收业绩"
            13 -> _numDesc.value = "成交数"
        }
    }

    /* 设置排行榜数据类型 */
    fun setupRankDataType(rdt: Int) {
        _rankDataType.value = rdt
        updateOrgRankDesc(rdt)
        updateNumDesc(rdt)
    }

    fun toggleOrgRank(): Boolean {
        // Channel types refuse the toggle and return true, which matches their forced team mode.
        if (rankDataType.value!! >= 10) return true

        _orgRank.value = !_orgRank.value!!
        updateOrgRankDesc(rankDataType.value!!)

        index = 1
        // The toggle always restarts from page 1 with the user's org id.
        req.orgIds = mutableListOf(UserManager.get().user.orgId)
        request(false)

        return _orgRank.value!!
    }

    fun requestFormFirstPage() {
        // Skips the request when the org list is empty outside channel mode.
        if (channelRequesting || !req.orgIds.isNullOrEmpty()) {
            index = 1
            request(false)
        }
    }

    fun request(loadMore: Boolean) {
        // With index 3 a load-more asks for page 4. A plain request always asks for page 1.
        var tmpIndex = 1
        if (loadMore)
            tmpIndex += index

        req.pageIndex = tmpIndex

        // org is captured when the request is sent, but channelRequesting is read again when the
        // result arrives.
        val org = orgRank.value!!

        (if (org)
            when (rankDataType.value!!) {
                0 -> ApiClient.commonApi.fetchRankReportOrg(req)
                1 -> ApiClient.commonApi.fetchRankGuide1stOrg(req)
                2 -> ApiClient.commonApi.fetchRankGuide2ndOrg(req)
                3 -> ApiClient.commonApi.fetchRankNewCustomerOrg(req)
                4 -> ApiClient.commonApi.fetchRankGuideTotalOrg(req)
                // In team mode, types 0–4 return lists directly, while channel endpoints are
                // reduced to their rows here. In personal mode every result is reduced to rows
                // after the when.
                10 -> ApiClient.commonApi.fetchRankChannelGuide(req).map { it.rows }
                11 -> ApiClient.commonApi.fetchRankChannelShouldReceived(req).map { it.rows }
                12 -> ApiClient.commonApi.fetchRankChannelActualReceived(req).map { it.rows }
                13 -> ApiClient.commonApi.fetchRankChannelDealt(req).map { it.rows }
                else -> ApiClient.commonApi.fetchRankChannelDealt(req).map { it.rows }
            }
        else
            when (rankDataType.value!!) {
                0 -> ApiClient.commonApi.fetchRankReportPersonal(req)
                1 -> ApiClient.commonApi.fetchRankGuide1stPersonal(req)
                2 -> ApiClient.commonApi.fetchRankGuide2ndPersonal(req)
                3 -> ApiClient.commonApi.fetchRankNewCustomerPersonal(req)
                4 -> ApiClient.commonApi.fetchRankGuideTotalPersonal(req)
                10 -> ApiClient.commonApi.fetchRankChannelGuide(req)
                11 -> ApiClient.commonApi.fetchRankChannelShouldReceived(req)
                12 -> ApiClient.commonApi.fetchRankChannelActualReceived(req)
                13 -> ApiClient.commonApi.fetchRankChannelDealt(req)
                else -> ApiClient.commonApi.fetchRankChannelDealt(req)
            }.map { it.rows })
            .compose(SwitchSchedulers.single())
            .compose(autoDisposable())
            .subscribe(object : SimpleObserver<List<RankBean2>>() {
                override fun onSucceed(list: List<RankBean2>) {
                    // For team lists outside channel mode the append flag is passed as false,
                    // whatever loadMore was.
                    rankListLive.setData(list, tmpIndex,
                            if (org && !channelRequesting) false else loadMore)
                    // Because index moves only on success, a failed load-more asks for the same
                    // page again next time.
                    index = tmpIndex
                }

                override fun onFailure(t: Throwable) {
                    rankListLive.setError(t, tmpIndex,
                            if (org && !channelRequesting) false else loadMore)
                }
            })
    }

}
