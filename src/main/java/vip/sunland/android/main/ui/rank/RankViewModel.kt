/*
 * Holds shared state for a ranking screen: two radio button labels, a left list, a right list and
 * the current request. Each is writable only through this class and exposed as read-only LiveData.
 * Nothing here fetches data; callers push values in with the update and set methods.
 */
package vip.sunland.android.main.ui.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import edu.ralriria.android.entity.RankBean
import edu.ralriria.android.entity.RankReq

class RankViewModel : ViewModel() {

    private val _radioButton0Text = MutableLiveData("个人榜")
    private val _radioButton1Text = MutableLiveData("团队榜")

    private val _leftGlobalList = MutableLiveData<List<RankBean>>()
    private val _rightGlobalList = MutableLiveData<List<RankBean>>()

    private val _rankReq = MutableLiveData<RankReq>()

    val radioButton0TextLive: LiveData<String> = _radioButton0Text
    val radioButton1TextLive: LiveData<String> = _radioButton1Text
    val leftGlobalListLive: LiveData<List<RankBean>> = _leftGlobalList
    val rightGlobalListLive: LiveData<List<RankBean>> = _rightGlobalList
    val rankReqLive: LiveData<RankReq> = _rankReq

    /* 初始化榜单类型 */
    fun initRankType(rankType: Int) {
        // Only type 1 changes the first label. Every other value keeps "个人榜", and the second label
        // never changes.
        if (rankType == 1)
            _radioButton0Text.value = "公司榜"
    }

    /**
     * Null is stored as given, so observers of these lists and of the request can receive null.
     */
    fun updateLeftGlobalList(list: List<RankBean>?) {
        _leftGlobalList.value = list
    }

    fun updateRightGlobalList(list: List<RankBean>?) {
        _rightGlobalList.value = list
    }

    fun setRankReq(req: RankReq?) {
        _rankReq.value = req
    }

}
